// Stand-in for the Tencent X5 WebView (com.tencent.tbs:tbssdk; not served by the registries): the
// system android.webkit.WebView under the X5 class name, so layouts that name
// com.tencent.smtt.sdk.WebView inflate.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike X5's WebView, a FrameLayout wrapper, this is the system WebView itself.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    /** used by layout inflation */
    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
