/*
 * Gives typed access to the seven ID'd views of activity_give_way. Either inflate overload
 * inflates the layout and delegates to bind. bind resolves the views one after another beneath the
 * root and builds the binding only when none is missing. getRoot then returns the ConstraintLayout
 * that holds them all. No field changes after the constructor.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of the activity_give_way layout: the item to give away, the receiver and trade
 * password fields and the confirm button.
 */
public final class ActivityGiveWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  private ActivityGiveWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etPassword,
      @NonNull ShapeableImageView imageCover, @NonNull TitleBar titleBar,
      @NonNull TextView tvEnsure, @NonNull TextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etPassword = etPassword;
    this.imageCover = imageCover;
    this.titleBar = titleBar;
    this.tvEnsure = tvEnsure;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams
    // here, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_give_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveWayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, which is alphabetical; if tvNo and tvTitle
    // are both absent, the block is left at tvNo and only that ID is reported.
    missingId: {
      id = R.id.etAddress;
      // findChildViewById is generic, so the result is cast to AppCompatEditText on assignment; a
      // view of another type under this ID throws ClassCastException here instead of reaching the
      // null check.
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException even after every child was found.
      return new ActivityGiveWayBinding((ConstraintLayout) rootView, etAddress, etPassword,
          imageCover, titleBar, tvEnsure, tvNo, tvTitle);
    }
    // getResourceName turns the int ID into its full package:id/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
