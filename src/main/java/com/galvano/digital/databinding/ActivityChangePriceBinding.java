/*
 * Wraps one inflated copy of the activity_change_price layout and exposes 35 child views, among
 * them an editable price field, three Flow helpers and several plain Views, as public final typed
 * fields, with the ConstraintLayout root kept private behind getRoot. The inflate overloads
 * inflate the layout detached, attach it to the parent only when asked, and pass the root to bind.
 * bind looks up every ID in a fixed order, stops at the first one that is absent and reports it by
 * resource name in a NullPointerException, and otherwise calls the private constructor, so every
 * field of a returned instance is non-null. Instances hold only view references and are never
 * changed after construction.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangePriceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so the layout's top element
   * must be that class or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; it is looked up by ID like any other child, and its
   * own children are found by separate lookups from the root.
   */
  @NonNull
  public final ConstraintLayout cosBottom;

  @NonNull
  public final AppCompatEditText etPrice;

  /**
   * Flow is a ConstraintLayout helper and a View subclass, so bind finds it by ID the same way as
   * ordinary widgets.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final Flow flow3;

  @NonNull
  public final AppCompatImageView image1;

  /**
   * Typed as the Material ShapeableImageView, so the view with this ID must be that class for the
   * typed lookup to hold.
   */
  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBugPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 through viewLine1 are typed as plain View, so the lookup accepts a view of any class
   * with these IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private so that only bind, after all 35 lookups have succeeded, can create an instance; the
   * constructor just stores each reference in its field.
   */
  private ActivityChangePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosBottom, @NonNull AppCompatEditText etPrice,
      @NonNull Flow flow1, @NonNull Flow flow2, @NonNull Flow flow3,
      @NonNull AppCompatImageView image1, @NonNull ShapeableImageView imageCover,
      @NonNull StatusBarView statusBar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TitleBar titleBar, @NonNull TextView tvBugPrice, @NonNull TextView tvCancel,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice, @NonNull TextView tvEnsure,
      @NonNull TextView tvIncomePrice, @NonNull TextView tvRule, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSortNum, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull View viewBg3, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cosBottom = cosBottom;
    this.etPrice = etPrice;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.image1 = image1;
    this.imageCover = imageCover;
    this.statusBar = statusBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.titleBar = titleBar;
    this.tvBugPrice = tvBugPrice;
    this.tvCancel = tvCancel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvEnsure = tvEnsure;
    this.tvIncomePrice = tvIncomePrice;
    this.tvRule = tvRule;
    this.tvSalePrice = tvSalePrice;
    this.tvSortNum = tvSortNum;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no LayoutParams here; they
    // take effect only once the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so attaching is handled separately below, while parent still
    // supplies the LayoutParams type for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_change_price, parent, false);
    // When true, the root is appended to parent with addView before bind runs, and the returned
    // binding refers to that same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePriceBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The labelled block runs the lookups in declaration order; any null breaks out with id still
    // naming the view that was not found, so the code after the block reports exactly that one and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.cosBottom;
      // findChildViewById walks the descendants of rootView through its children, not rootView
      // itself, and returns null when no view has the ID.
      ConstraintLayout cosBottom = ViewBindings.findChildViewById(rootView, id);
      if (cosBottom == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.flow1;
      // Example: if flow1 is found but the layout has no view with ID flow2, the break below that
      // lookup leaves id at R.id.flow2 and the message names flow2 even if flow3 is also absent.
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow3;
      Flow flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text1;
      // text1 to text8 are looked up one by one in numeric order, so the lowest-numbered missing
      // one is the one reported.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching this lookup means all seventeen earlier views, cosBottom through titleBar, exist.
      id = R.id.tvBugPrice;
      TextView tvBugPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBugPrice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvIncomePrice;
      TextView tvIncomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePrice == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvSortNum;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view1, view2 and view3 lookups only need a view with the ID, whatever its class,
      // because the locals are typed as View.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewBg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewBg3;
      View viewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 35 locals are non-null and the constructor call below
      // cannot receive a null argument.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The lookups never check the root's class, so a root that is not a ConstraintLayout fails
      // at this cast with a ClassCastException rather than the missing-view message.
      return new ActivityChangePriceBinding((ConstraintLayout) rootView, cosBottom, etPrice, flow1,
          flow2, flow3, image1, imageCover, statusBar, text1, text2, text3, text4, text5, text6,
          text7, text8, titleBar, tvBugPrice, tvCancel, tvDiscount, tvDiscountPrice, tvEnsure,
          tvIncomePrice, tvRule, tvSalePrice, tvSortNum, tvTitle, view1, view2, view3, viewBg1,
          viewBg2, viewBg3, viewLine, viewLine1);
    }
    // Only reached after a break; getResourceName converts the integer ID into its
    // package:type/entry form for the message and throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers of bind and inflate a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
