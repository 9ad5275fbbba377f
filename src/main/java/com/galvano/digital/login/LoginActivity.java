/*
 * Handles phone and SMS-code login. initView wires the clicks: an agreement checkbox kept as the
 * view's selected state, links to the two agreement pages, a skip button, send-code and login. It
 * also creates the UserService and view model and observes two LiveData streams. Send-code and
 * login check the input first and then call the view model. When codeSent emits true, the shared
 * lazy countdown timer starts. A successful login result posts a LoginEvent and leaves the screen,
 * and a failure shows the result's message.
 */
package com.galvano.digital.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.api.UserService;

import app.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.databinding.ActivityLoginBinding;
import com.galvano.digital.web.WebActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.login.LoginViewModel;

import app.network.ServiceLocator;

import app.state.ResultEntity;
import app.state.ResultSuccess;

import app.emptystate.ViewUtils;

import app.util.ToastUtil;

/**
 * 登录
 */
public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Created on the first getCountdownTimer call and kept for the life of the activity. The timer
     * holds this activity to update its binding.
     */
    public final Lazy countdownTimer;
    public LoginViewModel viewModel;
    public UserService userApi;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 启动方法
         *
         * @param context context
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, LoginActivity.class);
                // An existing login screen is brought back and any activities above it are closed,
                // so no duplicate is stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        }
    }
    public static final Companion companion = new Companion(null);
    // the same starter under the name most callers use
    public static final Companion Companion = companion;

    public LoginActivity() {
        // The timer is built lazily in the constructor because its factory needs this activity,
        // and the binding exists only later.
        countdownTimer = LazyKt.lazy(() -> new CodeCountDownTimer(this));
    }

    /**
     * Gives the countdown timer access to the binding.
     */
    public static final ActivityLoginBinding bindingOf(LoginActivity activity) {
        return activity.getBinding();
    }

    @Override
    public int getLayoutId() {
        return com.galvano.digital.R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewUtils.setOnClick$default(getBinding().imageCheck, false, () -> {
            // Each tap flips the selected flag, and login refuses to proceed while it is off.
            this.getBinding().imageCheck.setSelected(!this.getBinding().imageCheck.isSelected());
            return Unit.INSTANCE;
        }, 1, null);
        ViewUtils.setOnClick$default(getBinding().tvUserUrl, false, () -> {
            WebActivity.Companion.start(this, "https://www.app.example/userAgree?show=false","用户协议");
            return Unit.INSTANCE;
        }, 1, null);
        ViewUtils.setOnClick$default(getBinding().tvPrivatePolicy, false, () -> {
            WebActivity.Companion.start(this, "https://www.app.example/privacyAgree?show=false","隐私政策");
            return Unit.INSTANCE;
        }, 1, null);
        ViewUtils.setOnClick$default(getBinding().tvJump, false, () -> {
            // Skipping leaves the screen the same way a finished login does, through
            // onBackPressed.
            this.onBackPressed();
            return Unit.INSTANCE;
        }, 1, null);
        ViewUtils.setOnClick$default(getBinding().tvCode, false, () -> {
            LoginActivity.handleSendCodeClick(this);
            return Unit.INSTANCE;
        }, 1, null);
        ViewUtils.setOnClick$default(getBinding().tvLogin, false, () -> {
            LoginActivity.handleLoginClick(this);
            return Unit.INSTANCE;
        }, 1, null);
        // userApi and viewModel are set before initView returns, so the click handlers above find
        // them set when a tap arrives.
        userApi = (UserService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(UserService.class));
        Application application = getApplication();
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(LoginViewModel.class);
        viewModel.result.observe(this, (entity) -> {
            LoginActivity.handleLoginResult(this, entity);
        });
        viewModel.getCodeSent().observe(this, (bool) -> {
            LoginActivity.handleCodeSent(this, bool);
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public final CodeCountDownTimer getCountdownTimer() {
        return (CodeCountDownTimer) countdownTimer.getValue();
    }

    public final void login() {
        // Checks run in order and only the first failing one shows a toast. A phone of 10
        // characters stops here even if the code is filled in. Only a lower bound of 11 characters
        // is enforced.
        if (getBinding().etPhone.length() < 11) {
            ToastUtil.show("请输入11位手机号", this);
            return;
        } else if (getBinding().etCode.length() <= 0) {
            ToastUtil.show("请输入验证码", this);
            return;
        } else if (!getBinding().imageCheck.isSelected()) {
            ToastUtil.show("请先同意并勾选《用户协议》和《隐私政策》", this);
            return;
        }
        // Phone and code are passed as typed, with no trimming.
        viewModel.login(userApi, getBinding().etPhone.getText().toString(), getBinding().etCode.getText().toString());
    }

    public final void sendCode() {
        if (getBinding().etPhone.length() < 11) {
            ToastUtil.show("请输入11位手机号", this);
            return;
        }
        viewModel.sendCode(userApi, getBinding().etPhone.getText().toString());
    }

    @Override
    public void onDestroy() {
        // The getter creates the timer if it was never used, then cancels it, so no tick updates
        // the binding after destroy.
        getCountdownTimer().cancel();
        super.onDestroy();
    }

    public static final void handleSendCodeClick(LoginActivity activity) {
        activity.sendCode();
    }

    public static final void handleLoginClick(LoginActivity activity) {
        activity.login();
    }

    public static final void handleLoginResult(LoginActivity activity, ResultEntity result) {
        if (Intrinsics.areEqual(result.status, ResultSuccess.INSTANCE)) {
            // The LoginEvent is posted on the default EventBus before the screen closes, so
            // subscribers learn of the login.
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
            activity.onBackPressed();
        } else {
            // A non-success result with a null message shows nothing.
            String message = result.message;
            if (message != null) {
                ToastUtil.show(message, activity);
            }
        }
    }

    public static final void handleCodeSent(LoginActivity activity, Boolean bool) {
        // Only a true emission starts the timer. start() on a running timer begins again from 60
        // seconds.
        boolean isSent = ((Boolean) bool).booleanValue();
        if (isSent) {
            activity.getCountdownTimer().start();
        }
    }
}
