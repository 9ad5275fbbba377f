/*
 * Binds the composite_record_item layout to typed references for its six required children (a Flow
 * helper, two image views and three text views) under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and end in bind, and callers holding an already inflated root can
 * call bind directly. bind looks each child up once, in a fixed order, and stores it in a final
 * field, so later access needs no further search. A layout lacking any of the six makes bind throw
 * instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;

public final class CompositeRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowLimit;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final AppCompatImageView imageLimit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private CompositeRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowLimit,
      @NonNull ShapeableImageView imageCover, @NonNull AppCompatImageView imageLimit,
      @NonNull TextView tvLimit, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLimit = flowLimit;
    this.imageCover = imageCover;
    this.imageLimit = imageLimit;
    this.tvLimit = tvLimit;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to build layout
    // parameters for, and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, because inflation never attaches;
    // attaching happens through addView, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.composite_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeRecordItemBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.flowLimit;
      // Each result is cast to its declared class on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      Flow flowLimit = ViewBindings.findChildViewById(rootView, id);
      if (flowLimit == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageLimit;
      AppCompatImageView imageLimit = ViewBindings.findChildViewById(rootView, id);
      if (imageLimit == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new CompositeRecordItemBinding((ConstraintLayout) rootView, flowLimit, imageCover,
          imageLimit, tvLimit, tvState, tvTitle);
    }
    // id still holds the first id that was not found: if flowLimit, imageCover and imageLimit are
    // found but tvLimit is not, id stays R.id.tvLimit, tvState and tvTitle are never looked up,
    // and the message ends with a name of the form package:id/tvLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
