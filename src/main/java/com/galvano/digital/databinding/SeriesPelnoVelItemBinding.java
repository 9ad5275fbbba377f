/*
 * Binds the layout R.layout.series_blind_box_item: a ConstraintLayout root holding a cover image,
 * a title text view and a plain View named viewBg. Inflation leads to bind, which resolves the
 * three children by id in order and only then constructs the binding. A missing child ends in a
 * NullPointerException that names its id.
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

public final class SeriesPelnoVelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewBg;

  private SeriesPelnoVelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageCover, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesPelnoVelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesPelnoVelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater still reads layout params from a given
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.series_blind_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesPelnoVelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is imageCover, tvTitle, viewBg. If only viewBg is absent, both earlier lookups
    // succeed and the message names viewBg.
    missingId: {
      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new SeriesPelnoVelItemBinding((ConstraintLayout) rootView, imageCover, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
