/*
 * Binds the dialog_open_blink_box layout to three image views and one plain background view, all
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root to
 * bind, which also works on a root the caller already inflated. bind searches for the four
 * children in a fixed order and returns only when it finds every one, otherwise it throws naming
 * the first missing id.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;

public final class DialogOpenBlinkBoxBinding implements ViewBinding {
  /**
   * Private, returned through getRoot, and typed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClos;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final AppCompatImageView imageCoverBg;

  @NonNull
  public final View viewBg;

  private DialogOpenBlinkBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClos, @NonNull ShapeableImageView imageCover,
      @NonNull AppCompatImageView imageCoverBg, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageClos = imageClos;
    this.imageCover = imageCover;
    this.imageCoverBg = imageCoverBg;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBlinkBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes create no layout parameters, and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBlinkBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only gives layout parameters, and the later addView
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_open_blink_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBlinkBoxBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.imageClos;
      // Each found view is cast to its field's class on assignment, so a view with the right id
      // but a different class throws ClassCastException.
      AppCompatImageView imageClos = ViewBindings.findChildViewById(rootView, id);
      if (imageClos == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageCoverBg;
      AppCompatImageView imageCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverBg == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Declared as plain View, so any view with this id satisfies the lookup whatever its class.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached once imageClos, imageCover, imageCoverBg and viewBg are all found; a
      // non-ConstraintLayout root fails this cast with ClassCastException.
      return new DialogOpenBlinkBoxBinding((ConstraintLayout) rootView, imageClos, imageCover,
          imageCoverBg, viewBg);
    }
    // If imageClos and imageCover are found but imageCoverBg is not, id holds R.id.imageCoverBg,
    // viewBg is never searched, and the message ends with a name of the form
    // package:id/imageCoverBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
