/*
 * Inflates or wraps the invite_sort_item layout and keeps typed references to its root
 * ConstraintLayout, one image view and three text views. Both inflate overloads end in bind, which
 * looks up each child id in a fixed order and either builds the binding or throws for the first id
 * it cannot find.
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

import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSort;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  private InviteSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSort, @NonNull TextView tvInviteNum, @NonNull TextView tvName,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.imageSort = imageSort;
    this.tvInviteNum = tvInviteNum;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.invite_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteSortItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageSort;
      // The lookups run in this order, so when several views are missing only the first of them is
      // reported.
      AppCompatImageView imageSort = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The same holds
      // for each child cast above.
      return new InviteSortItemBinding((ConstraintLayout) rootView, imageSort, tvInviteNum, tvName,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
