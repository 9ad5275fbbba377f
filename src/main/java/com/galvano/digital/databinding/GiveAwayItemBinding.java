/*
 * Wraps the give_away_item layout: a ConstraintLayout root with a cover image, six text views and
 * two plain views. inflate builds the layout and passes its root to bind. bind looks up the nine
 * children by id in declaration order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Only a complete set reaches the private
 * constructor, so every field of a returned binding is non-null and fixed for its lifetime.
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

@SuppressWarnings("all")
public final class GiveAwayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All nine child fields are required. bind fills them in the order they are declared here.
   */
  @NonNull
  public final ShapeableImageView imageCover;

  /**
   * The time, user-address and title fields are ordinary TextViews, so any TextView subclass in
   * the layout satisfies their casts.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserAddressTitle;

  /**
   * viewLine1 and viewLine2 are plain View fields, so bind does no cast for them and any view
   * class will match.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only way to get an instance is through bind, after all nine views have been
   * found.
   */
  private GiveAwayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageCover, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserAddressTitle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAddressTitle = tvUserAddressTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, whether it was inflated here or supplied by the caller.
    return rootView;
  }

  @NonNull
  public static GiveAwayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveAwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. Attaching happens
    // explicitly below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.give_away_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static GiveAwayItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imageCover;
      // The cast requires the layout's imageCover to be a ShapeableImageView or a subclass. Any
      // other class throws ClassCastException rather than the missing-view error.
      ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tvTime is missing, imageCover, tvAddress and tvName are found, id is set to
      // R.id.tvTime, its lookup returns null, and the break carries that id to the message.
      // tvTimeTitle and the later ids are never looked up.
      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      TextView tvUserAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserAddressTitle;
      TextView tvUserAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all nine lookups succeed. A root of
      // another type fails here with ClassCastException.
      return new GiveAwayItemBinding((ConstraintLayout) rootView, imageCover, tvAddress, tvName,
          tvTime, tvTimeTitle, tvUserAddress, tvUserAddressTitle, viewLine1, viewLine2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so the thrown message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
