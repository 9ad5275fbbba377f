/*
 * Holds typed references to the seven required children of the wallet layout under a
 * ConstraintLayout root: a refresh image, the title bar and five text views. Both inflate
 * overloads lead into bind. It looks up each id in turn and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and read directly. Once bind has returned, none of them is null.
   */
  public final AppCompatImageView imageRefreshWallet;

  public final TextView text1;

  public final TitleBar titleBar;

  public final TextView tvBillDetail;

  public final TextView tvPrice;

  public final TextView tvRecharge;

  public final TextView tvWithdraw;

  private ActivityWalletBinding(ConstraintLayout rootView, AppCompatImageView imageRefreshWallet,
      TextView text1, TitleBar titleBar, TextView tvBillDetail, TextView tvPrice,
      TextView tvRecharge, TextView tvWithdraw) {
    this.rootView = rootView;
    this.imageRefreshWallet = imageRefreshWallet;
    this.text1 = text1;
    this.titleBar = titleBar;
    this.tvBillDetail = tvBillDetail;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, with params taken from parent when one is given. It is
    // added to parent afterwards only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow field order, so if both tvPrice and tvWithdraw are missing, the exception names
   * tvPrice because its break comes first.
   */
  public static ActivityWalletBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageRefreshWallet;
      AppCompatImageView imageRefreshWallet = ViewBindings.findChildViewById(rootView, R.id.imageRefreshWallet);
      if (imageRefreshWallet == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      TextView tvBillDetail = ViewBindings.findChildViewById(rootView, R.id.tvBillDetail);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, R.id.tvRecharge);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, R.id.tvWithdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast fails with ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, imageRefreshWallet, text1,
          titleBar, tvBillDetail, tvPrice, tvRecharge, tvWithdraw);
    }
    // Turns the id left by the break into its resource name, so a missing tvRecharge is reported
    // by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
