/*
 * Holds typed references to the sixteen children of the activity_beneficial layout under its
 * ConstraintLayout root, so callers can reach them without their own id lookups. Either inflate
 * method builds the view tree from that layout and hands the root to bind. bind finds each child
 * by id and builds the object only when every one is present. bind can also be called directly on
 * a root inflated elsewhere. All fields are final, so one binding stays tied to one view tree for
 * its whole life.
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
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeneficialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; the children below all live somewhere
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cos1;

  @NonNull
  public final ConstraintLayout cos2;

  @NonNull
  public final ConstraintLayout cos3;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBoxLeftNum;

  @NonNull
  public final TextView tvBuyLeft;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvSale;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way in, and every argument has already been checked non-null
   * before it is stored.
   */
  private ActivityBeneficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cos1, @NonNull ConstraintLayout cos2,
      @NonNull ConstraintLayout cos3, @NonNull AppCompatImageView image1,
      @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBoxLeftNum, @NonNull TextView tvBuyLeft, @NonNull TextView tvLeftNum,
      @NonNull TextView tvSale, @NonNull View view1) {
    this.rootView = rootView;
    this.cos1 = cos1;
    this.cos2 = cos2;
    this.cos3 = cos3;
    this.image1 = image1;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBoxLeftNum = tvBoxLeftNum;
    this.tvBuyLeft = tvBuyLeft;
    this.tvLeftNum = tvLeftNum;
    this.tvSale = tvSale;
    this.view1 = view1;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so parent only supplies layout params for the root; adding
    // it to parent is done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beneficial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed; if all
    // lookups succeed the method returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookup order decides which id is reported: if both cos1 and tv3 are missing, the message
      // names cos1 because its check runs first.
      id = R.id.cos1;
      ConstraintLayout cos1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cos1 == null) {
        break missingId;
      }

      id = R.id.cos2;
      ConstraintLayout cos2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cos2 == null) {
        break missingId;
      }

      id = R.id.cos3;
      ConstraintLayout cos3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cos3 == null) {
        break missingId;
      }

      id = R.id.image1;
      // A view found under this id that is not an AppCompatImageView makes this cast throw
      // ClassCastException rather than the NullPointerException below.
      AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvBoxLeftNum;
      TextView tvBoxLeftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxLeftNum == null) {
        break missingId;
      }

      id = R.id.tvBuyLeft;
      TextView tvBuyLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLeft == null) {
        break missingId;
      }

      id = R.id.tvLeftNum;
      TextView tvLeftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityBeneficialBinding((ConstraintLayout) rootView, cos1, cos2, cos3, image1,
          statusBar, titleBar, tv1, tv2, tv3, tv4, tv5, tvBoxLeftNum, tvBuyLeft, tvLeftNum, tvSale,
          view1);
    }
    // getResourceName turns the int id into its full resource name for the message; a missing
    // tvSale, for example, gives a name ending in id/tvSale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
