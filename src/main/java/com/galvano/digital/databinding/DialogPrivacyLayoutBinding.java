/*
 * Binds the dialog_privacy_layout layout, whose root is a RelativeLayout, into one object of final
 * typed fields. inflate funnels into bind, which finds four children by id in order, reuses the
 * root itself as layoutBackground, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;

@SuppressWarnings("unused")
public final class DialogPrivacyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    /**
     * bind passes the root for both this field and rootView, so the two always refer to the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutBackground;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView reject;

    @NonNull
    public final TextView title;

    private DialogPrivacyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
            @NonNull TextView content, @NonNull RelativeLayout layoutBackground,
            @NonNull LinearLayout layoutContent, @NonNull TextView reject, @NonNull TextView title) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.content = content;
        this.layoutBackground = layoutBackground;
        this.layoutContent = layoutContent;
        this.reject = reject;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lends layout parameters here; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_privacy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.confirm;
            // Lookups run confirm, content, layout_content, reject, title; when several are
            // absent, only the first in this order is named.
            TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // No lookup or null check is needed here, since this is the root. Unlike the other
            // bindings, this cast runs mid-sequence, so a root that is not a RelativeLayout throws
            // ClassCastException before layout_content, reject and title are checked.
            RelativeLayout layoutBackground = (RelativeLayout) rootView;

            // The id is named layout_content while the field is layoutContent, so the two names do
            // not match one to one.
            id = R.id.layout_content;
            LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.reject;
            TextView reject = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reject == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogPrivacyLayoutBinding((RelativeLayout) rootView, confirm, content,
                    layoutBackground, layoutContent, reject, title);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
