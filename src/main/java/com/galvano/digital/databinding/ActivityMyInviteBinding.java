/*
 * Binds the activity_my_invite layout to typed fields: an AppCompatImageView, a CodeEditText, a
 * TitleBar and two TextViews under a ConstraintLayout root. inflate builds the tree and delegates
 * to bind, which resolves the five children in declaration order. It throws NullPointerException
 * naming the first child it cannot find, and otherwise returns an instance with every field set.
 * The binding holds only final view references, so listeners and text handling belong to the
 * calling code.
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
import com.galvano.digital.R;
import com.galvano.digital.person.view.CodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Typed as CodeEditText. If the layout puts a different view under this ID, the assignment in
   * bind fails with ClassCastException rather than a null.
   */
  @NonNull
  public final CodeEditText inviteCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Private and only reached from bind, which guarantees that no argument is null.
   */
  private ActivityMyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull CodeEditText inviteCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvDes, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.inviteCode = inviteCode;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root, not the parent. Adding to the
    // parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if tvDes and tvEnsure are both missing, id is R.id.tvDes at the break, because
    // tvDes is checked fourth and tvEnsure fifth.
    missingId: {
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      CodeEditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root itself, and it throws
      // ClassCastException for any other root type.
      return new ActivityMyInviteBinding((ConstraintLayout) rootView, imageIcon, inviteCode,
          titleBar, tvDes, tvEnsure);
    }
    // getResourceName gives the full package:id/entry form of whichever ID caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
