/*
 * Binds the dialog_verify_password layout's ConstraintLayout root and five required children, one
 * of them the project's CodeEditText. Callers get an instance from inflate, which inflates the
 * layout and then calls bind, or from bind on an existing tree. bind resolves etCode, title,
 * tvCancel, tvPrice and tvSet in that order and throws a NullPointerException naming the first id
 * it does not find.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;
import com.galvano.digital.person.view.CodeEditText;

@SuppressWarnings("unused")
public final class DialogVerifyPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind's cast fails with ClassCastException if the view under the etCode id is not a
     * CodeEditText or a subclass of it.
     */
    @NonNull
    public final CodeEditText etCode;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSet;

    private DialogVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull CodeEditText etCode, @NonNull TextView title, @NonNull TextView tvCancel,
            @NonNull TextView tvPrice, @NonNull TextView tvSet) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvPrice = tvPrice;
        this.tvSet = tvSet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and then added by hand, so the returned binding
        // is the same whichever way attachToParent is set; only the parent's children differ.
        View root = inflater.inflate(R.layout.dialog_verify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerifyPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Example: if tvPrice is missing, etCode, title and tvCancel are found, id becomes
            // R.id.tvPrice, tvSet is never searched, and the message ends in id/tvPrice.
            id = R.id.etCode;
            CodeEditText etCode = (CodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSet;
            TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            // The root is cast after the lookups, so a missing child is reported ahead of a wrong
            // root type.
            return new DialogVerifyPasswordBinding((ConstraintLayout) rootView, etCode, title,
                    tvCancel, tvPrice, tvSet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
