/*
 * Bundles the about-screen layout's root ConstraintLayout and its twenty-two required child views
 * into one object, so callers reach each view through a final field instead of repeated lookups.
 * Either inflate overload loads the layout and hands its root to bind. bind looks up every
 * required id in a fixed order and builds the object only when all of them are present. A missing
 * view raises a NullPointerException naming its id, and because every field is final, a binding
 * stays tied to the one view tree it was built from.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout virtual helper that arranges the views it references; bind still
   * requires each of the four to exist under the root like any other child.
   */
  public final Flow flowPermission;

  public final Flow flowPrivate;

  public final Flow flowSDK;

  public final Flow flowUserUrl;

  public final AppCompatImageView imageIcon;

  public final AppCompatImageView imagePermission;

  public final AppCompatImageView imagePrivate;

  public final AppCompatImageView imageSDK;

  public final AppCompatImageView imageUserUrl;

  /**
   * The lookup's generic result is assigned to TitleBar, so a view with this id of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  public final TitleBar titleBar;

  public final TextView tvBusinessPhone;

  public final TextView tvPermission;

  public final TextView tvPrivate;

  public final TextView tvSDK;

  public final TextView tvServicePhone;

  public final TextView tvUserUrl;

  public final TextView tvVersion;

  /**
   * The five divider fields are typed as plain View, so any view class carrying these ids
   * satisfies bind.
   */
  public final View viewLine1;

  public final View viewLine2;

  public final View viewLine3;

  public final View viewLine4;

  public final View viewLine5;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ActivityAboutBinding(ConstraintLayout rootView, Flow flowPermission, Flow flowPrivate,
      Flow flowSDK, Flow flowUserUrl, AppCompatImageView imageIcon,
      AppCompatImageView imagePermission, AppCompatImageView imagePrivate,
      AppCompatImageView imageSDK, AppCompatImageView imageUserUrl, TitleBar titleBar,
      TextView tvBusinessPhone, TextView tvPermission, TextView tvPrivate, TextView tvSDK,
      TextView tvServicePhone, TextView tvUserUrl, TextView tvVersion, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5) {
    this.rootView = rootView;
    this.flowPermission = flowPermission;
    this.flowPrivate = flowPrivate;
    this.flowSDK = flowSDK;
    this.flowUserUrl = flowUserUrl;
    this.imageIcon = imageIcon;
    this.imagePermission = imagePermission;
    this.imagePrivate = imagePrivate;
    this.imageSDK = imageSDK;
    this.imageUserUrl = imageUserUrl;
    this.titleBar = titleBar;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvPermission = tvPermission;
    this.tvPrivate = tvPrivate;
    this.tvSDK = tvSDK;
    this.tvServicePhone = tvServicePhone;
    this.tvUserUrl = tvUserUrl;
    this.tvVersion = tvVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed; checks run
      // in this order, so only the first missing id is reported, e.g. with flowSDK and tvVersion
      // both absent the message names flowSDK.
      id = R.id.flowPermission;
      // ViewBindings.findChildViewById searches the views under rootView and yields null when none
      // has this id.
      Flow flowPermission = ViewBindings.findChildViewById(rootView, id);
      if (flowPermission == null) {
        break missingId;
      }

      id = R.id.flowPrivate;
      Flow flowPrivate = ViewBindings.findChildViewById(rootView, id);
      if (flowPrivate == null) {
        break missingId;
      }

      id = R.id.flowSDK;
      Flow flowSDK = ViewBindings.findChildViewById(rootView, id);
      if (flowSDK == null) {
        break missingId;
      }

      id = R.id.flowUserUrl;
      Flow flowUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (flowUserUrl == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imagePermission;
      AppCompatImageView imagePermission = ViewBindings.findChildViewById(rootView, id);
      if (imagePermission == null) {
        break missingId;
      }

      id = R.id.imagePrivate;
      AppCompatImageView imagePrivate = ViewBindings.findChildViewById(rootView, id);
      if (imagePrivate == null) {
        break missingId;
      }

      id = R.id.imageSDK;
      AppCompatImageView imageSDK = ViewBindings.findChildViewById(rootView, id);
      if (imageSDK == null) {
        break missingId;
      }

      id = R.id.imageUserUrl;
      AppCompatImageView imageUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (imageUserUrl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBusinessPhone;
      TextView tvBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvSDK;
      TextView tvSDK = ViewBindings.findChildViewById(rootView, id);
      if (tvSDK == null) {
        break missingId;
      }

      id = R.id.tvServicePhone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tvUserUrl;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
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

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAboutBinding((ConstraintLayout) rootView, flowPermission, flowPrivate,
          flowSDK, flowUserUrl, imageIcon, imagePermission, imagePrivate, imageSDK, imageUserUrl,
          titleBar, tvBusinessPhone, tvPermission, tvPrivate, tvSDK, tvServicePhone, tvUserUrl,
          tvVersion, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
