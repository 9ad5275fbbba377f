/*
 * Resets the login password from a name, an 18-character ID card number, a 6-character new
 * password and an SMS code. Tapping tvCode asks LoginViewModel to send a code to the phone of the
 * session user. When its codeSent LiveData reports true, the lazily built timer starts and locks
 * the button while it counts. Tapping tvEnsure checks the four fields and sends a
 * ForgetPasswordReq through UserViewModel. A true passwordReset result posts ForgetPasswordEvent
 * on EventBus and leaves the screen. initViewModels has to run before either click handler,
 * because both read the fields it sets.
 */
package com.galvano.digital.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.login.LoginViewModel;
import app.api.UserService;
import auth.UserSession;
import person.viewmodel.UserViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.ForgetPasswordEvent;
import com.galvano.digital.bean.request.ForgetPasswordReq;
import com.galvano.digital.databinding.ActivityForgetPasswordBinding;

import app.network.ServiceLocator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtil;
import app.emptystate.ViewUtils;

public final class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> {
    public static final Companion companion = new Companion();
    /**
     * Built on the first getTimer call. Because onDestroy calls getTimer, a timer that never
     * started is created there only to be cancelled.
     */
    public final Lazy<CodeCountDownTimer> timer = LazyKt.lazy(() -> new CodeCountDownTimer(this));
    public LoginViewModel loginViewModel;
    public UserViewModel userViewModel;
    public UserService userApi;

    /**
     * Static accessors let the lambdas and CodeCountDownTimer reach this instance's binding,
     * service and view model.
     */
    public static final ActivityForgetPasswordBinding bindingOf(ForgetPasswordActivity activity) {
        return activity.getBinding();
    }

    public static final UserService userApiOf(ForgetPasswordActivity activity) {
        return activity.userApi;
    }

    public static final UserViewModel userViewModelOf(ForgetPasswordActivity activity) {
        return activity.userViewModel;
    }

    public static final void requestCode(ForgetPasswordActivity activity) {
        activity.sendCodeToPhone();
    }

    /**
     * Only a true result acts; a false one leaves the user on the screen to correct the input.
     */
    public static final void onPasswordReset(ForgetPasswordActivity activity, Boolean reset) {
        if (reset) {
            EventBus.getDefault().post(new ForgetPasswordEvent());
            activity.onBackPressed();
        }
    }

    /**
     * The running timer keeps tvCode disabled through its ticks, so no second code can be
     * requested until it finishes.
     */
    public static final void onCodeSent(ForgetPasswordActivity activity, Boolean sent) {
        if (sent) {
            activity.getTimer().start();
        }
    }

    @Override
    public int getLayoutId() {
        // initImmersionBar uses this return value as the status bar colour.
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle bundle) {
        // Runs first, because the click handlers below read userApi and the view models that it
        // assigns.
        initViewModels();
        TextView tvCode = getBinding().tvCode;
        ViewUtils.setDebounceClick$default(tvCode, false, () -> {
            requestCode(this);
            return Unit.INSTANCE;
        }, 1, null);
        TextView tvEnsure = getBinding().tvEnsure;
        ViewUtils.setDebounceClick$default(tvEnsure, false, () -> {
            // Checks run in this order and stop at the first failure. For example, a 17-character
            // ID card shows the ID toast even if the code field is also empty.
            if (bindingOf(this).etName.length() <= 0) {
                ToastUtil.show("请输入姓名", this);
                return Unit.INSTANCE;
            }
            // Lengths must match exactly: 18 for the ID card and 6 for the password. Longer input
            // is rejected as well.
            if (bindingOf(this).etIdCard.length() != 18) {
                ToastUtil.show("请输入18位数身份证号码", this);
                return Unit.INSTANCE;
            }
            if (bindingOf(this).etPassword.length() != 6) {
                ToastUtil.show("请输入6位新密码", this);
                return Unit.INSTANCE;
            }
            if (bindingOf(this).etCode.length() <= 0) {
                ToastUtil.show("请输入验证码", this);
                return Unit.INSTANCE;
            }
            UserViewModel userViewModel = userViewModelOf(this);
            UserService userService = userApiOf(this);
            // A null Editable becomes an empty string, so the request never carries null fields.
            Editable text = bindingOf(this).etIdCard.getText();
            String idCard = text != null ? text.toString() : "";
            Editable text2 = bindingOf(this).etName.getText();
            String name = text2 != null ? text2.toString() : "";
            Editable text3 = bindingOf(this).etCode.getText();
            String code = text3 != null ? text3.toString() : "";
            Editable text4 = bindingOf(this).etPassword.getText();
            String password = text4 != null ? text4.toString() : "";
            // Constructor order is ID card, name, code, password. This differs from the on-screen
            // order, so keep it when editing.
            userViewModel.forgetPassword(userService, new ForgetPasswordReq(idCard, name, code, password));
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public void initImmersionBar() {
        // Reuses getLayoutId's colour for the status bar, with light status bar text.
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public final CodeCountDownTimer getTimer() {
        return this.timer.getValue();
    }

    public final void initViewModels() {
        // UserService comes from the shared ServiceLocator rather than from the view models.
        this.userApi = (UserService) ServiceLocator.instance.get(Reflection.getOrCreateKotlinClass(UserService.class));
        Application application = getApplication();
        // Both view models are scoped to this activity, so repeated gets return the same instances
        // for its lifetime.
        this.loginViewModel = (LoginViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(LoginViewModel.class);
        Application application2 = getApplication();
        UserViewModel userViewModel2 = (UserViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application2)).get(UserViewModel.class);
        this.userViewModel = userViewModel2;
        // Observers are tied to this activity's lifecycle and stop when it is destroyed.
        userViewModel2.getPasswordReset().observe(this, reset -> onPasswordReset(this, reset));
        LoginViewModel loginViewModel2 = this.loginViewModel;
        loginViewModel2.getCodeSent().observe(this, sent -> onCodeSent(this, sent));
    }

    /**
     * With no session user or no phone, it returns silently: no request is sent and the timer does
     * not start.
     */
    public final void sendCodeToPhone() {
        LoginViewModel loginViewModel2 = this.loginViewModel;
        UserService userService = this.userApi;
        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
        String phone = userInfo != null ? userInfo.getPhone() : null;
        if (phone == null) {
            return;
        }
        loginViewModel2.sendCode(userService, phone);
    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops any further tick from touching the binding after
        // destruction.
        getTimer().cancel();
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null context is ignored and nothing starts.
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, ForgetPasswordActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
