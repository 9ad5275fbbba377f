/*
 * Fetches the invite list from InviteService one page at a time, PAGE_SIZE entries per page. Each
 * page is reported through ListViewModel's refresh or load-more state calls, chosen by isLoadMore.
 * pageIndex is the only state kept between calls. A refresh resets it to 1, and it advances only
 * after a full page, which is also the only case that passes HASE_MORE. A short or empty page
 * leaves it unchanged, so a later load-more asks for that page again.
 */
package app.invite.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.InviteService
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.HttpEntity
import com.galvano.digital.bean.InviteSortEntity
import com.galvano.digital.bean.OrderEntity
import com.galvano.digital.bean.request.BasePageReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MyInviteSortViewModel(application: Application) :
    ListViewModel<List<InviteSortEntity>>(application) {

    private var pageIndex = 1
    private val orderLiveData = MutableLiveData<OrderEntity>()

    fun obtainMyInvite(api: InviteService, isLoadMore: Boolean) {
        // A refresh always starts again from the first page. A load-more keeps the index that the
        // last full page advanced.
        if (!isLoadMore) {
            pageIndex = 1
        }
        viewModelScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                // A thrown request selects the fail state matching the call type, and no toast is
                // shown.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    if (isLoadMore) {
                        showMoreFail(null, null)
                    } else {
                        showRefreshFail(null, null)
                    }
                }
            }
        ) {
            val httpEntity = async {
                // pageIndex is read when the block runs. Its value at that moment is the page
                // requested.
                api.getInviteList(BasePageReq(PAGE_SIZE, pageIndex))
            }.await() as HttpEntity<List<InviteSortEntity>>

            if (httpEntity.isSuccess) {
                if (isLoadMore) {
                    if (httpEntity.data.isEmpty()) {
                        showMoreEmpty(null, null)
                    } else {
                        // With PAGE_SIZE 20, a page of 20 moves pageIndex from 1 to 2 and passes
                        // HASE_MORE. A page of 7 passes null and leaves the index at 1.
                        if (httpEntity.data.size < PAGE_SIZE) {
                            showMoreSuccess(httpEntity.data, null, null)
                        } else {
                            pageIndex++
                            showMoreSuccess(httpEntity.data, null, HASE_MORE)
                        }
                    }
                } else {
                    if (httpEntity.data.isEmpty()) {
                        showRefreshEmpty(null, null)
                    } else {
                        if (httpEntity.data.size < PAGE_SIZE) {
                            showRefreshSuccess(httpEntity.data, null, null)
                        } else {
                            pageIndex++
                            showRefreshSuccess(httpEntity.data, null, HASE_MORE)
                        }
                    }
                }
            } else {
                // On a non-success reply pageIndex is left as it was, so a retry requests the same
                // page.
                ToastUtil.show(
                    httpEntity.message,
                    getApplication()
                )
                if (isLoadMore) {
                    showMoreFail(null, null)
                } else {
                    showRefreshFail(null, null)
                }
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
        /**
         * This value is passed as the last argument of the success calls only when a page came
         * back full.
         */
        private const val HASE_MORE = "HASE_MORE"

        /**
         * The default-argument form the screen calls: bit 2 of mask makes isLoadMore false.
         */
        @JvmStatic
        fun `obtainMyInvite$default`(viewModel: MyInviteSortViewModel, api: InviteService, isLoadMore: Boolean, mask: Int, marker: Any?) {
            // For example, mask 2 or 3 gives 2 after the and, so the call is a refresh. Mask 0 or
            // 1 gives 0, so isLoadMore passes through unchanged.
            viewModel.obtainMyInvite(api, if (mask and 2 != 0) false else isLoadMore)
        }
    }
}
