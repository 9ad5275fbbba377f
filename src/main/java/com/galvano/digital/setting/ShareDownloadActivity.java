/*
 * Screen with a single share button that sends the app's download page link through WeChatShare.
 * initView binds the button to ShareClickListener, whose invoke calls share with the same URL and
 * strings that the share row in SettingActivity uses.
 */
package com.galvano.digital.setting;

import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityShareDownloadBinding;

import kotlin.jvm.functions.Function0;

import app.emptystate.ViewUtils;

import kotlin.Unit;

import wechatshare.WeChatShare;

public final class ShareDownloadActivity extends BaseActivity<ActivityShareDownloadBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        // initImmersionBar also passes this value as the status bar color.
        return R.color.transparent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TextView tvShare = getBinding().tvShare;
        Intrinsics.checkNotNullExpressionValue(tvShare, "binding.tvShare");
        ViewUtils.setOnClick$default(tvShare, false, new ShareClickListener(), 1, null);
    }

    private final class ShareClickListener extends Lambda<Unit> implements Function0<Unit> {
        public ShareClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            share();
            return Unit.INSTANCE;
        }

        /**
         * Runs on every tap without checking any state first.
         */
        private final void share() {
            WeChatShare.INSTANCE.shareWebpage(ShareDownloadActivity.this, "https://www.app-home.example/down", "示例应用", "世界很大，一起相遇");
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
    }
}
