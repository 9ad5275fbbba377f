/*
 * Binds the address layout's root ConstraintLayout to an image, a title bar and four text views
 * through final fields. The inflate overloads load the layout without attaching it and add it to
 * the parent only when asked. They then call bind, which checks each required id in turn. bind
 * returns a binding only when all six exist and otherwise throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

public final class ActivityAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageAddress;

  public final TitleBar titleBar;

  public final TextView tvAddress;

  public final TextView tvAddressDes;

  public final TextView tvAddressTitle;

  public final TextView tvCopy;

  /**
   * Private, so every instance comes from bind with all six arguments already non-null.
   */
  private ActivityAddressBinding(ConstraintLayout rootView, AppCompatImageView imageAddress,
      TitleBar titleBar, TextView tvAddress, TextView tvAddressDes, TextView tvAddressTitle,
      TextView tvCopy) {
    this.rootView = rootView;
    this.imageAddress = imageAddress;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the failed id.
      id = R.id.imageAddress;
      AppCompatImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDes;
      TextView tvAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Last check, e.g. when only tvCopy is absent, id holds R.id.tvCopy at the break and the
      // message names tvCopy.
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAddressBinding((ConstraintLayout) rootView, imageAddress, titleBar,
          tvAddress, tvAddressDes, tvAddressTitle, tvCopy);
    }
    // Only reached after a break; getResourceName turns the numeric id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
