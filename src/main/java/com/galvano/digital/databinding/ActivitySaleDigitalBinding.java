/*
 * Binds the activity_sale_digital layout to thirty-four typed child views plus its
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind, and bind
 * also accepts a tree inflated elsewhere. bind looks up each id in declaration order and stops at
 * the first one that is absent, throwing a NullPointerException that carries that id's resource
 * name. As a result, a binding that is returned never has an empty field. Views are found once
 * here and then read from the public final fields for the life of the binding.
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

/**
 * Final with only final fields; instances come only from bind, through the private constructor.
 */
public final class ActivitySaleDigitalBinding implements ViewBinding {
  /**
   * The tree's top view, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the concrete class bind finds, like every public field, so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout cosBottom;

  @NonNull
  public final AppCompatEditText etPrice;

  /**
   * flow1 to flow3 are ConstraintLayout Flow helpers, each arranging the views it references in
   * the layout.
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
   * A Material ShapeableImageView, an ImageView whose outline can be given a shape; bind checks
   * only that it exists and has this class.
   */
  @NonNull
  public final ShapeableImageView imageCover;

  /**
   * StatusBarView and TitleBar come from com.galvano.base; their lookups follow the same rule as
   * the standard widgets, checking only presence and class.
   */
  @NonNull
  public final StatusBarView statusBar;

  /**
   * text1 through text8 share the TextView type, which matters for the argument order of the
   * constructor call.
   */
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
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields typed as plain View accept any widget, so their lookups can fail only when the id is
   * absent, never on class.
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
   * Thirty-five positional parameters, most sharing the TextView or View type; the compiler cannot
   * catch two of them swapped, so the order here and in bind's call must stay in step.
   */
  private ActivitySaleDigitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosBottom, @NonNull AppCompatEditText etPrice,
      @NonNull Flow flow1, @NonNull Flow flow2, @NonNull Flow flow3, @NonNull AppCompatImageView image1,
      @NonNull ShapeableImageView imageCover, @NonNull StatusBarView statusBar,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TitleBar titleBar,
      @NonNull TextView tvBugPrice, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvIncomePrice, @NonNull TextView tvRule, @NonNull TextView tvSale,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSortNum, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View viewBg1,
      @NonNull View viewBg2, @NonNull View viewBg3, @NonNull View viewLine,
      @NonNull View viewLine1) {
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
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncomePrice = tvIncomePrice;
    this.tvRule = tvRule;
    this.tvSale = tvSale;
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

  /**
   * Returns the view passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent and no attachment; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySaleDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to attach.
   */
  @NonNull
  public static ActivitySaleDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater give the root layout params from parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.activity_sale_digital, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable directly on an inflated tree; findChildViewById searches below rootView only, so
   * an id placed on the root element would not be found.
   */
  @NonNull
  public static ActivitySaleDigitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break lands after the return, at the throw, with id left at the failing lookup. Example:
    // if only viewLine1 is missing, all thirty-three earlier lookups succeed first, then id is
    // R.id.viewLine1 and that name goes into the message.
    missingId: {
      id = R.id.cosBottom;
      // The generic lookup casts on assignment, so a view with this id but a different class
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout cosBottom = ViewBindings.findChildViewById(rootView, id);
      if (cosBottom == null) {
        break missingId;
      }

      id = R.id.etPrice;
      // R.id.etPrice is an app-wide constant also looked up by the recharge binding; the search is
      // confined to this rootView, so views with the same id in other trees do not interfere.
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.flow1;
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

      id = R.id.tvBugPrice;
      TextView tvBugPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBugPrice == null) {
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

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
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

      id = R.id.viewLine1;
      // The last lookup; a missing viewLine1 reaches the throw only after every other view has
      // been found.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the cast requires the
      // layout root to be a ConstraintLayout.
      return new ActivitySaleDigitalBinding((ConstraintLayout) rootView, cosBottom, etPrice, flow1,
          flow2, flow3, image1, imageCover, statusBar, text1, text2, text3, text4, text5, text6,
          text7, text8, titleBar, tvBugPrice, tvDiscount, tvDiscountPrice, tvIncomePrice, tvRule,
          tvSale, tvSalePrice, tvSortNum, tvTitle, view1, view2, view3, viewBg1, viewBg2, viewBg3,
          viewLine, viewLine1);
    }
    // getResourceName maps the int back to a package:id/entry name, so the message names the view,
    // for instance ending in id/tvRule.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return promise; callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
