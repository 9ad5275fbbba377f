/*
 * Wraps the user-info layout, whose root is a ConstraintLayout, in an object that holds one final
 * reference for each of its twenty required child views. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Both routes end in
 * bind, the only caller of the private constructor. It looks up every id in a fixed order and
 * returns either a fully set binding or a NullPointerException naming the first id it could not
 * find.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its concrete type is fixed by the
   * ConstraintLayout cast in bind.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and, because bind checks each lookup
   * first, is never null in a binding that bind returns.
   */
  public final Flow flowHead;

  public final Flow flowNickName;

  public final Flow flowPhone;

  public final Flow flowTime;

  /**
   * Typed as ShapeableImageView, so a view of some other class under this id makes the assignment
   * in bind fail with ClassCastException rather than the missing-view error.
   */
  public final ShapeableImageView imageHead;

  public final AppCompatImageView imageHeadArrow;

  public final AppCompatImageView imageNickNameArrow;

  public final AppCompatImageView imagePhoneArrow;

  public final AppCompatImageView imageTimeArrow;

  public final TitleBar titleBar;

  public final TextView tvHead;

  public final TextView tvNickName;

  public final TextView tvNickNameTitle;

  public final TextView tvPhone;

  public final TextView tvPhoneTitle;

  public final TextView tvTime;

  public final TextView tvTimeTitle;

  public final View viewLine1;

  public final View viewLine2;

  public final View viewLine3;

  /**
   * Private so that a binding can only come from bind, where each argument has already been
   * checked for null.
   */
  private ActivityUserInfoBinding(ConstraintLayout rootView, Flow flowHead, Flow flowNickName,
      Flow flowPhone, Flow flowTime, ShapeableImageView imageHead,
      AppCompatImageView imageHeadArrow, AppCompatImageView imageNickNameArrow,
      AppCompatImageView imagePhoneArrow, AppCompatImageView imageTimeArrow, TitleBar titleBar,
      TextView tvHead, TextView tvNickName, TextView tvNickNameTitle, TextView tvPhone,
      TextView tvPhoneTitle, TextView tvTime, TextView tvTimeTitle, View viewLine1, View viewLine2,
      View viewLine3) {
    this.rootView = rootView;
    this.flowHead = flowHead;
    this.flowNickName = flowNickName;
    this.flowPhone = flowPhone;
    this.flowTime = flowTime;
    this.imageHead = imageHead;
    this.imageHeadArrow = imageHeadArrow;
    this.imageNickNameArrow = imageNickNameArrow;
    this.imagePhoneArrow = imagePhoneArrow;
    this.imageTimeArrow = imageTimeArrow;
    this.titleBar = titleBar;
    this.tvHead = tvHead;
    this.tvNickName = tvNickName;
    this.tvNickNameTitle = tvNickNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the same root view that was passed to bind, already narrowed to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and never attaches, so the returned root has no parent until the caller adds
   * it somewhere.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Adding is done separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it; the
    // one-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failing lookup throws after the root may already be in
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in field order and stops at the first one that is not
   * found.
   */
  public static ActivityUserInfoBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // failed. For example, if flowHead is found but flowNickName is not, the block exits with id
      // equal to R.id.flowNickName.
      id = R.id.flowHead;
      Flow flowHead = ViewBindings.findChildViewById(rootView, R.id.flowHead);
      if (flowHead == null) {
        break missingId;
      }

      id = R.id.flowNickName;
      Flow flowNickName = ViewBindings.findChildViewById(rootView, R.id.flowNickName);
      if (flowNickName == null) {
        break missingId;
      }

      id = R.id.flowPhone;
      Flow flowPhone = ViewBindings.findChildViewById(rootView, R.id.flowPhone);
      if (flowPhone == null) {
        break missingId;
      }

      id = R.id.flowTime;
      Flow flowTime = ViewBindings.findChildViewById(rootView, R.id.flowTime);
      if (flowTime == null) {
        break missingId;
      }

      id = R.id.imageHead;
      ShapeableImageView imageHead = ViewBindings.findChildViewById(rootView, R.id.imageHead);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageHeadArrow;
      AppCompatImageView imageHeadArrow = ViewBindings.findChildViewById(rootView, R.id.imageHeadArrow);
      if (imageHeadArrow == null) {
        break missingId;
      }

      id = R.id.imageNickNameArrow;
      AppCompatImageView imageNickNameArrow = ViewBindings.findChildViewById(rootView, R.id.imageNickNameArrow);
      if (imageNickNameArrow == null) {
        break missingId;
      }

      id = R.id.imagePhoneArrow;
      AppCompatImageView imagePhoneArrow = ViewBindings.findChildViewById(rootView, R.id.imagePhoneArrow);
      if (imagePhoneArrow == null) {
        break missingId;
      }

      id = R.id.imageTimeArrow;
      AppCompatImageView imageTimeArrow = ViewBindings.findChildViewById(rootView, R.id.imageTimeArrow);
      if (imageTimeArrow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, R.id.tvHead);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickNameTitle;
      TextView tvNickNameTitle = ViewBindings.findChildViewById(rootView, R.id.tvNickNameTitle);
      if (tvNickNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, R.id.tvPhoneTitle);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, R.id.tvTimeTitle);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.viewLine1);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.viewLine2);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.viewLine3);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, flowHead, flowNickName,
          flowPhone, flowTime, imageHead, imageHeadArrow, imageNickNameArrow, imagePhoneArrow,
          imageTimeArrow, titleBar, tvHead, tvNickName, tvNickNameTitle, tvPhone, tvPhoneTitle,
          tvTime, tvTimeTitle, viewLine1, viewLine2, viewLine3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/flowNickName rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
