/*
 * Gives typed access to the views of the dialog_pay layout. Both inflate overloads end in bind,
 * which can also take an already inflated root. bind looks up ten required children by id in a
 * fixed order and builds the object only when every one is found. The first absent id ends the
 * search and is named in a NullPointerException, so a half-filled binding is never returned.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;

@SuppressWarnings("unused")
public final class DialogPayBinding implements ViewBinding {
    /**
     * The root bind received, cast to ConstraintLayout and returned by getRoot; every public field
     * below was found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Flow flowAliPay;

    @NonNull
    public final Flow flowWX;

    @NonNull
    public final AppCompatImageView imageAliPay;

    @NonNull
    public final AppCompatImageView imageWX;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAliPay;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvWX;

    @NonNull
    public final View view1;

    /**
     * Only bind calls this, and only after every lookup has succeeded, which is why each argument
     * is non-null.
     */
    private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowAliPay,
            @NonNull Flow flowWX, @NonNull AppCompatImageView imageAliPay,
            @NonNull AppCompatImageView imageWX, @NonNull TextView title,
            @NonNull TextView tvAliPay, @NonNull TextView tvCancel, @NonNull TextView tvPay,
            @NonNull TextView tvWX, @NonNull View view1) {
        this.rootView = rootView;
        this.flowAliPay = flowAliPay;
        this.flowWX = flowWX;
        this.imageAliPay = imageAliPay;
        this.imageWX = imageWX;
        this.title = title;
        this.tvAliPay = tvAliPay;
        this.tvCancel = tvCancel;
        this.tvPay = tvPay;
        this.tvWX = tvWX;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching happens by hand below; a
        // non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: if tvPay is absent, the lookups for flowAliPay through tvCancel succeed, id is
        // left at R.id.tvPay, tvWX and view1 are never searched, and the message ends in id/tvPay.
        missingId: {
            id = R.id.flowAliPay;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing matches; a view of another class under this id fails the
            // cast instead.
            Flow flowAliPay = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowAliPay == null) {
                break missingId;
            }

            id = R.id.flowWX;
            Flow flowWX = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowWX == null) {
                break missingId;
            }

            id = R.id.imageAliPay;
            AppCompatImageView imageAliPay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageAliPay == null) {
                break missingId;
            }

            id = R.id.imageWX;
            AppCompatImageView imageWX = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageWX == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAliPay;
            TextView tvAliPay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAliPay == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvWX;
            TextView tvWX = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWX == null) {
                break missingId;
            }

            id = R.id.view1;
            // Kept as a plain View, so no cast is applied and any view class with this id is
            // accepted.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The root is cast last, so a missing child is reported before a wrong root type would
            // raise ClassCastException.
            return new DialogPayBinding((ConstraintLayout) rootView, flowAliPay, flowWX,
                    imageAliPay, imageWX, title, tvAliPay, tvCancel, tvPay, tvWX, view1);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
