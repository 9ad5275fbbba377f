/*
 * Binds the activity_blind_box_detail layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, to nineteen typed child references: images, text views, divider views, a Flow
 * helper and a title bar. inflate builds the tree and passes the root to bind. bind looks each
 * child up in a fixed order and constructs the binding only when all are present; the first
 * missing one aborts with its resource name. After construction the object only returns the stored
 * references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPelnoVelDetailBinding implements ViewBinding {
  /**
   * Unlike the other activity layouts here, the root is a FrameLayout, so getRoot and the cast in
   * bind both use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, not Flow, so the view with this id must be a ConstraintLayout;
   * flowNetSource below is the Flow helper.
   */
  @NonNull
  public final ConstraintLayout flowDetail;

  @NonNull
  public final Flow flowNetSource;

  /**
   * The ShapeableImageView fields require that class for their ids; the plain image fields need
   * only AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView imageAuthorHead;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final ShapeableImageView imageIntroDetail;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageNetSourceIcon;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvNetSource;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three View fields accept a view of any class with their ids.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewDes;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so only bind constructs instances, and only once all nineteen lookups are non-null.
   */
  private ActivityPelnoVelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flowDetail, @NonNull Flow flowNetSource,
      @NonNull ShapeableImageView imageAuthorHead, @NonNull AppCompatImageView imageBg,
      @NonNull ShapeableImageView imageCover, @NonNull ShapeableImageView imageIntroDetail,
      @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageNetSourceIcon,
      @NonNull AppCompatImageView imageRight, @NonNull TitleBar titleBar,
      @NonNull TextView tvCompany, @NonNull TextView tvDetailDes, @NonNull TextView tvNetSource,
      @NonNull TextView tvOpen, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine, @NonNull View viewDes, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.flowDetail = flowDetail;
    this.flowNetSource = flowNetSource;
    this.imageAuthorHead = imageAuthorHead;
    this.imageBg = imageBg;
    this.imageCover = imageCover;
    this.imageIntroDetail = imageIntroDetail;
    this.imageLeft = imageLeft;
    this.imageNetSourceIcon = imageNetSourceIcon;
    this.imageRight = imageRight;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvDetailDes = tvDetailDes;
    this.tvNetSource = tvNetSource;
    this.tvOpen = tvOpen;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewDes = viewDes;
    this.viewLine1 = viewLine1;
  }

  /**
   * Returns the FrameLayout root; changing the layout's root type would need this return type and
   * the cast in bind changed together.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelnoVelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelnoVelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes the root's layout params, and the manual
    // addView below attaches it when asked, before bind runs.
    View root = inflater.inflate(R.layout.activity_blind_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelnoVelDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out with id still set to that lookup's id; full success returns
    // inside the block, so the lines after it run only on failure.
    missingId: {
      // Order decides the report: if flowDetail and viewLine1 are both missing, the message names
      // flowDetail because it is checked first.
      id = R.id.flowDetail;
      ConstraintLayout flowDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowDetail == null) {
        break missingId;
      }

      id = R.id.flowNetSource;
      Flow flowNetSource = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowNetSource == null) {
        break missingId;
      }

      id = R.id.imageAuthorHead;
      // If this id belongs to a view that is not a ShapeableImageView, the cast throws
      // ClassCastException instead of the missing-view NullPointerException.
      ShapeableImageView imageAuthorHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAuthorHead == null) {
        break missingId;
      }

      id = R.id.imageBg;
      AppCompatImageView imageBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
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

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailDes;
      TextView tvDetailDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDes == null) {
        break missingId;
      }

      id = R.id.tvNetSource;
      TextView tvNetSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetSource == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      // No cast is needed for the plain View fields, so these three lookups can fail only by
      // returning null.
      id = R.id.viewBottomLine;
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

      // The root must be a FrameLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ActivityPelnoVelDetailBinding((FrameLayout) rootView, flowDetail, flowNetSource,
          imageAuthorHead, imageBg, imageCover, imageIntroDetail, imageLeft, imageNetSourceIcon,
          imageRight, titleBar, tvCompany, tvDetailDes, tvNetSource, tvOpen, tvRule, tvTitle,
          viewBottomLine, viewDes, viewLine1);
    }
    // Converts the failing int id into its full resource name; a missing tvRule, for example,
    // gives a name ending in id/tvRule.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
