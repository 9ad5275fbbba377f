/*
 * Binds the account-security layout's root ConstraintLayout together with two Flow helpers, two
 * images, a title bar, four text views and two divider views. The inflate overloads load the
 * layout and pass its root to bind. bind looks up the required ids one after another, in field
 * order. It builds the binding through the private constructor only when all eleven are found;
 * otherwise it converts the first failing id into its resource name and throws a
 * NullPointerException. Fields are final, so a binding always refers to the views of the tree it
 * was built from.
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

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The root, cast from the view given to bind; it is returned by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Flow helpers are looked up and held like other children; bind rejects the layout if either is
   * absent.
   */
  public final Flow flowPassword;

  public final Flow flowRealName;

  public final AppCompatImageView imagePasswordArrow;

  public final AppCompatImageView imageRealName;

  public final TitleBar titleBar;

  public final TextView tvDelete;

  public final TextView tvPasswordTitle;

  public final TextView tvRealName;

  public final TextView tvRealNameTitle;

  /**
   * Typed as plain View, so the divider ids may sit on any view class.
   */
  public final View viewLine1;

  public final View viewLine2;

  private ActivityAccountSecurityBinding(ConstraintLayout rootView, Flow flowPassword,
      Flow flowRealName, AppCompatImageView imagePasswordArrow, AppCompatImageView imageRealName,
      TitleBar titleBar, TextView tvDelete, TextView tvPasswordTitle, TextView tvRealName,
      TextView tvRealNameTitle, View viewLine1, View viewLine2) {
    this.rootView = rootView;
    this.flowPassword = flowPassword;
    this.flowRealName = flowRealName;
    this.imagePasswordArrow = imagePasswordArrow;
    this.imageRealName = imageRealName;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvRealName = tvRealName;
    this.tvRealNameTitle = tvRealNameTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // addView is called on parent unconditionally here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break carries it out of the block; the order
      // decides which id is reported when several are missing, e.g. flowRealName before tvDelete.
      id = R.id.flowPassword;
      Flow flowPassword = ViewBindings.findChildViewById(rootView, id);
      if (flowPassword == null) {
        break missingId;
      }

      id = R.id.flowRealName;
      Flow flowRealName = ViewBindings.findChildViewById(rootView, id);
      if (flowRealName == null) {
        break missingId;
      }

      id = R.id.imagePasswordArrow;
      AppCompatImageView imagePasswordArrow = ViewBindings.findChildViewById(rootView, id);
      if (imagePasswordArrow == null) {
        break missingId;
      }

      id = R.id.imageRealName;
      AppCompatImageView imageRealName = ViewBindings.findChildViewById(rootView, id);
      if (imageRealName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // A view with this id that is not a TitleBar fails with ClassCastException at this
      // assignment, not with the missing-view error.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvRealNameTitle;
      TextView tvRealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameTitle == null) {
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

      // Reached only when all eleven lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, flowPassword,
          flowRealName, imagePasswordArrow, imageRealName, titleBar, tvDelete, tvPasswordTitle,
          tvRealName, tvRealNameTitle, viewLine1, viewLine2);
    }
    // getResourceName expands the stored numeric id to its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
