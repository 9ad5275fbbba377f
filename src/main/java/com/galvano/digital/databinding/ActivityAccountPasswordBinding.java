/*
 * Binds the account-password layout's root ConstraintLayout to its image, title bar and four text
 * views through final fields. inflate loads the layout without attaching it and adds it to the
 * parent only on request. It then calls bind, which looks up each required id and builds the
 * binding only when all six are found; otherwise it throws a NullPointerException naming the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

public final class ActivityAccountPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageSecurity;

  public final TitleBar titleBar;

  public final TextView tvForgetPassword;

  public final TextView tvSecurityDes;

  public final TextView tvSecurityTitle;

  public final TextView tvSetPassword;

  /**
   * Private, so every instance comes through bind with all six views already checked against null.
   */
  private ActivityAccountPasswordBinding(ConstraintLayout rootView,
      AppCompatImageView imageSecurity, TitleBar titleBar, TextView tvForgetPassword,
      TextView tvSecurityDes, TextView tvSecurityTitle, TextView tvSetPassword) {
    this.rootView = rootView;
    this.imageSecurity = imageSecurity;
    this.titleBar = titleBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSecurityDes = tvSecurityDes;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvSetPassword = tvSetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and id is updated first, so with tvSecurityDes and tvSetPassword
      // both missing the error names tvSecurityDes.
      id = R.id.imageSecurity;
      AppCompatImageView imageSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imageSecurity == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvSecurityDes;
      TextView tvSecurityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDes == null) {
        break missingId;
      }

      id = R.id.tvSecurityTitle;
      TextView tvSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tvSetPassword;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAccountPasswordBinding((ConstraintLayout) rootView, imageSecurity,
          titleBar, tvForgetPassword, tvSecurityDes, tvSecurityTitle, tvSetPassword);
    }
    // Only reached after a break, when id still holds the failed lookup's id; getResourceName
    // expands it to the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
