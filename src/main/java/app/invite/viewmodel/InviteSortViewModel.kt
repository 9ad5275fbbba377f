/*
 * Loads two kinds of invite data from InviteService in viewModelScope. The image string is posted
 * to inviteCode, and the ranking list is reported through ListViewModel's refresh-state calls.
 * Each launch installs its own exception handler. A thrown request therefore ends like an empty
 * image answer (it posts "") or like a failed ranking refresh (showRefreshFail, without a toast).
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InviteSortViewModel(application: Application) :
    ListViewModel<List<InviteSortEntity>>(application) {

    /**
     * Observers get the image value, or "" when the reply's data is empty or the request threw. A
     * non-success reply posts nothing and only shows a toast.
     */
    val inviteCode = MutableLiveData<String>()

    fun obtainInviteCodeImage(api: InviteService) {
        viewModelScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    inviteCode.postValue("")
                }
            }
        ) {
            // The async is awaited at once, so the request runs in sequence. An exception from it
            // or from the cast reaches the handler above.
            val httpEntity = async {
                api.getInviteImg()
            }.await() as HttpEntity<*>

            if (httpEntity.isSuccess) {
                if ((httpEntity.data as String).isEmpty()) {
                    inviteCode.postValue("")
                } else {
                    inviteCode.postValue(httpEntity.data as String)
                }
            } else {
                ToastUtil.show(
                    httpEntity.message,
                    getApplication()
                )
            }

        }
    }

    fun obtainInviteSort(api: InviteService) {
        viewModelScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    showRefreshFail(null, null)
                }
            }
        ) {
            val httpEntity = async {
                api.getInviteRank()
            }.await() as HttpEntity<List<InviteSortEntity>>

            // The ranking comes back in a single call with no paging. An empty list selects the
            // empty state rather than success.
            if (httpEntity.isSuccess) {
                if (httpEntity.data.isEmpty()) {
                    showRefreshEmpty(null, null)
                } else {
                    showRefreshSuccess(httpEntity.data, null, null)
                }
            } else {
                showRefreshFail(null, null)
                ToastUtil.show(
                    httpEntity.message,
                    getApplication()
                )
            }
        }
    }
}
