/*
 * Loads a paged list of transfer records, 20 per page, into the list states that ListViewModel
 * provides. loadList resets or keeps the page counter and requests that page on viewModelScope. It
 * then maps the response to a refresh or load-more state: success, empty or fail. The counter
 * moves forward only after a full page. Exceptions thrown during the request go to the nested
 * handler, which sets the matching fail state.
 */
package com.galvano.digital.give.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.api.TransferService
import app.state.ListViewModel
import com.galvano.digital.bean.DigitalEntity
import com.galvano.digital.bean.request.BasePageReq
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.util.ToastUtil

class GiveAwayListViewModel(application: Application) :
    ListViewModel<List<DigitalEntity>>(application) {

    /**
     * The next page to request, starting at 1. It is read when the request is built and is only
     * incremented after a full page.
     */
    private var page: Int = 1


    fun loadList(api: TransferService, isMore: Boolean = false) {
        if (!isMore) {
            // This reset happens before the launch, so the request built inside the coroutine
            // reads page 1.
            page = 1
        }
        // An exception from the async child also reaches this handler, which uses isMore to choose
        // the fail state.
        viewModelScope.launch(GiveAwayListErrorHandler(isMore, this)) {
            val await = async {
                giveAwayServiceRequest(api)
            }.await()
            if (await.isSuccess) {
                val giveAwayList = await.data
                if (isMore) {
                    if (giveAwayList.isEmpty()) {
                        showMoreEmpty(null, null)
                    } else {
                        // A full page of 20 means another page may follow
                        if (giveAwayList.size < 20) {
                            showMoreSuccess(giveAwayList, null, null)
                        } else {
                            // Example: a refresh gets 20 items on page 1, so page becomes 2 and
                            // the next load-more asks for page 2. If that call returns 7 items, no
                            // flag is passed and page stays at 2.
                            page++
                            showMoreSuccess(giveAwayList, null, "HASE_MORE")
                        }
                    }
                } else {
                    if (giveAwayList.isEmpty()) {
                        showRefreshEmpty(null, null)
                    } else {
                        if (giveAwayList.size < 20) {
                            showRefreshSuccess(giveAwayList, null, null)
                        } else {
                            page++
                            showRefreshSuccess(giveAwayList, null, "HASE_MORE")
                        }
                    }
                }
            } else {
                // A non-success response shows its message and the refresh or load-more fail state.
                ToastUtil.show(await.message, getApplication())
                if (isMore) showMoreFail(null, null) else showRefreshFail(null, null)
            }
        }
    }

    /**
     * The page size of 20 here matches the full-page checks in loadList.
     */
    private suspend fun giveAwayServiceRequest(api: TransferService) =
        api.getTransferRecord(
            BasePageReq(
                20,
                page
            )
        )

    private class GiveAwayListErrorHandler(
        private val isMore: Boolean,
        private val viewModel: GiveAwayListViewModel
    ) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (isMore) {
                viewModel.showMoreFail(null, null)
            } else {
                viewModel.showRefreshFail(null, null)
            }
        }
    }

    companion object {
    }
}
