/*
 * Drives an SMS login screen. sendCode asks the UserService for a verification code and publishes
 * the result through codeSent. login submits the phone and code, stores the returned token in
 * UserSession and reports the outcome through the inherited showSuccess and showFail. Each call
 * launches in viewModelScope with its own exception handler, so a thrown request error becomes a
 * failed send or a failed login.
 */
package app.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserService
import app.state.ResultViewModel
import app.util.ToastUtil
import auth.UserSession
import com.galvano.digital.bean.request.CodeReq
import com.galvano.digital.bean.request.LoginReq
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(application: Application) :
    ResultViewModel<String>(application) {


    // Whether the verification code was sent
    private val _codeSent = MutableLiveData<Boolean>()
    /**
     * This is a read-only view of _codeSent, which holds no value until the first sendCode outcome
     * arrives.
     */
    val codeSent: LiveData<Boolean> get() = _codeSent
    fun login(
        user: UserService, phone: String, code: String
    ) {
        // If loginBySms throws, LoginErrorHandler receives the exception and reports a generic
        // server-error failure.
        viewModelScope.launch(LoginErrorHandler(this@LoginViewModel)) {

            val entity = async { user.loginBySms(LoginReq(phone, code)) }.await()

            if (entity.isSuccess) {
                withContext(Dispatchers.Main) {
                    ToastUtil.show("登录成功", getApplication())
                    // The token is stored before showSuccess, so an observer reacting to success
                    // already finds it in the session.
                    UserSession.setToken(entity.data)
                    showSuccess(entity.data, null, null)
                }
            } else showFail(entity.message, null)

        }
    }


    fun sendCode(user: UserService, phone: String) {
        viewModelScope.launch(SendCodeErrorHandler(this@LoginViewModel)) {

            val entity = async { user.sendSmsCode(CodeReq(phone)) }.await()

            // On success the value is set synchronously on the main thread, while the failure
            // branch uses postValue, which is delivered later.
            if (entity.isSuccess) withContext(Dispatchers.Main) {

                ToastUtil.show("发送成功", getApplication())
                _codeSent.value = true
            } else run {
                _codeSent.postValue(false)
                ToastUtil.show(entity.message, getApplication())
            }

        }
    }

    class SendCodeErrorHandler(private val viewModel: LoginViewModel) :

        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            // postValue is used here because it works from whatever thread the handler runs on.
            viewModel._codeSent.postValue(false)
            ToastUtil.show("发送失败", viewModel.getApplication())
        }


    }

    class LoginErrorHandler(private val viewModel: LoginViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.showFail("服务器错误", null)
        }

    }
}
