/*
 * Binds activity_invite, a layout with only two required views under a ConstraintLayout root.
 * inflate creates the tree, bind fetches the AppCompatEditText and the TextView by ID, and the
 * resulting object keeps both beside the root for the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;

/**
 * Binds the activity_invite layout: the invite code field and its confirm button.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText inviteCode;

  @NonNull
  public final TextView tvEnsure;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inviteCode, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Two checks guard the block; if inviteCode is absent the TextView is never searched, so one
    // exception reports exactly one ID.
    missingId: {
      id = R.id.inviteCode;
      AppCompatEditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root's own ID is not checked, since
      // findChildViewById searches below rootView, not rootView itself.
      return new ActivityInviteBinding((ConstraintLayout) rootView, inviteCode, tvEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
