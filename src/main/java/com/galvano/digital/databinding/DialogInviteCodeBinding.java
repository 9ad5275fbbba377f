/*
 * Binds the dialog_invite_code layout to its close image, code image and save-image text view,
 * kept in final fields under a ConstraintLayout root. Each inflate overload inflates the layout
 * and passes the root to bind, which also serves callers that inflated the view themselves. bind
 * resolves the three children in a fixed order and throws when any is absent, so a returned object
 * always has every field set.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageCode;

  @NonNull
  public final AppCompatTextView tvSaveImage;

  private DialogInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageCode,
      @NonNull AppCompatTextView tvSaveImage) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageCode = imageCode;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added afterwards, so bind sees the same
    // unattached-then-added root either way, and a true attachToParent requires a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageCode;
      AppCompatImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.tvSaveImage;
      AppCompatTextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; any root class other than ConstraintLayout
      // fails this cast with ClassCastException.
      return new DialogInviteCodeBinding((ConstraintLayout) rootView, imageClose, imageCode,
          tvSaveImage);
    }
    // A layout with imageClose but no imageCode leaves id at R.id.imageCode, tvSaveImage is never
    // searched, and getResourceName turns the id into a name such as package:id/imageCode for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
