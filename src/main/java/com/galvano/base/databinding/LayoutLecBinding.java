/*
 * Binds a layout whose only named view is its FrameLayout root. No child lookups are done, so bind
 * cannot fail for a missing id.
 */
package com.galvano.base.databinding;

import app.base.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LayoutLecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayoutLecRoot;

  private LayoutLecBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayoutLecRoot) {
    this.rootView = rootView;
    this.flLayoutLecRoot = flLayoutLecRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_lec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLecBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView here, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the named view, so flLayoutLecRoot and getRoot return the same object. A
    // root that is not a FrameLayout throws ClassCastException.
    FrameLayout flLayoutLecRoot = (FrameLayout) rootView;

    return new LayoutLecBinding((FrameLayout) rootView, flLayoutLecRoot);
  }
}
