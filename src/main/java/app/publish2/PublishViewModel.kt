package app.publish2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.PublishService
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.PublishEntity
import com.galvano.digital.bean.request.MarketOrderReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Fetches the user's published list page by page and cancels a listing, reporting through the
 * ListViewModel refresh and load-more states and through cancelState. The page field is shared
 * between calls: a refresh resets it to 1, and each full page advances it so the next load-more
 * asks for the following page.
 */
class PublishViewModel(application: Application) : ListViewModel<List<PublishEntity>>(application) {

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Next page to request; it grows only after a response fills PAGE_SIZE.
     */
    private var page = 1

    /**
     * 撤销挂卖状态
     */
    val cancelState = MutableLiveData<Boolean>()

    /**
     * 撤销挂卖
     */
    fun cancelConsignMarket(api: PublishService, id: String) {
        val proxyHandler = CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            // A thrown request error reports false, so observers of cancelState still get an
            // outcome.
            cancelState.value = false
        }
        viewModelScope.launch(proxyHandler) {
            val await = async { api.cancelConsign(id) }.await()
            if (await.isSuccess) {
                cancelState.value = true
            } else {
                cancelState.value = false
                ToastUtil.show(await.message, getApplication())
            }
        }
    }

    /**
     * 获取我的发布列表
     */
    fun obtainOrderList(api: PublishService, state: String = "", loadMore: Boolean = false) {
        if (!loadMore) {
            page = 1
        }
        // Thrown errors go to the fail state matching the kind of load, without the toast that a
        // failed response shows.
        val proxyHandler = CoroutineExceptionHandler { _, _ ->
            if (loadMore) {
                showMoreFail(null, null)
            } else {
                showRefreshFail(null, null)
            }
        }
        viewModelScope.launch(proxyHandler) {
            val await = async {
                // page is read when the request is built, so a load-more reuses the value advanced
                // by the previous full response.
                api.getMyPublishList(MarketOrderReq(pagesize = PAGE_SIZE, page = page, state = state))
            }.await()
            if (await.isSuccess) {
                val dataSet = await.data
                if (loadMore) {
                    if (dataSet.isEmpty()) {
                        showMoreEmpty(null, null)
                    } else if (dataSet.size < PAGE_SIZE) {
                        showMoreSuccess(dataSet, null, null)
                    } else {
                        // Only a full page of 20 advances page and passes HASE_MORE, signalling
                        // that another load-more may follow.
                        page++
                        showMoreSuccess(dataSet, null, "HASE_MORE")
                    }
                } else {
                    if (dataSet.isEmpty()) {
                        showRefreshEmpty(null, null)
                    } else if (dataSet.size < PAGE_SIZE) {
                        showRefreshSuccess(dataSet, null, null)
                    } else {
                        page++
                        showRefreshSuccess(dataSet, null, "HASE_MORE")
                    }
                }
            } else {
                // A failed response shows a toast and the matching failure state.
                ToastUtil.show(await.message, getApplication())
                if (loadMore) {
                    showMoreFail(null, null)
                } else {
                    showRefreshFail(null, null)
                }
            }
        }
    }
}
