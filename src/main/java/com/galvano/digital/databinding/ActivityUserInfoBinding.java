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

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

/**
 * Holds the views of the activity_user_info layout, each looked up once in bind so callers never
 * search the tree again. Every field is required and non-null once the binding exists.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Flow flowHead;

  public final Flow flowNickName;

  public final Flow flowPhone;

  public final Flow flowTime;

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
   * Private so the only way in is bind or inflate, which check every view before any field is set.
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used as a source of layout params during inflation; attaching is done
   * afterwards by addView. attachToParent true with a null parent throws at addView.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view separately keeps the returned root the inflated
    // layout itself, not the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and stops at the first one missing, so the error names
   * only that first id even if several are absent.
   */
  public static ActivityUserInfoBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Recorded before the lookup so that on the break the report below names the view that was
      // just searched for.
      id = R.ViewId.flowHead;
      Flow flowHead = ViewFinder.find(rootView, R.ViewId.flowHead);
      if (flowHead == null) {
        break missingId;
      }

      id = R.ViewId.flowNickName;
      Flow flowNickName = ViewFinder.find(rootView, R.ViewId.flowNickName);
      if (flowNickName == null) {
        break missingId;
      }

      id = R.ViewId.flowPhone;
      Flow flowPhone = ViewFinder.find(rootView, R.ViewId.flowPhone);
      if (flowPhone == null) {
        break missingId;
      }

      id = R.ViewId.flowTime;
      Flow flowTime = ViewFinder.find(rootView, R.ViewId.flowTime);
      if (flowTime == null) {
        break missingId;
      }

      id = R.ViewId.imageHead;
      ShapeableImageView imageHead = ViewFinder.find(rootView, R.ViewId.imageHead);
      if (imageHead == null) {
        break missingId;
      }

      id = R.ViewId.imageHeadArrow;
      AppCompatImageView imageHeadArrow = ViewFinder.find(rootView, R.ViewId.imageHeadArrow);
      if (imageHeadArrow == null) {
        break missingId;
      }

      id = R.ViewId.imageNickNameArrow;
      AppCompatImageView imageNickNameArrow = ViewFinder.find(rootView, R.ViewId.imageNickNameArrow);
      if (imageNickNameArrow == null) {
        break missingId;
      }

      id = R.ViewId.imagePhoneArrow;
      AppCompatImageView imagePhoneArrow = ViewFinder.find(rootView, R.ViewId.imagePhoneArrow);
      if (imagePhoneArrow == null) {
        break missingId;
      }

      id = R.ViewId.imageTimeArrow;
      AppCompatImageView imageTimeArrow = ViewFinder.find(rootView, R.ViewId.imageTimeArrow);
      if (imageTimeArrow == null) {
        break missingId;
      }

      id = R.ViewId.titleBar;
      TitleBar titleBar = ViewFinder.find(rootView, R.ViewId.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewId.tvHead;
      TextView tvHead = ViewFinder.find(rootView, R.ViewId.tvHead);
      if (tvHead == null) {
        break missingId;
      }

      id = R.ViewId.tvNickName;
      TextView tvNickName = ViewFinder.find(rootView, R.ViewId.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.ViewId.tvNickNameTitle;
      TextView tvNickNameTitle = ViewFinder.find(rootView, R.ViewId.tvNickNameTitle);
      if (tvNickNameTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvPhone;
      TextView tvPhone = ViewFinder.find(rootView, R.ViewId.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.ViewId.tvPhoneTitle;
      TextView tvPhoneTitle = ViewFinder.find(rootView, R.ViewId.tvPhoneTitle);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvTime;
      TextView tvTime = ViewFinder.find(rootView, R.ViewId.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewId.tvTimeTitle;
      TextView tvTimeTitle = ViewFinder.find(rootView, R.ViewId.tvTimeTitle);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.ViewId.viewLine1;
      View viewLine1 = ViewFinder.find(rootView, R.ViewId.viewLine1);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.ViewId.viewLine2;
      View viewLine2 = ViewFinder.find(rootView, R.ViewId.viewLine2);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.ViewId.viewLine3;
      View viewLine3 = ViewFinder.find(rootView, R.ViewId.viewLine3);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, flowHead, flowNickName,
          flowPhone, flowTime, imageHead, imageHeadArrow, imageNickNameArrow, imagePhoneArrow,
          imageTimeArrow, titleBar, tvHead, tvNickName, tvNickNameTitle, tvPhone, tvPhoneTitle,
          tvTime, tvTimeTitle, viewLine1, viewLine2, viewLine3);
    }
    // Only reached through a break, so id always holds the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout without a required view fails at bind time, not
    // later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
