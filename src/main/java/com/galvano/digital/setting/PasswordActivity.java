/*
 * Changes the operation password in three screens, each a PasswordActivity chosen by EXTRA_TYPE,
 * which pass the same SetPasswordReq along through intents. Type 0 verifies the old password; when
 * verifyPasswordResult delivers it, onPasswordVerified stores it as old_pwd and opens type 1. Type
 * 1 takes a 6-character new password into transfer_pwd and opens type 2. Any type other than 0 or
 * 1 acts as the confirm step, which checks that the repeat matches, adds the session phone and
 * calls setPassword. Each open screen registers on EventBus and goes back when a PasswordEvent
 * arrives.
 */
package com.galvano.digital.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.api.UserService;
import auth.UserSession;
import person.viewmodel.UserViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.PasswordEvent;
import com.galvano.digital.bean.request.SetPasswordReq;
import com.galvano.digital.bean.request.VerifyPasswordReq;
import com.galvano.digital.databinding.ActivityPasswordBinding;

import app.network.ServiceLocator;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.ToastUtil;
import app.emptystate.ViewUtils;

public final class PasswordActivity extends BaseActivity<ActivityPasswordBinding> {
    public static final Companion companion = new Companion();
    /**
     * Read lazily from the intent; a plain start with type 0 passes no request, and then an empty
     * one is made here for the later steps to fill.
     */
    public final Lazy<SetPasswordReq> passwordRequestLazy = LazyKt.lazy(() -> { SetPasswordReq request = getIntent().getParcelableExtra("EXTRA_PASSWORD"); return request != null ? request : new SetPasswordReq(); });
    public UserService userApi;
    /**
     * Defaults to 0, the verify step, when the intent has no type.
     */
    public final Lazy<Integer> typeLazy = LazyKt.lazy(() -> getIntent().getIntExtra("EXTRA_TYPE", 0));
    public UserViewModel userViewModel;

    public static final ActivityPasswordBinding bindingOf(PasswordActivity activity) {
        return activity.getBinding();
    }

    public static final SetPasswordReq passwordRequestOf(PasswordActivity activity) {
        return activity.getPasswordRequest();
    }

    public static final UserService userApiOf(PasswordActivity activity) {
        return activity.userApi;
    }

    public static final UserViewModel userViewModelOf(PasswordActivity activity) {
        return activity.userViewModel;
    }

    /**
     * The lazy request is never null, so old_pwd is always set before type 1 opens with this
     * request.
     */
    public static final void onPasswordVerified(PasswordActivity passwordActivity, String oldPassword) {
        SetPasswordReq passwordRequest = passwordActivity.getPasswordRequest();
        if (passwordRequest != null) {
            passwordRequest.setOld_pwd(oldPassword);
        }
        companion.start(passwordActivity, 1, passwordActivity.getPasswordRequest());
    }

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle bundle) {
        SetPasswordReq passwordRequest2 = getPasswordRequest();
        // the request carries passwords, so only its presence is logged
        Log.e("执行了", passwordRequest2 != null ? "request present" : "");
        initViewModels();
        int type = getType();
        TextView tvSave;
        Function0<Unit> onSave;
        // Dispatch: 0 verifies the old password, 1 takes the new one, and anything else confirms
        // it.
        if (type != 0) {
            if (type != 1) {
                // Type 2, sent from step 1, lands here, as does any unexpected type.
                getBinding().titleBar.setTitle("确认密码");
                getBinding().etPassword.setHint("请再次输入操作密码");
                TextView tvNotice = getBinding().tvNotice;
                ViewUtils.hide(tvNotice);
                tvSave = getBinding().tvSave;
                onSave = () -> {
                    // Emptiness is checked first. Then the text must equal transfer_pwd from step
                    // 1.
                    if (bindingOf(this).etPassword.length() <= 0) {
                        ToastUtil.show("请再次输入操作密码", this);
                        return Unit.INSTANCE;
                    }
                    Editable text = bindingOf(this).etPassword.getText();
                    String repeatPassword = text != null ? text.toString() : "";
                    SetPasswordReq setPasswordReq = passwordRequestOf(this);
                    // A missing transfer_pwd counts as empty, so no non-empty repeat can match it.
                    String transferPwd = setPasswordReq != null ? setPasswordReq.getTransfer_pwd() : null;
                    if (transferPwd == null) {
                        transferPwd = "";
                    }
                    // For example, "123456" against "123465" shows the mismatch toast and sends
                    // nothing.
                    if (!repeatPassword.equals(transferPwd)) {
                        ToastUtil.show("两次密码输入不一致", this);
                        return Unit.INSTANCE;
                    }
                    SetPasswordReq setPasswordReq2 = passwordRequestOf(this);
                    if (setPasswordReq2 != null) {
                        // With no session user, the phone is sent as an empty string.
                        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
                        String phone = userInfo != null ? userInfo.getPhone() : null;
                        setPasswordReq2.setPhone(phone != null ? phone : "");
                    }
                    UserViewModel userViewModel2 = userViewModelOf(this);
                    UserService userService = userApiOf(this);
                    // Never throws here, because the lazy request falls back to a new instance.
                    SetPasswordReq setPasswordReq3 = Objects.requireNonNull(passwordRequestOf(this));
                    userViewModel2.setPassword(userService, setPasswordReq3);
                    return Unit.INSTANCE;
                };
            } else {
                UserInfoEntity userInfo = UserSession.instance.getUserInfo();
                // The title changes only when the user already has an operation password.
                // Otherwise the layout's own title stays.
                if (userInfo != null && userInfo.getTransfer_pwd()) {
                    getBinding().titleBar.setTitle("修改操作密码");
                }
                getBinding().etPassword.setHint("请输入6位新密码");
                tvSave = getBinding().tvSave;
                onSave = () -> {
                    // The new password must have the six characters the hint asks for.
                    if (bindingOf(this).etPassword.length() != 6) {
                        ToastUtil.show("请输入6位新密码", this);
                        return Unit.INSTANCE;
                    }
                    SetPasswordReq setPasswordReq = passwordRequestOf(this);
                    if (setPasswordReq != null) {
                        Editable text = bindingOf(this).etPassword.getText();
                        // transfer_pwd is filled here so the confirm step can compare against it.
                        setPasswordReq.setTransfer_pwd(text != null ? text.toString() : "");
                    }
                    // Each screen left open in this flow goes back on its own when a PasswordEvent
                    // arrives.
                    companion.start(this, 2, passwordRequestOf(this));
                    return Unit.INSTANCE;
                };
            }
        } else {
            getBinding().titleBar.setTitle("修改操作密码");
            getBinding().etPassword.setHint("请输入6位原密码");
            tvSave = getBinding().tvSave;
            onSave = () -> {
                // Any non-empty text is sent for verification; the six-character length is not
                // checked at this step.
                if (bindingOf(this).etPassword.length() <= 0) {
                    ToastUtil.show("请输入6位原密码", this);
                    return Unit.INSTANCE;
                }
                UserViewModel userViewModel2 = userViewModelOf(this);
                UserService userService = userApiOf(this);
                // The typed text becomes the old password to verify.
                userViewModel2.verifyPassword(userService, new VerifyPasswordReq(String.valueOf(bindingOf(this).etPassword.getText())));
                return Unit.INSTANCE;
            };
        }
        ViewUtils.setDebounceClick$default(tvSave, false, onSave, 1, null);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public final SetPasswordReq getPasswordRequest() {
        return this.passwordRequestLazy.getValue();
    }

    public final int getType() {
        // Read once from the intent and cached by the lazy.
        return ((Number) this.typeLazy.getValue()).intValue();
    }

    public final void initViewModels() {
        this.userApi = (UserService) ServiceLocator.instance.get(Reflection.getOrCreateKotlinClass(UserService.class));
        Application application = getApplication();
        UserViewModel userViewModel2 = (UserViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(UserViewModel.class);
        this.userViewModel = userViewModel2;
        // The observer receives the verified old password and carries it into step 1.
        userViewModel2.getVerifyPasswordResult().observe(this, oldPassword -> onPasswordVerified(this, oldPassword));
    }

    /**
     * Every registered step receives the event, so one post backs out of each open
     * PasswordActivity.
     */
    @Subscribe
    public final void event(PasswordEvent event) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops events from reaching a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null context is ignored. Both extras are always put, and the request may be null; a
         * missing request is then replaced with an empty one on arrival.
         */
        public final void start(Context context, int type, SetPasswordReq passwordRequest) {
            if (context != null) {
                Intent intent = new Intent(context, PasswordActivity.class);
                intent.putExtra("EXTRA_TYPE", type);
                intent.putExtra("EXTRA_PASSWORD", passwordRequest);
                context.startActivity(intent);
            }
        }
    }
}
