/*
 * Loads marketplace data from a MarketService and publishes each outcome through LiveData or
 * through the paging callbacks inherited from ListViewModel. Each public method starts one
 * coroutine in viewModelScope, awaits the service call, and then posts either the data or a
 * failure value such as an error entity, an empty list, false or an empty string. Each handler
 * except the one in buyMarket also posts a failure value when an exception reaches it, so
 * observers still receive a value. The list query alone keeps state between calls, in the page
 * counter.
 */
package market.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MarketService
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.DigitalEntity
import com.galvano.digital.bean.MarketEntity
import com.galvano.digital.bean.MarketGroupEntity
import com.galvano.digital.bean.request.BuyMarketReq
import com.galvano.digital.bean.request.ChangePriceReq
import com.galvano.digital.bean.request.ConsignMarketReq
import com.galvano.digital.bean.request.MarketReq
import com.galvano.digital.bean.request.OrderMarketReq
import com.galvano.digital.bean.request.SalePriceReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MarketViewModel(application: Application) : ListViewModel<List<MarketEntity>>(application) {

    /**
     * Holds the next page to request. A refresh resets it to 1, and it only advances after a full
     * page of 20 items arrives.
     */
    private var page: Int = 1
    val digitalDetail = MutableLiveData<DigitalEntity>()
    val marketDetail = MutableLiveData<MarketEntity>()
    val marketGroups = MutableLiveData<List<MarketGroupEntity>>()
    val consignResult = MutableLiveData<Boolean>()
    val changePriceResult = MutableLiveData<Boolean>()
    val buyResult = MutableLiveData<Boolean>()
    val orderResult = MutableLiveData<String>()

    /**
     * Posts the fetched entity on success. On a failed response or an exception it posts
     * MarketEntity(error = true) and shows a toast, so observers can tell a failure apart from a
     * missing value.
     */
    fun obtainMarketDetail(
        api: MarketService,
        id: String
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            marketDetail.value = MarketEntity(error = true)
        }) {
            val deferredResult = async { api.getCollDetail(id) }
            val marketDetailResult = deferredResult.await()
            if (marketDetailResult.isSuccess) {
                marketDetail.value = marketDetailResult.data
            } else {
                marketDetail.value = MarketEntity(error = true)
                ToastUtil.show(marketDetailResult.message, getApplication())
            }
        }
    }

    /**
     * On failure or an exception it posts an empty list instead of leaving the previous groups in
     * place.
     */
    fun obtainMarketGroupList(
        api: MarketService
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            marketGroups.value = ArrayList()
        }) {
            val deferredResult = async { api.getMarketGroupList() }
            val marketGroupResult = deferredResult.await()
            if (marketGroupResult.isSuccess) {
                marketGroups.value = marketGroupResult.data
            } else {
                marketGroups.value = ArrayList()
                ToastUtil.show(marketGroupResult.message, getApplication())
            }
        }
    }

    fun obtainMarketList(
        api: MarketService,
        collId: String = "", // 商品分组id
        priceSort: String = "", // 价格排序
        timeSort: String = "", // 时间排序
        search: String = "", // 搜索值
        loadMore: Boolean = false
    ) {
        // The reset happens before the coroutine launches, so the request built below reads page 1
        // for a refresh. A load-more keeps whatever page the last full result left behind.
        if (!loadMore) {
            page = 1
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            if (loadMore) {
                showMoreFail("", "")
            } else {
                showRefreshFail("", "")
            }
        }) {
            // The page size of 20 sent here must match the size checks below, which decide whether
            // more pages exist.
            val deferredResult =
                async {
                    api.getMarketCollList(
                        MarketReq(
                            20,
                            page,
                            collId,
                            priceSort,
                            timeSort,
                            search
                        )
                    )
                }
            val marketCollResult = deferredResult.await()
            if (marketCollResult.isSuccess) {
                val data = marketCollResult.data
                if (loadMore) {
                    if (data.isEmpty()) {
                        showMoreEmpty("", "")
                    } else {
                        // A short page ends paging. With 13 items, no flag is passed and page
                        // stays unchanged. With 20 items, page moves on, from 2 to 3 for example,
                        // and "HASE_MORE" tells the list that another load may follow.
                        if (data.size < 20) {
                            showMoreSuccess(data, "", "")
                        } else {
                            ++page
                            showMoreSuccess(data, "", "HASE_MORE")
                        }
                    }
                } else {
                    if (data.isEmpty()) {
                        showRefreshEmpty("", "")
                    } else {
                        if (data.size < 20) {
                            showRefreshSuccess(data, "", "")
                        } else {
                            ++page
                            showRefreshSuccess(data, "", "HASE_MORE")
                        }
                    }
                }
            } else {
                // A failed response passes "STOP_TIME" to the fail callback. An exception passes
                // an empty string instead.
                if (loadMore) {
                    showMoreFail("", "STOP_TIME")
                } else {
                    showRefreshFail("", "STOP_TIME")
                }
                ToastUtil.show(marketCollResult.message, getApplication())
            }
        }
    }

    /**
     * Starts the detail request and the sale price calculation at the same time. The detail's
     * serve_ratio is then overwritten with the calculated one before the detail is posted. The
     * calculation is only awaited on success, but it still runs as a child of the launch. If
     * either request throws, the handler posts an error entity.
     */
    fun obtainSaleDigitalDetail(api: MarketService, id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            digitalDetail.value = DigitalEntity(error = true)
        }) {
            val deferredResult = async { api.getMarketCollectionDetail(id) }
            val deferredCalculate = async { api.calculateSalePrice(SalePriceReq()) }

            val saleDetailResult = deferredResult.await()
            if (saleDetailResult.isSuccess) {
                saleDetailResult.data.apply {
                   serve_ratio = deferredCalculate.await().data.serve_ratio
                }
                digitalDetail.value = saleDetailResult.data
            } else {
                digitalDetail.value = DigitalEntity(error = true)
                ToastUtil.show(saleDetailResult.message, getApplication())
            }
        }
    }

    /**
     * On success orderResult receives the returned string. On failure or an exception it receives
     * an empty string.
     */
    fun orderMarket(api: MarketService, id: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            orderResult.value = ""
        }) {
            val request = OrderMarketReq(market_pub_id = id)
            val deferredResult = async { api.downOrder(request) }
            val downOrderResult = deferredResult.await()
            if (downOrderResult.isSuccess) {
                orderResult.value = downOrderResult.data
            } else {
                orderResult.value = ""
                ToastUtil.show(downOrderResult.message, getApplication())
            }
        }
    }

    /**
     * The outcome depends on the response status, not on isSuccess. A status of 200 posts true and
     * 202 posts false. Any other status only shows the message and leaves buyResult unchanged. The
     * exception handler here posts nothing either.
     */
    fun buyMarket(api: MarketService, id: String, pwd: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
        }) {
            val request = BuyMarketReq(id, pwd)
            val deferredResult = async { api.payMarket(request) }
            // This local name shadows the LiveData field, so the assignments below use
            // this@MarketViewModel to reach the field.
            val buyResult = deferredResult.await()
            when (buyResult.status) {
                200 -> {
                    this@MarketViewModel.buyResult.value = true
                }
                202 -> {
                    this@MarketViewModel.buyResult.value = false
                }
                else -> {
                    ToastUtil.show(buyResult.message, getApplication())
                }
            }
        }
    }

    /**
     * Sends the new price and the password for the given item id. The result is true only when the
     * response reports success. Both failure paths post false, and a failed response also shows
     * its message.
     */
    fun changePrice(api: MarketService, id: String, price: Int, pwd: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            changePriceResult.value = false
        }) {
            val request = ChangePriceReq(price, pwd)
            val deferredResult = async { api.updateConsignPrice(id, request) }
            val priceResult = deferredResult.await()
            if (priceResult.isSuccess) {
                changePriceResult.value = true
            } else {
                changePriceResult.value = false
                ToastUtil.show(priceResult.message, getApplication())
            }
        }
    }

    fun consignMarket(api: MarketService, id: String, price: Int, pwd: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            consignResult.value = false
        }) {
            // The constructor takes price first, then the item id, then the password, which
            // differs from this method's parameter order.
            val request = ConsignMarketReq(price, id, pwd)
            val deferredResult = async { api.consignToMarket(request) }
            // The local result shadows the consignResult field, hence the qualified assignments
            // that follow.
            val consignResult = deferredResult.await()
            if (consignResult.isSuccess) {
                this@MarketViewModel.consignResult.value = true
            } else {
                this@MarketViewModel.consignResult.value = false
                ToastUtil.show(consignResult.message, getApplication())
            }
        }
    }

    companion object

}
