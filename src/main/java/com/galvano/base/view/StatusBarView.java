/*
 * A View that always measures to the shared static statusBarHeight, acting as a spacer for the
 * system status bar. The first instance created with an Activity context asks ImmersionBar for the
 * status bar height and caches it for all instances. While the cache is 0, the view has zero
 * height and each new Activity-backed instance tries again.
 */
package com.galvano.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 自定义状态栏占位视图
 */
public final class StatusBarView extends View {
    
    public static int statusBarHeight;
    public static final Companion Companion = new Companion(null);
    
    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 substitutes 0 for defStyleAttr while keeping attrs.
        this(context, attrs, 0, 4, null);
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取系统状态栏高度
        if (statusBarHeight == 0 && context instanceof Activity) {
            // The value is read only while the cache is 0 and the context is an Activity. Later
            // instances reuse it without asking again.
            statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) context);
        }
    }

    // 按掩码对未传入的参数使用默认值
    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 forces attrs to null and bit 4 forces defStyleAttr to 0; for example, mask 6 gives
        // (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever height the parent offers is ignored, and the height is fixed at statusBarHeight
        // pixels with the width spec passed through.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY));
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
