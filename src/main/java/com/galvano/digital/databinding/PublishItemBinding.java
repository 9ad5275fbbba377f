/*
 * Inflates or wraps the publish_item layout and keeps typed references to its root
 * ConstraintLayout, an AppCompatImageView, a ShapeableImageView and ten text views. Both inflate
 * overloads pass the new tree to bind, which resolves the twelve child ids in declaration order.
 * It either returns a binding with every field set or throws a NullPointerException naming the
 * first id it could not find. The fields are final, so the binding keeps pointing at the tree it
 * was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCopy;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelPublish;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublishing;

  @NonNull
  public final TextView tvSaleOut;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PublishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCopy, @NonNull ShapeableImageView imageCover,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelPublish,
      @NonNull TextView tvChangePrice, @NonNull TextView tvLock, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvPublishing, @NonNull TextView tvSaleOut,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCopy = imageCopy;
    this.imageCover = imageCover;
    this.tvCancel = tvCancel;
    this.tvCancelPublish = tvCancelPublish;
    this.tvChangePrice = tvChangePrice;
    this.tvLock = tvLock;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvPublishing = tvPublishing;
    this.tvSaleOut = tvSaleOut;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is a separate step. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is reassigned before each of the twelve lookups, so after a break it holds
    // the one that failed. For instance, if tvLock, tvNo and tvTitle are all absent, only tvLock
    // is reported because it is checked first of the three.
    missingId: {
      id = R.id.imageCopy;
      // Both image lookups cast to their declared classes. A different view type under either id
      // throws ClassCastException rather than reaching the null check.
      AppCompatImageView imageCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelPublish;
      TextView tvCancelPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPublish == null) {
        break missingId;
      }

      id = R.id.tvChangePrice;
      TextView tvChangePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPublishing;
      TextView tvPublishing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishing == null) {
        break missingId;
      }

      id = R.id.tvSaleOut;
      TextView tvSaleOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOut == null) {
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

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PublishItemBinding((ConstraintLayout) rootView, imageCopy, imageCover, tvCancel,
          tvCancelPublish, tvChangePrice, tvLock, tvNo, tvPrice, tvPublishing, tvSaleOut, tvTime,
          tvTitle);
    }
    // getResourceName converts the failing id into its full resource name, which ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
