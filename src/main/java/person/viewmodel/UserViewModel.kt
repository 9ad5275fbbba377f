/*
 * Runs user-account requests against a UserService on viewModelScope and reports each outcome
 * through LiveData fields, the shared UserSession, toasts and EventBus events. Every method
 * follows the same path: launch a coroutine, await one service call, then on success either set a
 * LiveData value or patch the cached UserSession.userInfo, and on an unsuccessful response toast
 * the server's message. Exceptions thrown during a call go to that launch's
 * CoroutineExceptionHandler, which either discards them or shows a fixed error toast. Callers pass
 * the service in on every call, and the view model keeps no reference to it.
 */
package person.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserService
import app.state.ResultViewModel
import app.util.ToastUtil
import auth.UserSession
import cn.jpush.android.api.JPushInterface
import com.galvano.digital.bean.DownloadEntity
import com.galvano.digital.bean.UserInfoEntity
import com.galvano.digital.bean.event.PasswordEvent
import com.galvano.digital.bean.event.RealNameEvent
import com.galvano.digital.bean.event.RefreshUserInfoEvent
import com.galvano.digital.bean.request.DonateReq
import com.galvano.digital.bean.request.ForgetPasswordReq
import com.galvano.digital.bean.request.InviteCodeChangeReq
import com.galvano.digital.bean.request.NickNameChangeReq
import com.galvano.digital.bean.request.RealNameReq
import com.galvano.digital.bean.request.SetPasswordReq
import com.galvano.digital.bean.request.VerifyCodeReq
import com.galvano.digital.bean.request.VerifyPasswordReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Loaded user info goes out through the inherited showSuccess of ResultViewModel, while each other
 * request has its own LiveData field below.
 */
class UserViewModel(application: Application) : ResultViewModel<UserInfoEntity>(application) {

    val inviteCodeChanged = MutableLiveData<Boolean>()

    val nickNameChanged = MutableLiveData<Boolean>()

    val realNameVerified = MutableLiveData<Boolean>()

    /**
     * Receives the submitted code itself, and only after the server accepts it, so observers get
     * the verified value rather than a flag.
     */
    val verifyCodeResult = MutableLiveData<String>()

    /**
     * Receives the request's transfer_pwd value only after the server accepts it.
     */
    val verifyPasswordResult = MutableLiveData<String>()

    val download = MutableLiveData<DownloadEntity>()

    val donated = MutableLiveData<Boolean>()

    val passwordReset = MutableLiveData<Boolean>()

    fun update(api: UserService) {
        // The empty handler discards any exception, so a failed update check leaves download
        // unchanged and shows nothing.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // async with an immediate await suspends until the call returns, so the steps after it
            // run strictly after the response.
            var entity = async {
                api.getSystemUpdate()
            }.await()
            if (entity.isSuccess) {
                download.value = entity.data
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }

    fun fetchUserInfo(api: UserService) {
        // With no else branch, both an unsuccessful response and an exception end silently, and
        // the session keeps its previous user info.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            var entity = async {
                api.getUserInfo()
            }.await()

            if (entity.isSuccess) {
                val userInfo = entity.data
                // Registers the user's phone as the push alias, passing 0 as the sequence
                // argument.
                JPushInterface.setAlias(getApplication(), 0, userInfo.phone)
                // The stored object is the one later methods patch in place after their own
                // successful requests.
                UserSession.userInfo = userInfo
                UserSession.uid = userInfo.uid
                showSuccess(userInfo, null, null)
            }
        }
    }

    fun verifyCode(api: UserService, verifyCodeReq: VerifyCodeReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
        }) {
            var entity = async {
                api.verifySmsCode(verifyCodeReq)
            }.await()

            if (entity.isSuccess) {
                verifyCodeResult.value = verifyCodeReq.code
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }

    fun verifyPassword(api: UserService, verifyPasswordReq: VerifyPasswordReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
        }) {
            var entity = async {
                api.verifyTransferPassword(verifyPasswordReq)
            }.await()

            if (entity.isSuccess) {
                verifyPasswordResult.value = verifyPasswordReq.transfer_pwd
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }


    fun changeInviteCode(api: UserService, changeReq: InviteCodeChangeReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
        }) {
            var entity = async {
                api.updateInviteCode(changeReq)
            }.await()

            if (entity.isSuccess) {
                // Only an already loaded cached copy is patched; if none exists, nothing is
                // cached, yet inviteCodeChanged still becomes true.
                UserSession.userInfo?.let {
                    it.invite_code = changeReq.invite_code
                }
                inviteCodeChanged.value = true
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }

    fun changeNickName(api: UserService, nickNameChangeReq: NickNameChangeReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
        }) {
            var entity = async {
                api.updateNickName(nickNameChangeReq)
            }.await()

            if (entity.isSuccess) {
                UserSession.userInfo?.let {
                    it.nick_name = nickNameChangeReq.nick_name
                }
                // Posted after the cached name is updated, so subscribers that re-read UserSession
                // see the new name.
                EventBus.getDefault().post(RefreshUserInfoEvent())
                nickNameChanged.value = true
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }

    fun donate(api: UserService, donateReq: DonateReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
            // Besides the toast, a thrown exception posts false; an unsuccessful response only
            // toasts and leaves donated unset.
            donated.value = false
        }) {
            var entity = async {
                api.donateCollection(donateReq)
            }.await()

            if (entity.isSuccess) {
                donated.value = true
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }

    fun forgetPassword(
        api: UserService,
        forgetPasswordReq: ForgetPasswordReq
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
            // Here both failure paths post false, so every request that completes or throws gives
            // observers true or false.
            passwordReset.value = false
        }) {
            var entity = async {
                api.resetTransferPassword(forgetPasswordReq)
            }.await()

            if (entity.isSuccess) {
                passwordReset.value = true
            } else {
                ToastUtil.showToast(entity.message, getApplication())
                passwordReset.value = false
            }
        }
    }

    fun realName(api: UserService, realNameReq: RealNameReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
        }) {
            var entity = async {
                api.submitRealName(realNameReq)
            }.await()

            if (entity.isSuccess) {
                // The cached real name is patched before realNameVerified is set and RealNameEvent
                // is posted, so both kinds of listener read the updated session.
                UserSession.userInfo?.let {
                    it.realname = realNameReq.realname
                }
                realNameVerified.value = true
                EventBus.getDefault().post(RealNameEvent())
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }

    fun setPassword(api: UserService, setPasswordReq: SetPasswordReq) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication())
        }) {
            var entity = async {
                api.updateTransferPassword(setPasswordReq)
            }.await()

            if (entity.isSuccess) {
                // Marks the cached user as having a transfer password and assigns the patched
                // object back to UserSession.userInfo; nothing changes if no user info is cached.
                UserSession.userInfo?.let {
                    it.transfer_pwd = true
                    UserSession.userInfo = it
                }

                // No LiveData is set on this path; success is signalled only by this event, and
                // failure only by a toast.
                EventBus.getDefault().post(PasswordEvent())
            } else {
                ToastUtil.showToast(entity.message, getApplication())
            }
        }
    }
}
