package com.galvano.digital.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.emptystate.ViewUtils;

import auth.UserSession;

import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.databinding.ActivityAccountSecurityBinding;
import com.gyf.immersionbar.ImmersionBar;

import dialog2.DeleteAccountDialog;

import kotlin.Unit;

/**
 * Account and security: the trade-password row, the real-name row with its state, and deleting
 * the account. There is no endpoint that deletes an account, so confirming it ends the session
 * on this device.
 */
public final class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewUtils.setOnClick(getBinding().flowPassword, false, () -> {
            AccountPasswordActivity.Companion.start(this);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(getBinding().flowRealName, false, () -> {
            // Tapping does nothing once verified. The verification screen opens only while no real
            // name is stored.
            if (!isRealNameVerified()) {
                RealNameVerifyActivity.Companion.start(this);
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(getBinding().tvDelete, false, () -> {
            new DeleteAccountDialog(() -> {
                // The session ends first, then the screen closes as back would close it.
                UserSession.instance.logout();
                onBackPressed();
                return Unit.INSTANCE;
            }).show(getSupportFragmentManager());
            return Unit.INSTANCE;
        });
    }

    /**
     * The real-name state is read again each time the screen shows, so it is current after the
     * verification screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBinding().tvRealName.setText(isRealNameVerified() ? "已认证" : "未认证");
    }

    private boolean isRealNameVerified() {
        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
        String realname = userInfo != null ? userInfo.getRealname() : null;
        // A null or empty real name counts as not verified.
        return realname != null && realname.length() != 0;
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
                context.startActivity(new Intent(context, AccountSecurityActivity.class));
            }
        }
    }
}
