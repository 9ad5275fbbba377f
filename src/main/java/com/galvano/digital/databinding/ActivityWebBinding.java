/*
 * Binds a layout whose root is a LinearLayout holding a title bar and a web view. It follows the
 * same inflate-then-bind path as the ConstraintLayout bindings, but with only two required
 * lookups.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;
import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBar titleBar;

  /**
   * Typed as the WebView imported from com.tencent.smtt.sdk, not android.webkit.WebView. The view
   * under R.id.web must be of that class, or the assignment in bind throws ClassCastException.
   */
  public final WebView web;

  private ActivityWebBinding(LinearLayout rootView, TitleBar titleBar, WebView web) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.web = web;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, R.id.web);
      if (web == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so bind must be given the root of this layout and
      // not a view from a ConstraintLayout-rooted one.
      return new ActivityWebBinding((LinearLayout) rootView, titleBar, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
