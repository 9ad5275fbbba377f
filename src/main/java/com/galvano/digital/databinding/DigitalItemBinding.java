/*
 * Gives typed access to the thirteen required children of the digital_item layout under its
 * ConstraintLayout root. inflate turns the layout into views and hands the root to bind. bind
 * resolves two Flow helpers, two ShapeableImageViews, three AppCompatImageViews and six TextViews
 * in a fixed order, then passes them all to the private constructor. Any absent id stops the
 * search at once and surfaces as a NullPointerException carrying that id's resource name, so a
 * partly bound object is never returned.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;

@SuppressWarnings("unused")
public final class DigitalItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Flow is a ConstraintLayout helper that is itself a View, which is why findChildViewById can
     * return it like any other child.
     */
    @NonNull
    public final Flow flowNotice;

    @NonNull
    public final Flow flowTime;

    /**
     * A ShapeableImageView from the Material library; bind's cast requires the view with this id
     * to be that class or a subclass.
     */
    @NonNull
    public final ShapeableImageView imageCover;

    @NonNull
    public final ShapeableImageView imageHead;

    @NonNull
    public final AppCompatImageView imageLimit;

    @NonNull
    public final AppCompatImageView imageNotice;

    @NonNull
    public final AppCompatImageView imageTime;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order must match the call at the end of bind. The six TextViews sit side by
     * side, so swapping two still compiles but binds the wrong views.
     */
    private DigitalItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowNotice,
            @NonNull Flow flowTime, @NonNull ShapeableImageView imageCover,
            @NonNull ShapeableImageView imageHead, @NonNull AppCompatImageView imageLimit,
            @NonNull AppCompatImageView imageNotice, @NonNull AppCompatImageView imageTime,
            @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvNotice,
            @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flowNotice = flowNotice;
        this.flowTime = flowTime;
        this.imageCover = imageCover;
        this.imageHead = imageHead;
        this.imageLimit = imageLimit;
        this.imageNotice = imageNotice;
        this.imageTime = imageTime;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DigitalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout_width and layout_height, which need a
        // parent to become layout parameters, are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DigitalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here, while still not attaching, keeps the root's layout parameters
        // from the XML; adding it is left to attachToParent.
        View root = inflater.inflate(R.layout.digital_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DigitalItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Example: if only imageNotice is absent, five lookups succeed, id stays at
            // R.id.imageNotice, the seven later ids are never searched, and the message ends in
            // id/imageNotice.
            id = R.id.flowNotice;
            Flow flowNotice = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowNotice == null) {
                break missingId;
            }

            id = R.id.flowTime;
            Flow flowTime = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flowTime == null) {
                break missingId;
            }

            id = R.id.imageCover;
            ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.imageHead;
            ShapeableImageView imageHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.imageLimit;
            AppCompatImageView imageLimit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageLimit == null) {
                break missingId;
            }

            id = R.id.imageNotice;
            AppCompatImageView imageNotice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageNotice == null) {
                break missingId;
            }

            id = R.id.imageTime;
            AppCompatImageView imageTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTime == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen locals are non-null; the root cast is the last check.
            return new DigitalItemBinding((ConstraintLayout) rootView, flowNotice, flowTime,
                    imageCover, imageHead, imageLimit, imageNotice, imageTime, tvLimit, tvName,
                    tvNotice, tvPrice, tvTime, tvTitle);
        }
        // id is always assigned here, because the block sets it before its first possible break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
