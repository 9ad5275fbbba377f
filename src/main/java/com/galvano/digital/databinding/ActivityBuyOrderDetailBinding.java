/*
 * Binds the order-detail layout's views to final public fields so screen code can fill the texts,
 * images and pay area directly. The inflate overloads build the view tree from
 * R.layout.activity_buy_order_detail and pass it to bind. bind resolves each of the 24 child ids
 * in declaration order and calls the private constructor only when every one is present. A single
 * missing id aborts the whole bind with an exception, so a partly bound object never exists.
 * getRoot exposes the ConstraintLayout root for use as the content view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

public final class ActivityBuyOrderDetailBinding implements ViewBinding {
  /**
   * Same view that was passed to bind; it is never re-inflated or replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consPay;

  /**
   * A ConstraintLayout Group has no drawing of its own. Setting its visibility applies to every
   * view it references in the layout, so one call shows or hides the pay section as a unit.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView imageCopy;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final AppCompatImageView imageStatus;

  /**
   * Typed as the project's StatusBarView, so the layout must declare that class for this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvTitle;

  private ActivityBuyOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPay, @NonNull Group groupPay, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView imageCopy,
      @NonNull ShapeableImageView imageCover, @NonNull AppCompatImageView imageStatus,
      @NonNull StatusBarView statusBar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TitleBar titleBar, @NonNull TextView tvBalance, @NonNull TextView tvBuy,
      @NonNull TextView tvCancel, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeTitle, @NonNull TextView tvNotice, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSortNum,
      @NonNull TextView tvStatusDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consPay = consPay;
    this.groupPay = groupPay;
    this.image1 = image1;
    this.image2 = image2;
    this.imageCopy = imageCopy;
    this.imageCover = imageCover;
    this.imageStatus = imageStatus;
    this.statusBar = statusBar;
    this.text1 = text1;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvNotice = tvNotice;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSortNum = tvSortNum;
    this.tvStatusDes = tvStatusDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent, and passes no attaching.
    // The caller places the view, for example through setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is done only by the explicit addView below. Passing true
    // here as well would add the view twice.
    View root = inflater.inflate(R.layout.activity_buy_order_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null. Callers that want attaching must
      // pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After the labeled block it tells which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw. Lookups run top to bottom, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.consPay;
      // Searches below rootView for the id. A null result means the layout has no view with that
      // id, and the generic return type is narrowed by the assignment.
      ConstraintLayout consPay = ViewBindings.findChildViewById(rootView, id);
      if (consPay == null) {
        break missingId;
      }

      id = R.id.groupPay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      AppCompatImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeTitle;
      TextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoTitle;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSortNum;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.tvStatusDes;
      TextView tvStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The ConstraintLayout cast assumes the
      // layout's root tag is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityBuyOrderDetailBinding((ConstraintLayout) rootView, consPay, groupPay,
          image1, image2, imageCopy, imageCover, imageStatus, statusBar, text1, text2, titleBar,
          tvBalance, tvBuy, tvCancel, tvCreateTime, tvCreateTimeTitle, tvNotice, tvOrderNo,
          tvOrderNoTitle, tvPrice, tvPriceTitle, tvSortNum, tvStatusDes, tvTitle);
    }
    // getResourceName gives the package:type/entry form. For example, if only tvCancel is absent,
    // the lookups from consPay to tvBuy succeed, id equals R.id.tvCancel here, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException rather than returned as null, so callers can keep treating
    // every field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
