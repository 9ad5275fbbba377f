/*
 * A ConstraintLayout title bar that inflates its layout into itself, reads optional XML
 * attributes, and keeps each property field in step with its view. Every setter stores the value
 * and immediately updates the bound child: the back icon, the right icon, or the title text and
 * colour. The field initialisers act as defaults when an attribute is absent or no AttributeSet is
 * given. The back icon starts wired to goBack. The right icon gets its image and click action from
 * setRefreshAction, while setRightIcon also makes it visible.
 */
package com.galvano.base.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import base.Drawables;
import base.Layouts;
import base.Styleables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.galvano.base.databinding.ViewTitleBarBinding;

import kotlin.Unit;

import app.emptystate.ViewUtils;

/**
 * 自定义TitleBar，用于显示标题栏
 */
public final class TitleBar extends ConstraintLayout {

    public final ViewTitleBarBinding binding;
    public boolean hasIcon = true;
    public boolean hasRightIcon = false;
    public int iconResId = Drawables.ic_back;
    public String title = "";
    public int textColor = android.graphics.Color.WHITE;

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 drops defStyleAttr to 0, giving (context, attrs, 0).
        this(context, attrs, 0, 4, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // Inflating with this as root attaches the layout to the title bar and returns the title
        // bar itself, which bind then searches for the child views. binding must be set before any
        // setter runs, since every setter touches it.
        View rootView = View.inflate(context, Layouts.view_title_bar, this);
        binding = ViewTitleBarBinding.bind(rootView);
        
        // 解析自定义属性
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.TitleBar);
            // Each read falls back to the current field value, so a missing attribute keeps the
            // default. For example, without hasRightIcon the right icon stays GONE.
            setHasIcon(typedArray.getBoolean(Styleables.TitleBar_hasIcon, hasIcon));
            setHasRightIcon(typedArray.getBoolean(Styleables.TitleBar_hasRightIcon, hasRightIcon));
            setIconResId(typedArray.getResourceId(Styleables.TitleBar_iconResId, iconResId));
            // getString returns null when the title attribute is missing. That null is mapped to
            // an empty string because setTitle rejects null.
            String currentTitle = typedArray.getString(Styleables.TitleBar_title);
            setTitle(currentTitle != null ? currentTitle : "");
            setTextColor(typedArray.getColor(Styleables.TitleBar_textColor, textColor));
            // The TypedArray is recycled only after the last read. It must not be read after this
            // point.
            typedArray.recycle();
        }
        
        // 应用初始属性
        binding.back.setVisibility(hasIcon ? VISIBLE : GONE);
        // This line and its neighbours repeat what the setters already did when attrs was given.
        // Without attrs, they are the only place the default field values reach the views.
        binding.imageRefresh.setVisibility(hasRightIcon ? VISIBLE: GONE);
        binding.back.setImageResource(iconResId);
        binding.title.setText(title);
        binding.title.setTextColor(textColor);
        
        // The back icon defaults to goBack with the constructor's context. Callers can replace it
        // through setIconOnclickListener.
        setIconOnclickListener(view -> goBack(context, view));
    }

    // 按掩码对未传入的参数使用默认值
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls attrs and bit 4 zeroes defStyleAttr; for example, mask 4 keeps attrs and
        // passes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // 未传入图标时使用默认的刷新图标
    public static void setRefreshAction$default(TitleBar titleBar,
                                                int drawableId,
                                                Function0<Unit> listener,
                                                int mask,
                                                Object marker) {
        // Bit 1 of mask marks drawableId as omitted. Mask 1 uses Drawables.ic_refresh, and mask 0
        // uses the given id.
        titleBar.setRefreshAction((mask & 1) != 0 ? Drawables.ic_refresh : drawableId, listener);
    }

    /**
     * 设置刷新按钮的点击监听器
     *
     * @param resId    图标资源ID
     * @param listener 点击监听器
     */
    public void setRefreshAction(int resId, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Only the image and click action change here. The right icon stays hidden unless
        // hasRightIcon is true.
        TitleBar$ListenerWrapper listenerWrapper = new TitleBar$ListenerWrapper(listener);
        binding.imageRefresh.setImageResource(resId);

        // The wrapper is registered through the ViewUtils helper, so each click ends in the
        // caller's listener.invoke().
        ViewUtils.setClickListener$default(
            binding.imageRefresh,
            false,
            listenerWrapper,
            1,
            null);
    }

    /**
     * Shows the right icon with this image and click action.
     */
    public void setRightIcon(int resId, Function0<Unit> listener) {
        // Unlike setRefreshAction alone, this path forces the right icon VISIBLE before applying
        // the image and action.
        setHasRightIcon(true);
        setRefreshAction(resId, listener);
    }

    // Getter和Setter方法
    public boolean getHasIcon() {
        return hasIcon;
    }
    
    public void setHasIcon(boolean value) {
        this.hasIcon = value;
        binding.back.setVisibility(value ? VISIBLE : GONE);
    }
    
    public boolean getHasRightIcon() {
        return hasRightIcon;
    }
    
    public void setHasRightIcon(boolean value) {
        this.hasRightIcon = value;
        binding.imageRefresh.setVisibility(value ? VISIBLE : GONE);
    }
    
    public int getIconResId() {
        return iconResId;
    }
    
    public void setIconResId(int value) {
        this.iconResId = value;
        binding.back.setImageResource(value);
    }
    
    public int getTextColor() {
        return textColor;
    }
    
    public void setTextColor(int value) {
        this.textColor = value;
        binding.title.setTextColor(value);
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(@NonNull String value) {
        // A null title throws before either the field or the view changes.
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        binding.title.setText(value);
    }
    
    public void setIconOnclickListener(@NonNull View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This replaces the default goBack action that the constructor set.
        binding.back.setOnClickListener(listener);
    }
    
    public static void goBack(@NonNull Context context, @NonNull View v) {
        Intrinsics.checkNotNullParameter(context, "$context");
        // When the context is not an Activity, the click does nothing. Otherwise it goes to the
        // Activity's back handling.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
