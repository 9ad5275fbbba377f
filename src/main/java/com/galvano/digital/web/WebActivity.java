package com.galvano.digital.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import app.base.BaseActivity;

import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityWebBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * In-app web page: shows the page at the given URL under the given title.
 */
public final class WebActivity extends BaseActivity<ActivityWebBinding> {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static final Companion Companion = new Companion();
    // the same starter under the other names the callers use
    public static final Companion companion = Companion;
    public static final Companion launcher = Companion;

    public static final class Companion {
        /**
         * 启动方法
         *
         * @param context context, nothing starts when null
         * @param url     the page to show
         * @param title   the title bar text
         */
        public final void start(Context context, String url, String title) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, WebActivity.class);
            // These are the same keys initView reads back.
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_TITLE, title);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title shows as empty text.
        getBinding().titleBar.setTitle(title == null ? "" : title);
        WebSettings settings = getBinding().web.getSettings();
        // JavaScript and DOM storage are on for every page shown here, including pages reached by
        // links.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // links open inside this page rather than in another browser
        getBinding().web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing URL leaves the page blank under its title.
        if (url != null) {
            getBinding().web.loadUrl(url);
        }
    }

    /**
     * Back goes back through the pages first, then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (getBinding().web.canGoBack()) {
            getBinding().web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super, releasing it with the screen.
        getBinding().web.destroy();
        super.onDestroy();
    }
}
