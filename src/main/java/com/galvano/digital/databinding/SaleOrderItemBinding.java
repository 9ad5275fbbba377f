/*
 * Inflates or wraps the sale_order_item layout and keeps typed references to its root
 * ConstraintLayout, a ShapeableImageView, an AppCompatImageView named tvCopy and eight text views.
 * Both inflate overloads hand the new tree to bind, which resolves the ten child ids in a fixed
 * order. It either returns a binding with every field non-null or throws a NullPointerException
 * naming the first id it could not find.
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

public final class SaleOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as an AppCompatImageView, not a TextView, and cast that way in bind.
   */
  @NonNull
  public final AppCompatImageView tvCopy;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPay;

  private SaleOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageCover, @NonNull TextView tvAuthor,
      @NonNull TextView tvCancel, @NonNull AppCompatImageView tvCopy, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvSuccess, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. When attachToParent is true the parent
    // must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.sale_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run from imageCover to tvToPay, and the id variable always holds the current
    // one. So if, for example, tvNo and tvSuccess are both absent, the exception names tvNo.
    missingId: {
      id = R.id.imageCover;
      ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      // A view under this id that is not an AppCompatImageView throws ClassCastException here,
      // before the null check can run.
      AppCompatImageView tvCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tvSuccess;
      TextView tvSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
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

      id = R.id.tvToPay;
      TextView tvToPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new SaleOrderItemBinding((ConstraintLayout) rootView, imageCover, tvAuthor, tvCancel,
          tvCopy, tvNo, tvPrice, tvSuccess, tvTime, tvTitle, tvToPay);
    }
    // The failing id is resolved to its full resource name and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
