/*
 * Holds typed references to the ID-card and name inputs, the title bar and the confirm text of the
 * real-name verification layout. The two inflate methods create the layout and pass its root to
 * bind, which is also the entry point for a root inflated elsewhere. bind looks up the four
 * children by ID in a fixed order and builds the instance only when all are present; otherwise it
 * throws, naming the first one missing.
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
 * Typed references to the views of R.layout.activity_real_name_verify, rooted in a ConstraintLayout.
 */
public final class ActivityRealNameVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etIdCard;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEnsure;

  private ActivityRealNameVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etIdCard,
      @NonNull AppCompatEditText etName,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a manual addView after inflation rather than by the inflater,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order etIdCard, etName, titleBar, tvEnsure. If, say, etName is absent, id
    // still holds R.id.etName at the break and the message reports its resource name.
    missingId: {
      id = R.id.etIdCard;
      AppCompatEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the root itself must be a
      // ConstraintLayout for the cast to pass.
      return new ActivityRealNameVerifyBinding((ConstraintLayout) rootView, etIdCard, etName, titleBar, tvEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
