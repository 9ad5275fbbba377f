/*
 * Wraps the activity_composite_detail layout in a typed holder whose public final fields reach
 * fourteen child views: a Flow, six image views, a RecyclerView, a status bar, a title bar and
 * four text views. Callers start with an inflate method, which inflates the layout and hands its
 * root to bind. bind can also be called alone on a view already inflated from this layout. bind
 * resolves each child by ID and stops at the first one absent. Only when every child is found does
 * it run the private constructor, so a built instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompositeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowLimit;

  @NonNull
  public final AppCompatImageView imageComposite;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final AppCompatImageView imageCoverBg;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageLimit;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompositeNeedTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance; it stores references that bind has
   * already checked for null.
   */
  private ActivityCompositeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowLimit, @NonNull AppCompatImageView imageComposite,
      @NonNull ShapeableImageView imageCover, @NonNull AppCompatImageView imageCoverBg,
      @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageLimit,
      @NonNull AppCompatImageView imageRight, @NonNull RecyclerView recycleView,
      @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvCompositeNeedTitle, @NonNull TextView tvLeft, @NonNull TextView tvLimit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLimit = flowLimit;
    this.imageComposite = imageComposite;
    this.imageCover = imageCover;
    this.imageCoverBg = imageCoverBg;
    this.imageLeft = imageLeft;
    this.imageLimit = imageLimit;
    this.imageRight = imageRight;
    this.recycleView = recycleView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCompositeNeedTitle = tvCompositeNeedTitle;
    this.tvLeft = tvLeft;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build LayoutParams for the root.
    // Attaching stays false and is done by addView below, so the inflater returns the layout root
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_composite_detail, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so a break leaves id on the ID that was not found.
    // Example: if imageCover is absent, flowLimit and imageComposite were found, id equals
    // R.id.imageCover, and the later lookups never run.
    missingId: {
      id = R.id.flowLimit;
      Flow flowLimit = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowLimit == null) {
        break missingId;
      }

      id = R.id.imageComposite;
      AppCompatImageView imageComposite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageComposite == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageCoverBg;
      AppCompatImageView imageCoverBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCoverBg == null) {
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

      id = R.id.imageRight;
      AppCompatImageView imageRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCompositeNeedTitle;
      TextView tvCompositeNeedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompositeNeedTitle == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root is cast here, after the
      // children, so a root of the wrong class shows up as ClassCastException only once every
      // child is present.
      return new ActivityCompositeDetailBinding((ConstraintLayout) rootView, flowLimit,
          imageComposite, imageCover, imageCoverBg, imageLeft, imageLimit, imageRight, recycleView,
          statusBar, titleBar, tvCompositeNeedTitle, tvLeft, tvLimit, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example ending in
    // id/imageCover. If the ID is not in the resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
