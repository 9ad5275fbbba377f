/*
 * Settings hub: initView binds each row of the layout to its own no-argument listener, and each
 * listener does one thing when tapped. Most rows open another screen through that screen's
 * Companion.start, passing this activity as the context. Others copy a contact address to the
 * clipboard, share a download link through WeChatShare, open agreement pages in WebActivity, or
 * log out. The invite-code row reads the UserInfoEntity held by UserSession first and uses it to
 * choose between opening InviteActivity and showing a toast. The listeners keep no state of their
 * own.
 */
package com.galvano.digital.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;

import app.base.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.about.AboutActivity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.databinding.ActivitySettingBinding;
import com.galvano.digital.invite.InviteActivity;
import com.galvano.digital.invite.InviteSortActivity;
import com.galvano.digital.invite.MyInviteActivity;
import com.galvano.digital.web.WebActivity;

import kotlin.jvm.functions.Function0;

import app.emptystate.ViewUtils;

import auth.UserSession;

import kotlin.Unit;

import app.util.ClipboardUtil;

import app.util.ToastUtil;

import wechatshare.WeChatShare;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every row is wired the same way: take the view from the binding, assert that it is
        // non-null, then register the listener through ViewUtils.setOnClick$default.
        AppCompatImageView imageCopy = getBinding().imageCopy;
        Intrinsics.checkNotNullExpressionValue(imageCopy, "binding.imageCopy");
        ViewUtils.setOnClick$default(imageCopy, false, new CopyEmailClickListener(), 1, null);

        Flow flowUserInfo = getBinding().flowUserInfo;
        Intrinsics.checkNotNullExpressionValue(flowUserInfo, "binding.flowUserInfo");
        ViewUtils.setOnClick$default(flowUserInfo, false, new UserInfoClickListener(), 1, null);

        Flow flowInviteCode = getBinding().flowInviteCode;
        Intrinsics.checkNotNullExpressionValue(flowInviteCode, "binding.flowInviteCode");
        ViewUtils.setOnClick$default(flowInviteCode, false, new InviteCodeClickListener(), 1, null);

        Flow flowMyInviteCode = getBinding().flowMyInviteCode;
        Intrinsics.checkNotNullExpressionValue(flowMyInviteCode, "binding.flowMyInviteCode");
        ViewUtils.setOnClick$default(flowMyInviteCode, false, new MyInviteClickListener(), 1, null);

        Flow flowInviteSort = getBinding().flowInviteSort;
        Intrinsics.checkNotNullExpressionValue(flowInviteSort, "binding.flowInviteSort");
        ViewUtils.setOnClick$default(flowInviteSort, false, new InviteSortClickListener(), 1, null);

        Flow flowAccountInfo = getBinding().flowAccountInfo;
        Intrinsics.checkNotNullExpressionValue(flowAccountInfo, "binding.flowAccountInfo");
        ViewUtils.setOnClick$default(flowAccountInfo, false, new AccountSecurityClickListener(), 1, null);

        Flow flowAbout = getBinding().flowAbout;
        Intrinsics.checkNotNullExpressionValue(flowAbout, "binding.flowAbout");
        ViewUtils.setOnClick$default(flowAbout, false, new AboutClickListener(), 1, null);

        Flow flowShareDown = getBinding().flowShareDown;
        Intrinsics.checkNotNullExpressionValue(flowShareDown, "binding.flowShareDown");
        ViewUtils.setOnClick$default(flowShareDown, false, new ShareDownloadClickListener(), 1, null);

        Flow flowUserUrl = getBinding().flowUserUrl;
        Intrinsics.checkNotNullExpressionValue(flowUserUrl, "binding.flowUserUrl");
        ViewUtils.setOnClick$default(flowUserUrl, false, new UserAgreementClickListener(), 1, null);

        Flow flowPrivate = getBinding().flowPrivate;
        Intrinsics.checkNotNullExpressionValue(flowPrivate, "binding.flowPrivate");
        ViewUtils.setOnClick$default(flowPrivate, false, new PrivacyPolicyClickListener(), 1, null);

        TextView tvLogout = getBinding().tvLogout;
        Intrinsics.checkNotNullExpressionValue(tvLogout, "binding.tvLogout");
        ViewUtils.setOnClick$default(tvLogout, false, new LogoutClickListener(), 1, null);
    }

    /**
     * Copies a fixed contact address to the clipboard; this listener shows no confirmation toast
     * itself.
     */
    private final class CopyEmailClickListener extends Lambda<Unit> implements Function0<Unit> {
        public CopyEmailClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            copyEmail();
            return Unit.INSTANCE;
        }

        private final void copyEmail() {
            ClipboardUtil.INSTANCE.copy(SettingActivity.this, "contact@mail.example");
        }
    }

    /**
     * Opens UserInfoActivity, which shows the phone number, nickname and creation time.
     */
    private final class UserInfoClickListener extends Lambda<Unit> implements Function0<Unit> {
        public UserInfoClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openUserInfo();
            return Unit.INSTANCE;
        }

        private final void openUserInfo() {
            UserInfoActivity.Companion.start(SettingActivity.this);
        }
    }

    /**
     * Lets the user enter an invite code only while none is stored.
     */
    private final class InviteCodeClickListener extends Lambda<Unit> implements Function0<Unit> {
        public InviteCodeClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openInviteCode();
            return Unit.INSTANCE;
        }

        private final void openInviteCode() {
            // Missing user info counts the same as an empty code, so the entry screen opens.
            UserInfoEntity userInfo = UserSession.instance.getUserInfo();
            CharSequence invite_code;
            if (userInfo == null) {
                invite_code = null;
            } else {
                invite_code = userInfo.getInvite_code();
            }
            boolean isEmpty = true;
            // Example: a null or zero-length code leaves isEmpty true and opens InviteActivity,
            // while a code such as "A1" sets it to false and shows a toast saying a code has
            // already been filled in.
            if (invite_code != null && invite_code.length() != 0) {
                isEmpty = false;
            }
            if (isEmpty) {
                InviteActivity.Companion.start(SettingActivity.this);
            } else {
                ToastUtil.show("您已经填写了邀请码了", SettingActivity.this);
            }
        }
    }

    /**
     * Opens MyInviteActivity with this activity as the context.
     */
    private final class MyInviteClickListener extends Lambda<Unit> implements Function0<Unit> {
        public MyInviteClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openMyInvite();
            return Unit.INSTANCE;
        }

        private final void openMyInvite() {
            MyInviteActivity.Companion.start(SettingActivity.this);
        }
    }

    /**
     * Opens InviteSortActivity with this activity as the context.
     */
    private final class InviteSortClickListener extends Lambda<Unit> implements Function0<Unit> {
        public InviteSortClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openInviteSort();
            return Unit.INSTANCE;
        }

        private final void openInviteSort() {
            InviteSortActivity.Companion.start(SettingActivity.this);
        }
    }

    /**
     * Opens AccountSecurityActivity with this activity as the context.
     */
    private final class AccountSecurityClickListener extends Lambda<Unit> implements Function0<Unit> {
        public AccountSecurityClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openAccountSecurity();
            return Unit.INSTANCE;
        }

        private final void openAccountSecurity() {
            AccountSecurityActivity.Companion.start(SettingActivity.this);
        }
    }

    /**
     * Opens AboutActivity with this activity as the context.
     */
    private final class AboutClickListener extends Lambda<Unit> implements Function0<Unit> {
        public AboutClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openAbout();
            return Unit.INSTANCE;
        }

        private final void openAbout() {
            AboutActivity.Companion.start(SettingActivity.this);
        }
    }

    private final class ShareDownloadClickListener extends Lambda<Unit> implements Function0<Unit> {
        public ShareDownloadClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            shareDownload();
            return Unit.INSTANCE;
        }

        /**
         * Shares the download page link with two display strings through WeChatShare; the share
         * button in ShareDownloadActivity passes the same three values.
         */
        private final void shareDownload() {
            WeChatShare.INSTANCE.shareWebpage(SettingActivity.this, "https://www.app-home.example/down", "示例应用", "世界很大，一起相遇");
        }
    }

    private final class UserAgreementClickListener extends Lambda<Unit> implements Function0<Unit> {
        public UserAgreementClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openUserAgreement();
            return Unit.INSTANCE;
        }

        /**
         * Both agreement rows open WebActivity with a fixed URL, which carries a show=false query,
         * and a label string.
         */
        private final void openUserAgreement() {
            WebActivity.Companion.start(SettingActivity.this, "https://www.app-home.example/userAgree?show=false", "用户协议");
        }
    }

    private final class PrivacyPolicyClickListener extends Lambda<Unit> implements Function0<Unit> {
        public PrivacyPolicyClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openPrivacyPolicy();
            return Unit.INSTANCE;
        }

        private final void openPrivacyPolicy() {
            WebActivity.Companion.start(SettingActivity.this, "https://www.app-home.example/privacyAgree?show=false", "隐私政策");
        }
    }

    private final class LogoutClickListener extends Lambda<Unit> implements Function0<Unit> {
        public LogoutClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            logout();
            return Unit.INSTANCE;
        }

        /**
         * The session is cleared before the screen closes, so the screen underneath resumes
         * against a logged-out UserSession.
         */
        private final void logout() {
            UserSession.instance.logout();
            SettingActivity.this.onBackPressed();
        }
    }

    @Override
    public void initImmersionBar() {
        // Tints the status bar with the value returned by getLayoutId and keeps light status bar
        // icons.
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is ignored; otherwise this activity starts with an intent that carries no
         * extras.
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, SettingActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
