/*
 * Base for dialog fragments that sit at the bottom of the screen. It sets a dialog style, removes
 * the window title, and sizes and positions the window from three hooks that subclasses can
 * override. onCreateView applies gravity, width and height before the parent class inflates the
 * content, and onResume sets the layout again once the window is live.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends BaseDialogFragment2<VB> {
    /**
     * -2 is WRAP_CONTENT, -1 below is MATCH_PARENT and 80 is Gravity.BOTTOM, which gives a
     * full-width dialog pinned to the bottom.
     */
    public int getDialogHeight() {
        return -2;
    }

    public int getDialogWidth() {
        return -1;
    }

    public int getGravity() {
        return 80;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, DialogStyleIds.DIALOG_STYLE_SECOND);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is FEATURE_NO_TITLE; it must be requested before the dialog's content is
            // set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = getGravity();
            attributes.width = getDialogWidth();
            attributes.height = getDialogHeight();
            window.setAttributes(attributes);
        }
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        Window window;
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Width is fixed at MATCH_PARENT here; only the height hook is consulted.
            window.setLayout(-1, getDialogHeight());
        }
    }
}
