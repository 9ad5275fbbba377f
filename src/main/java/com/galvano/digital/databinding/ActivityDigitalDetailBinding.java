/*
 * Binds the activity_digital_detail layout: a FrameLayout root with thirty children exposed as
 * public final fields. The children are a nested ConstraintLayout, two Flow helpers, a Group,
 * image views, a title bar, text views and three plain views. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves each child by ID in a fixed order and throws
 * NullPointerException at the first absent one; otherwise it calls the private constructor. Once
 * built, the holder's fields never change and none is null.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDigitalDetailBinding implements ViewBinding {
  /**
   * The layout's top-level element. bind casts it to FrameLayout, so a root of any other class
   * fails.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view carrying this ID must be one, or the cast in bind
   * fails.
   */
  @NonNull
  public final ConstraintLayout flowDetail;

  @NonNull
  public final Flow flowLimit;

  @NonNull
  public final Flow flowNetSource;

  /**
   * The Group and both Flow fields are ConstraintLayout helper views. bind finds them by ID like
   * any other child, and they are just as required.
   */
  @NonNull
  public final Group groupTextInfo;

  @NonNull
  public final AppCompatImageView imageAudio;

  @NonNull
  public final ShapeableImageView imageAuthorHead;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final ShapeableImageView imageDetail;

  @NonNull
  public final ShapeableImageView imageIntroDetail;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageLimit;

  @NonNull
  public final ShapeableImageView imageLoading;

  @NonNull
  public final AppCompatImageView imageNetSourceIcon;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDetailAuthorContent;

  @NonNull
  public final TextView tvDetailAuthorDes;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLockDes;

  @NonNull
  public final TextView tvNetSource;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and the next two are typed as plain View, so bind casts nothing for them and
   * accepts any view class with their IDs.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewDes;

  @NonNull
  public final View viewLine1;

  /**
   * Takes the root and all thirty children in field order. It is private so that only bind, after
   * its null checks, can create an instance.
   */
  private ActivityDigitalDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flowDetail, @NonNull Flow flowLimit, @NonNull Flow flowNetSource,
      @NonNull Group groupTextInfo, @NonNull AppCompatImageView imageAudio,
      @NonNull ShapeableImageView imageAuthorHead, @NonNull ShapeableImageView imageCover,
      @NonNull ShapeableImageView imageDetail, @NonNull ShapeableImageView imageIntroDetail,
      @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageLimit,
      @NonNull ShapeableImageView imageLoading, @NonNull AppCompatImageView imageNetSourceIcon,
      @NonNull AppCompatImageView imageRight, @NonNull TitleBar titleBar, @NonNull TextView tvBug,
      @NonNull TextView tvCompany, @NonNull TextView tvDetailAuthorContent,
      @NonNull TextView tvDetailAuthorDes, @NonNull TextView tvDetailDes,
      @NonNull TextView tvDetailName, @NonNull TextView tvLimit, @NonNull TextView tvLockDes,
      @NonNull TextView tvNetSource, @NonNull TextView tvPrice, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull View viewBottomLine, @NonNull View viewDes,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.flowDetail = flowDetail;
    this.flowLimit = flowLimit;
    this.flowNetSource = flowNetSource;
    this.groupTextInfo = groupTextInfo;
    this.imageAudio = imageAudio;
    this.imageAuthorHead = imageAuthorHead;
    this.imageCover = imageCover;
    this.imageDetail = imageDetail;
    this.imageIntroDetail = imageIntroDetail;
    this.imageLeft = imageLeft;
    this.imageLimit = imageLimit;
    this.imageLoading = imageLoading;
    this.imageNetSourceIcon = imageNetSourceIcon;
    this.imageRight = imageRight;
    this.titleBar = titleBar;
    this.tvBug = tvBug;
    this.tvCompany = tvCompany;
    this.tvDetailAuthorContent = tvDetailAuthorContent;
    this.tvDetailAuthorDes = tvDetailAuthorDes;
    this.tvDetailDes = tvDetailDes;
    this.tvDetailName = tvDetailName;
    this.tvLimit = tvLimit;
    this.tvLockDes = tvLockDes;
    this.tvNetSource = tvNetSource;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewDes = viewDes;
    this.viewLine1 = viewLine1;
  }

  /**
   * Returns the FrameLayout root, the same instance on each call, typed so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDigitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build LayoutParams for the root. Attach stays false so
    // the call returns the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.activity_digital_detail, parent, false);
    // Attaching happens after inflation and before bind. A null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step writes id before searching, so a break leaves the ID of the first absent child.
    // Example: if tvPrice is missing, the twenty-four lookups before it succeeded, id is
    // R.id.tvPrice, and the lookups after it never run.
    missingId: {
      id = R.id.flowDetail;
      // A view with this ID but of another class fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout flowDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowDetail == null) {
        break missingId;
      }

      id = R.id.flowLimit;
      Flow flowLimit = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowLimit == null) {
        break missingId;
      }

      id = R.id.flowNetSource;
      Flow flowNetSource = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowNetSource == null) {
        break missingId;
      }

      id = R.id.groupTextInfo;
      // A Group has its own ID in the layout and must be present like any visible child.
      Group groupTextInfo = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTextInfo == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      AppCompatImageView imageAudio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imageAuthorHead;
      ShapeableImageView imageAuthorHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAuthorHead == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageDetail;
      ShapeableImageView imageDetail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.imageIntroDetail;
      ShapeableImageView imageIntroDetail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIntroDetail == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      AppCompatImageView imageLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageLimit;
      AppCompatImageView imageLimit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLimit == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ShapeableImageView imageLoading = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageNetSourceIcon;
      AppCompatImageView imageNetSourceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNetSourceIcon == null) {
        break missingId;
      }

      id = R.id.imageRight;
      AppCompatImageView imageRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBug;
      TextView tvBug = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailAuthorContent;
      TextView tvDetailAuthorContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAuthorContent == null) {
        break missingId;
      }

      id = R.id.tvDetailAuthorDes;
      TextView tvDetailAuthorDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAuthorDes == null) {
        break missingId;
      }

      id = R.id.tvDetailDes;
      TextView tvDetailDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDes == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLockDes;
      TextView tvLockDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockDes == null) {
        break missingId;
      }

      id = R.id.tvNetSource;
      TextView tvNetSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetSource == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      // No cast: the field is a plain View, so whatever class carries this ID is accepted.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewDes;
      View viewDes = ViewBindings.findChildViewById(rootView, id);
      if (viewDes == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. The root cast happens last, so a
      // root that is not a FrameLayout is reported only after every child was found.
      return new ActivityDigitalDetailBinding((FrameLayout) rootView, flowDetail, flowLimit,
          flowNetSource, groupTextInfo, imageAudio, imageAuthorHead, imageCover, imageDetail,
          imageIntroDetail, imageLeft, imageLimit, imageLoading, imageNetSourceIcon, imageRight,
          titleBar, tvBug, tvCompany, tvDetailAuthorContent, tvDetailAuthorDes, tvDetailDes,
          tvDetailName, tvLimit, tvLockDes, tvNetSource, tvPrice, tvRule, tvTitle, viewBottomLine,
          viewDes, viewLine1);
    }
    // getResourceName gives the ID as package:type/entry, for example ending in id/tvPrice. An ID
    // absent from the resources makes it throw Resources.NotFoundException instead of the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
