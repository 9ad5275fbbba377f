/*
 * Wraps an inflated self_digital_item layout and holds its ConstraintLayout root and four child
 * views: a cover image and three text views. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, then either builds the instance through the private
 * constructor or throws, naming the first id it could not find.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfDigitalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  private SelfDigitalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageCover, @NonNull TextView tvAddress,
      @NonNull TextView tvCompany, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfDigitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfDigitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand, so a given parent still supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.self_digital_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfDigitalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvAddress and tvTitle are both absent, the search stops at tvAddress, so only that name
    // appears in the message.
    missingId: {
      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // the layout's own root, not an ancestor.
      return new SelfDigitalItemBinding((ConstraintLayout) rootView, imageCover, tvAddress,
          tvCompany, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form of the id, and that form is what
    // the exception text ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
