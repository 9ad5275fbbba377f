/*
 * Wraps the dialog_share_digital layout in an object whose final fields point at four required
 * children under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind
 * checks the children in order and either returns the binding or raises a NullPointerException
 * with the resource name of the first child it did not find.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;

@SuppressWarnings("unused")
public final class DialogShareDigitalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final TextView tvShareTitle;

    /**
     * viewSaveImage and viewWX are typed as plain View, so bind accepts any view class under those
     * ids without a cast.
     */
    @NonNull
    public final View viewSaveImage;

    @NonNull
    public final View viewWX;

    private DialogShareDigitalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageClose, @NonNull TextView tvShareTitle,
            @NonNull View viewSaveImage, @NonNull View viewWX) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.tvShareTitle = tvShareTitle;
        this.viewSaveImage = viewSaveImage;
        this.viewWX = viewWX;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareDigitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareDigitalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; a non-null parent only shapes its layout parameters,
        // and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_share_digital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareDigitalBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Example: a layout with imageClose and tvShareTitle but no viewSaveImage leaves id at
            // R.id.viewSaveImage, and viewWX is never looked up.
            id = R.id.imageClose;
            AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.tvShareTitle;
            TextView tvShareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            id = R.id.viewSaveImage;
            View viewSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (viewSaveImage == null) {
                break missingId;
            }

            id = R.id.viewWX;
            View viewWX = ViewBindings.findChildViewById(rootView, id);
            if (viewWX == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only once all four children were found.
            return new DialogShareDigitalBinding((ConstraintLayout) rootView, imageClose,
                    tvShareTitle, viewSaveImage, viewWX);
        }
        // The message carries the full resource name, so the failing id is readable in the stack
        // trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
