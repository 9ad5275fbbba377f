/*
 * Loads, pages and cancels buy orders through a MarketOrderService and publishes the outcomes to
 * observers. Each public method launches one coroutine in viewModelScope, awaits a single service
 * call, then either sets a LiveData (orderDetail, cancelResult) or calls the list-state methods
 * from ListViewModel. If the call throws, a per-method CoroutineExceptionHandler pushes the same
 * failure state that a non-success response would. The page field is shared by refresh and
 * load-more calls, so the order of calls decides which page is requested.
 */
package market.buy.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MarketOrderService
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.BuyOrderEntity
import com.galvano.digital.bean.request.MarketOrderReq
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BuyOrderViewModel(application: Application) : ListViewModel<List<BuyOrderEntity>>(application) {

    /**
     * Next page to request; a refresh resets it to 1, and only a page of exactly 20 items advances
     * it.
     */
    private var page = 1
    val orderDetail = MutableLiveData<BuyOrderEntity>()
    val cancelResult = MutableLiveData<Boolean>()

    fun cancelOrder(api: MarketOrderService, id: String) {
        this.viewModelScope.launch(CancelOrderExceptionHandler(this)) {
            val result = async {
                api.cancelBuyOrder(id)
            }.await()
            if (result.isSuccess) {
                ToastUtil.showToast("取消成功", getApplication())
                // Observers get true only here; both the failure branch and
                // CancelOrderExceptionHandler publish false.
                cancelResult.value = true
            } else {
                cancelResult.value = false
                ToastUtil.showToast(result.message, getApplication())
            }
        }
    }

    fun obtainOrderDetail(api: MarketOrderService, id: String) {
        this.viewModelScope.launch(ObtainOrderDetailExceptionHandler(this)) {
            val result = async {
                api.getMyBuyDetail(id)
            }.await()
            if (result.isSuccess) {
                orderDetail.value = result.data
            } else {
                // Failure is published as an entity flagged error = true rather than left unset,
                // so observers always receive a value.
                orderDetail.value = BuyOrderEntity(error = true)
                ToastUtil.showToast(result.message, getApplication())
            }
        }

    }

    /**
     * Example: a refresh returning 20 items sets page to 2 and passes "HASE_MORE"; a following
     * load-more requests page 2, and if it returns 7 items page stays 2 and null is passed
     * instead.
     */
    fun obtainOrderList(api: MarketOrderService, state: String = "complated", loadMore: Boolean = false) {
        // Load-more keeps the current page, so it only fetches new data after a full page has
        // advanced the counter.
        if (!loadMore) {
            page = 1
        }
        this.viewModelScope.launch(ObtainOrderListExceptionHandler(this, loadMore)) {
            val result = async {
                api.getMyBuyList(MarketOrderReq(20, page, state))
            }.await()
            if (result.isSuccess) {
                val data = result.data
                if (loadMore) {
                    // An empty page leaves page unchanged, so a repeated load-more asks for the
                    // same page again.
                    if (data.isEmpty()) {
                        showMoreEmpty(null, null)
                    } else if (data.size < 20) {
                        showMoreSuccess(data, null, null)
                    } else {
                        page++
                        showMoreSuccess(data, null, "HASE_MORE")
                    }
                } else {
                    if (data.isEmpty()) {
                        showRefreshEmpty(null, null)
                    } else if (data.size < 20) {
                        showRefreshSuccess(data, null, null)
                    } else {
                        page++
                        showRefreshSuccess(data, null, "HASE_MORE")
                    }
                }
            } else {
                ToastUtil.showToast(result.message, getApplication())
                if (loadMore) showMoreFail(null, null) else showRefreshFail(null, null)
            }
        }
    }

    protected class CancelOrderExceptionHandler(private val viewModel: BuyOrderViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * Runs instead of the result branches when cancelBuyOrder throws, so cancelResult still
         * ends at false.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ToastUtil.showToast("服务器错误", viewModel.getApplication())
            viewModel.cancelResult.value = false
        }
    }

    protected class ObtainOrderDetailExceptionHandler(private val viewModel: BuyOrderViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ToastUtil.showToast("服务器错误", viewModel.getApplication())
            viewModel.orderDetail.value = BuyOrderEntity(error = true)
        }
    }

    /**
     * loadMore is captured at launch so a thrown exception reports the failure for the same kind
     * of request.
     */
    protected class ObtainOrderListExceptionHandler(private val viewModel: BuyOrderViewModel,
                                                    private val loadMore: Boolean) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (loadMore) {
                viewModel.showMoreFail(null, null)
            } else {
                viewModel.showRefreshFail(null, null)
            }
        }
    }

    companion object
}
