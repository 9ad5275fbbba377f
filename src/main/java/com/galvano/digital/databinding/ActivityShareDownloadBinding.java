/*
 * Connects the views of the activity_share_download layout to typed fields. inflate builds the
 * hierarchy and passes its root to bind, which finds each child by R.id, casts it to the field's
 * type and passes them all to the private constructor. The first ID with no matching view makes
 * bind throw a NullPointerException naming that ID. getRoot returns the root as a
 * ConstraintLayout, and the instance holds nothing beyond these view references.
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

/**
 * Instances exist only through bind, which passes the private constructor only non-null views, so
 * no field is ever null.
 */
public final class ActivityShareDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  /**
   * StatusBarView is from the com.galvano.base.view package. bind casts the view under
   * R.id.statusBar to it, so the layout must use that class or a subclass there.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShare;

  private ActivityShareDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull StatusBarView statusBar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TitleBar titleBar, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.statusBar = statusBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.titleBar = titleBar;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams, but false keeps inflate returning the inflated
    // root, which bind then searches. Attaching happens just after, by hand, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_share_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks out of this block, skipping the return, with id naming that
    // view. For instance, a layout without text4 leaves id at R.id.text4, and text5 onward are
    // never looked up.
    missingId: {
      id = R.id.image1;
      AppCompatImageView image1 = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvShare == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The TextView arguments share a type, so swapping
      // two of them would bind a view to the wrong field without a compile error.
      return new ActivityShareDownloadBinding((ConstraintLayout) rootView, image1, image2,
          statusBar, text1, text2, text3, text4, text5, text6, titleBar, tvShare);
    }
    // getResourceName turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
