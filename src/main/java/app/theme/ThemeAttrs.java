/*
 * Builds a themed Context for Material views from layout attributes. wrapWithTheme reads the
 * materialThemeOverlay style attribute and wraps the context in a ContextThemeWrapper for that
 * overlay. It then layers any theme set on the view itself on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeAttrs {
    /**
     * Index 0 is the framework theme attribute and index 1 the library's theme attribute;
     * getThemeResId depends on this order.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] STYLE_ATTRS = {R.attr.materialThemeOverlay};

    public static int getThemeResId(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // The framework attribute wins; 0 means neither was set.
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    public static int getStyleResId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    public static Context wrapWithTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyThemed;
        int styleResId = getStyleResId(context, attributeSet, defStyleAttr, defStyleRes);
        // Skip wrapping when the context already carries this theme overlay
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleResId) {
            alreadyThemed = true;
        } else {
            alreadyThemed = false;
        }
        // 0 means no overlay was found, so the context is returned unchanged.
        if (styleResId == 0 || alreadyThemed) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, styleResId);
        int themeResId = getThemeResId(context, attributeSet);
        if (themeResId != 0) {
            // force true lets the view's own theme override any values it shares with the overlay.
            themedContext.getTheme().applyStyle(themeResId, true);
        }
        return themedContext;
    }
}
