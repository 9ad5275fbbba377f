/*
 * Shows a static about screen. initView writes a fixed version label and gives each tappable view
 * an action through ViewUtils.click. The two phone views get shared singleton actions whose clicks
 * do nothing. Each of four Flow rows gets a local Function0 class that opens WebActivity with a
 * fixed address and title, using this activity as the context. Other screens open this one through
 * the static Companion launcher, which needs only a Context.
 */
package com.galvano.digital.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import kotlin.jvm.functions.Function0;

import app.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityAboutBinding;
import com.galvano.digital.web.WebActivity;

import app.emptystate.ViewUtils;

import kotlin.Unit;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    /**
     * Shared launcher instance; the null marker argument is ignored and only selects the
     * delegating constructor.
     */
    public static final Launcher Companion = new Launcher(null);

    @Override
    public int getLayoutId() {
        // Returns a color resource id, not a layout id, and initImmersionBar passes this same
        // value to statusBarColor, so the status bar takes the window background color.
        return R.color.windowBackground;
    }

    @Override
    public void initImmersionBar() {
        // Dark font is switched off here; init applies the options set by the chained calls before
        // it.
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    @Override
    public void initView(Bundle bundle) {
        // The version text is a literal written straight into the view, not read from the package.
        getBinding().tvVersion.setText("V2.0.8");
        TextView textView = getBinding().tvBusinessPhone;
        // Throws with a named message if the binding has no such view, before any action is
        // attached.
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBusinessPhone");
        // Reuses the shared singleton action; the mask 1 and the trailing null belong to Kotlin's
        // default-argument calling form.
        ViewUtils.click$default(textView, false, BusinessPhoneAction.instance, 1, null);
        TextView textView2 = getBinding().tvServicePhone;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvServicePhone");
        ViewUtils.click$default(textView2, false, ServicePhoneAction.instance, 1, null);
        Flow flow = getBinding().flowUserUrl;
        Intrinsics.checkNotNullExpressionValue(flow, "binding.flowUserUrl");
        // A local class so that onClick can use AboutActivity.this as the context for WebActivity;
        // invoke adapts it to Function0 by returning Unit.
        final class UserAgreementClick extends Lambda implements Function0 {
            public UserAgreementClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebActivity.launcher.start(AboutActivity.this, "https://www.collection.example/userAgree?show=false", "用户协议");
            }
        }
        // A new action instance is made on each initView call, and each one holds a reference to
        // this activity.
        ViewUtils.click$default(flow, false, new UserAgreementClick(), 1, null);
        Flow flow2 = getBinding().flowPrivate;
        Intrinsics.checkNotNullExpressionValue(flow2, "binding.flowPrivate");
        // Same shape as the user-agreement action. Only the address and title passed to
        // WebActivity differ, and the same is true of the two classes after it.
        final class PrivacyAgreementClick extends Lambda implements Function0 {
            public PrivacyAgreementClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebActivity.launcher.start(AboutActivity.this, "https://www.collection.example/privacyAgree?show=false", "隐私协议");
            }
        }
        ViewUtils.click$default(flow2, false, new PrivacyAgreementClick(), 1, null);
        Flow flow3 = getBinding().flowSDK;
        Intrinsics.checkNotNullExpressionValue(flow3, "binding.flowSDK");
        final class ThirdPartySdkClick extends Lambda implements Function0 {
            public ThirdPartySdkClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebActivity.launcher.start(AboutActivity.this, "https://www.collection.example/thirdParties?show=false", "第三方sdk目录说明");
            }
        }
        ViewUtils.click$default(flow3, false, new ThirdPartySdkClick(), 1, null);
        Flow flow4 = getBinding().flowPermission;
        Intrinsics.checkNotNullExpressionValue(flow4, "binding.flowPermission");
        final class PermissionClick extends Lambda implements Function0 {
            public PermissionClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                WebActivity.launcher.start(AboutActivity.this, "https://www.collection.example/application?show=false", "应用权限申请与使用情况说明");
            }
        }
        ViewUtils.click$default(flow4, false, new PermissionClick(), 1, null);
    }

    /**
     * Holds no state; callers reach it through the Companion field.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is tolerated: no screen is started.
         */
        public final void start(Context context) {
            if (context != null) {
                // Explicit intent with no extras, since the screen reads no input.
                Intent intent = new Intent(context, AboutActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
