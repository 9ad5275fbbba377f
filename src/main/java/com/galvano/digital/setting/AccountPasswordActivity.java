package com.galvano.digital.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.emptystate.ViewUtils;

import auth.UserSession;

import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.SetPasswordReq;
import com.galvano.digital.databinding.ActivityAccountPasswordBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Unit;

/**
 * The trade password: setting it the first time or changing it, and resetting a forgotten one.
 */
public final class AccountPasswordActivity extends BaseActivity<ActivityAccountPasswordBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The choice is made from the session at tap time, not from the label set in onResume.
        ViewUtils.setOnClick(getBinding().tvSetPassword, false, () -> {
            if (hasPassword()) {
                // Changing it starts at the step that checks the old password.
                PasswordActivity.companion.start(this, 0, new SetPasswordReq());
            } else {
                // Setting it the first time goes through the SMS check, as the payment prompt does.
                CodeVerifyActivity.Companion.start(this);
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(getBinding().tvForgetPassword, false, () -> {
            // Reset opens whether or not a password is set.
            ForgetPasswordActivity.companion.start(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * The label is read again each time the screen shows, so it is current after a password is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBinding().tvSetPassword.setText(hasPassword() ? "修改交易密码" : "设置交易密码");
    }

    private boolean hasPassword() {
        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
        // With no user in the session, there is no password, so the button offers to set one.
        return userInfo != null && userInfo.getTransfer_pwd();
    }

    @Override
    public void initImmersionBar() {
        // The status bar takes the value getLayoutId returns, with light text.
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public static final class Companion {
        /**
         * A null context is ignored and no screen opens.
         */
        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, AccountPasswordActivity.class));
            }
        }
    }
}
