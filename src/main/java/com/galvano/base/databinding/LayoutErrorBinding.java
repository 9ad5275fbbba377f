/*
 * Binds an error layout with four required children under a ConstraintLayout root: image, retry
 * text, a StatusBarView and message text. Callers either inflate it, which routes through bind, or
 * call bind on an existing view. bind checks the children one by one and returns a binding only
 * when all four are present.
 */
package com.galvano.base.databinding;

import app.base.LayoutIds;
import app.base.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.base.view.StatusBarView;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final StatusBarView errorStatusBar;

  @NonNull
  public final TextView errorText;

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage,
      @NonNull TextView errorRetry, @NonNull StatusBarView errorStatusBar,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.errorStatusBar = errorStatusBar;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but never attached by the inflater.
    // addView attaches it when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order errorImage, errorRetry, errorStatusBar, errorText, and the first
    // miss exits the block. If the first two exist but errorStatusBar does not, the reported name
    // is the one for ViewIds.errorStatusBar and errorText is never looked up.
    missingId: {
      id = ViewIds.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.errorRetry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = ViewIds.errorStatusBar;
      StatusBarView errorStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusBar == null) {
        break missingId;
      }

      id = ViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException even after all
      // children were found.
      return new LayoutErrorBinding((ConstraintLayout) rootView, errorImage, errorRetry,
          errorStatusBar, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
