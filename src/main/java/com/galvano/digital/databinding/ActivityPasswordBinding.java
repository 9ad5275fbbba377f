/*
 * Exposes the AppCompatEditText, TitleBar and two TextViews of activity_password as final fields
 * beside a private ConstraintLayout root. inflate creates the view tree and calls bind. bind
 * searches for each ID below the root in turn and constructs the binding only when all four are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent one.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of R.layout.activity_password, rooted in a ConstraintLayout.
 */
public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSave;

  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPassword,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvNotice,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    this.tvNotice = tvNotice;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the result stays detached until the
    // caller places getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as etPassword, titleBar, tvNotice, tvSave; with tvNotice and tvSave both
    // missing, only tvNotice appears in the message.
    missingId: {
      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with another top-level type fails with
      // ClassCastException.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, etPassword, titleBar, tvNotice, tvSave);
    }
    // Only the name of the ID is resolved here; the failure is still reported as a
    // NullPointerException, not as a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
