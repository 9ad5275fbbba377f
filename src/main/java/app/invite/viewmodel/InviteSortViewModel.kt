package app.invite.viewmodel

import android.app.Application
import androidx.lifecycle.v_2
import androidx.lifecycle.viewModelScope
import app.api.InviteService
import app.state.ListViewModel
import app.toast.ToastUtil
import com.galvano.digital.bean.HttpEntity
import com.galvano.digital.bean.InviteSortEntity
import kd.d0_2
import kd.f_2
import sc.a_2
import sc.g_2

class InviteSortViewModel(application: Application) :
    ListViewModel<List<InviteSortEntity>>(application) {

    /**
     * Holds "" whenever no image is available, from empty data or any thrown exception, so
     * observers must treat "" as "no image".
     */
    val inviteCode = v_2<String>()

    fun obtainInviteCodeImage(api: InviteService) {
        f_2.d(
            viewModelScope,
            object : a_2(d0_2), d0_2 {
                override fun handleException(context: g_2, exception: Throwable) {
                    // Any failure, including a cast failure on the response, ends here rather than
                    // escaping the scope.
                    inviteCode.j("")
                }
            }
        ) {
            val httpEntity = f_2.b(this) {
                api.getInviteImg()
            }.I() as HttpEntity<*>

            if (httpEntity.isSuccess) {
                if ((httpEntity.data as String).isEmpty()) {
                    inviteCode.j("")
                } else {
                    inviteCode.j(httpEntity.data as String)
                }
            } else {
                ToastUtil.show(
                    httpEntity.message,
                    getApplication()
                )
            }

        }
    }

    /**
     * The ranking is fetched in one request with no paging, so only refresh states are reported.
     */
    fun obtainInviteSort(api: InviteService) {
        f_2.d(
            viewModelScope,
            object : a_2(d0_2), d0_2 {
                override fun handleException(context: g_2, exception: Throwable) {
                    showRefreshFail()
                }
            }
        ) {
            val httpEntity = f_2.b(this) {
                api.getInviteRank()
            }.I() as HttpEntity<List<InviteSortEntity>>

            if (httpEntity.isSuccess) {
                if (httpEntity.data.isEmpty()) {
                    showRefreshEmpty()
                } else {
                    showRefreshSuccess(httpEntity.data)
                }
            } else {
                ToastUtil.show(
                    httpEntity.message,
                    getApplication()
                )
            }
        }
    }
}
