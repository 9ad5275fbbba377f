/*
 * Sends an SMS code to the session user's phone through LoginViewModel and checks the typed code
 * through UserViewModel, both over the one UserService built in initView. A true value from
 * codeSent starts a 60-second countdown on the send button. An accepted code arrives through
 * verifyCodeResult, which opens PasswordActivity and closes this screen. The timer runs outside
 * the view's lifecycle, so onDestroy must cancel it.
 */
package com.galvano.digital.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;

import app.api.UserService;
import app.base.BaseActivity;
import app.emptystate.ViewUtils;
import app.login.LoginViewModel;
import app.network.ServiceLocator;
import app.util.ToastUtil;
import auth.UserSession;
import person.viewmodel.UserViewModel;

import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.SetPasswordReq;
import com.galvano.digital.bean.request.VerifyCodeReq;
import com.galvano.digital.databinding.ActivityCodeVerifyBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Checks an SMS code sent to the signed-in user's phone before a first trade password is set, then
 * opens the new-password step of PasswordActivity with the phone and the accepted code.
 */
public final class CodeVerifyActivity extends BaseActivity<ActivityCodeVerifyBinding> {
    public static final Companion Companion = new Companion();
    public UserService userApi;
    public LoginViewModel loginViewModel;
    public UserViewModel userViewModel;

    /**
     * 60 seconds before the code can be sent again.
     */
    public final CountDownTimer timer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, e.g. 59,999 ms left shows "重新发送 59s".
            getBinding().tvCode.setText("重新发送 " + (millisUntilFinished / 1000) + "s");
            // Disabled on every tick, so the button stays off for the whole countdown until
            // onFinish.
            getBinding().tvCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enabling here is the only way the button becomes usable again after a send.
            getBinding().tvCode.setText("重新发送");
            getBinding().tvCode.setEnabled(true);
        }
    };

    /**
     * The session user's phone, or an empty string when no user info is loaded.
     */
    public final String getPhone() {
        // Read from the session on every call, so each send and verify uses the current user's
        // phone.
        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
        return userInfo != null && userInfo.getPhone() != null ? userInfo.getPhone() : "";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created before the click handlers run, since both of them pass userApi to a view model.
        userApi = (UserService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(UserService.class));
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()));
        loginViewModel = provider.get(LoginViewModel.class);
        userViewModel = provider.get(UserViewModel.class);
        // Only a true value starts the countdown; a false one leaves the button enabled for
        // another try.
        loginViewModel.getCodeSent().observe(this, sent -> {
            if (sent) {
                timer.start();
            }
        });
        // The accepted code goes on with the phone to the new-password step; this screen is done.
        userViewModel.getVerifyCodeResult().observe(this, code -> {
            // The posted code goes into SetPasswordReq, with the empty strings and true filling
            // its other fields, and 1 is passed to PasswordActivity as given.
            PasswordActivity.companion.start(this, 1, new SetPasswordReq(getPhone(), code, "", "", true));
            finish();
        });

        ViewUtils.setOnClick(getBinding().tvCode, false, () -> {
            // With no user info loaded, getPhone returns "", so no send request is made.
            if (getPhone().length() > 0) {
                loginViewModel.sendCode(userApi, getPhone());
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(getBinding().tvEnsure, false, () -> {
            // An empty input stops here with a toast, before any request.
            if (getBinding().etCode.length() <= 0) {
                ToastUtil.show("请输入验证码", this);
                return Unit.INSTANCE;
            }
            String code = String.valueOf(getBinding().etCode.getText());
            // The outcome arrives through the verifyCodeResult observer above, not here.
            userViewModel.verifyCode(userApi, new VerifyCodeReq(getPhone(), code, "", "", "notlogin"));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        // Cancelled before super so that no tick touches the binding after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    public static final class Companion {
        public final void start(Context context) {
            // A null context starts nothing.
            if (context != null) {
                Intent intent = new Intent(context, CodeVerifyActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
