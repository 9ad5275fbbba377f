/*
 * Binds the dialog_notice_delete_account layout to four text views (title, tvCancel, tvEnsure and
 * tvNotice) beneath a ConstraintLayout root. Both inflate overloads inflate the layout and then
 * call bind, which can also take a root the caller inflated. bind searches for each child once, in
 * a fixed order, and either returns an instance with all four set or throws naming the first
 * absent id.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvano.digital.R;

public final class DialogNoticeDeleteAccountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its declared type relies on the ConstraintLayout cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNotice;

  private DialogNoticeDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvEnsure,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout parameters, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflation never attaches; the optional attachment follows through
    // addView, and it needs a non-null parent, otherwise NullPointerException is thrown there.
    View root = inflater.inflate(R.layout.dialog_notice_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeDeleteAccountBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Every lookup succeeded if control gets here; the cast raises ClassCastException for a root
      // that is not a ConstraintLayout.
      return new DialogNoticeDeleteAccountBinding((ConstraintLayout) rootView, title, tvCancel,
          tvEnsure, tvNotice);
    }
    // For a layout missing only tvNotice, the first three lookups pass, id ends as R.id.tvNotice,
    // and the message reports a name of the form package:id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
