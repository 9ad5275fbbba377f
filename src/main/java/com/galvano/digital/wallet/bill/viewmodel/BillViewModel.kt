/*
 * Loads a paged bill list, 20 per page and filtered by a state string, into the list states that
 * ListViewModel provides. obtainBillList resets the page on refresh and requests the current page
 * on viewModelScope. It maps the response to a refresh or load-more state (success, empty or fail)
 * and moves to the next page only after a full one. Thrown exceptions go to the nested handler
 * instead.
 */
package com.galvano.digital.wallet.bill.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.api.BillService
import app.state.ListViewModel
import com.galvano.digital.bean.BillEntity
import com.galvano.digital.bean.request.BillReq
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.util.ToastUtil

class BillViewModel(application: Application) :
    ListViewModel<List<BillEntity>>(application) {

    /**
     * Refresh and load-more calls share this counter. A refresh sets it to 1, and it goes up by
     * one for each full page received.
     */
    private var page = 1

    /**
     * state defaults to an empty string and is not stored, so each load-more call must pass it
     * again to request the same filter.
     */
    fun obtainBillList(api: BillService, state: String = "", isMore: Boolean = false) {
        if (!isMore) {
            page = 1
        }
        viewModelScope.launch(BillListErrorHandler(isMore, this)) {
            val await =
                async { api.getBillList(BillReq(20, page, state)) }.await()
            if (await.isSuccess) {
                val billList = await.data
                if (isMore) {
                    if (billList.isEmpty()) {
                        showMoreEmpty(null, null)
                    } else {
                        // A full page of 20 means another page may follow
                        if (billList.size < 20) {
                            showMoreSuccess(billList, null, null)
                        } else {
                            // Example: a refresh with 20 bills moves page from 1 to 2. A later
                            // load-more that returns 5 bills passes a null flag and leaves page at
                            // 2.
                            page++
                            showMoreSuccess(billList, null, "HASE_MORE")
                        }
                    }
                } else {
                    if (billList.isEmpty()) {
                        showRefreshEmpty(null, null)
                    } else {
                        if (billList.size < 20) {
                            showRefreshSuccess(billList, null, null)
                        } else {
                            page++
                            showRefreshSuccess(billList, null, "HASE_MORE")
                        }
                    }
                }
            } else {
                // Server-reported failure toasts its message and marks the list as failed.
                ToastUtil.show(await.message, getApplication())
                if (isMore) showMoreFail(null, null) else showRefreshFail(null, null)
            }
        }
    }

    /**
     * This handler is installed on the launch and catches exceptions that escape the request. It
     * sets the fail state that matches isMore and, unlike the non-success branch, shows no toast.
     */
    private class BillListErrorHandler(
        private val isMore: Boolean,
        private val viewModel: BillViewModel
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
