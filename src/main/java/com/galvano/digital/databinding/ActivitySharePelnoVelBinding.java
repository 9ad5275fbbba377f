/*
 * Connects the views of the activity_share_blind_box layout to typed fields. inflate builds the
 * hierarchy and hands its root to bind, which fetches each child by ID, checks it for null and
 * then builds the instance. A missing ID ends in a NullPointerException naming it, and getRoot
 * returns the root as a ConstraintLayout.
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

import com.galvano.base.toolbar.TitleBar;
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySharePelnoVelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClose;

  /**
   * Plain View, so bind takes it without a cast and any view class may carry this ID.
   */
  @NonNull
  public final View viewDownload;

  private ActivitySharePelnoVelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCover, @NonNull StatusBarView statusBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvClose, @NonNull View viewDownload) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
    this.viewDownload = viewDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePelnoVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePelnoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.activity_share_blind_box. bind checks only the IDs and types it needs, so
    // any layout containing them under a ConstraintLayout root would bind.
    View root = inflater.inflate(R.layout.activity_share_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePelnoVelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageCover;
      AppCompatImageView imageCover = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewDownload;
      View viewDownload = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewDownload == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five children were found.
      return new ActivitySharePelnoVelBinding((ConstraintLayout) rootView, imageCover, statusBar,
          titleBar, tvClose, viewDownload);
    }
    // Reached only through a break; id then names the missing child, for example R.id.tvClose if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
