/*
 * Binds the withdraw layout: a ConstraintLayout root with eighteen required children, including a
 * nested ConstraintLayout, an editable text field, a ConstraintLayout Group and several plain
 * views. Construction goes only through bind, reached directly or from either inflate overload.
 * bind checks every id in declaration order and throws a NullPointerException naming the first
 * absent one. A returned binding therefore has all eighteen fields set.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested container. Lookups in bind search the whole subtree below the root, so a required
   * view is found whether it sits inside this container or directly under the root.
   */
  public final ConstraintLayout cosBackCard;

  /**
   * An editable text view; bind only finds it and neither reads nor sets its content.
   */
  public final AppCompatEditText etPrice;

  /**
   * A ConstraintLayout Group, a helper that applies its visibility to the views it references, so
   * toggling it changes several views at once. The referenced ids are not listed in this class.
   */
  public final Group groupBackCard;

  public final AppCompatImageView imageSelect;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TitleBar titleBar;

  public final TextView tvAddBackCard;

  public final TextView tvBackName;

  public final TextView tvBackNo;

  public final TextView tvBalance;

  public final TextView tvSubmit;

  public final View view2;

  public final View viewBg;

  public final View viewLine;

  private ActivityWithdrawBinding(ConstraintLayout rootView, ConstraintLayout cosBackCard,
      AppCompatEditText etPrice, Group groupBackCard, AppCompatImageView imageSelect, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView text5, TitleBar titleBar,
      TextView tvAddBackCard, TextView tvBackName, TextView tvBackNo, TextView tvBalance,
      TextView tvSubmit, View view2, View viewBg, View viewLine) {
    this.rootView = rootView;
    this.cosBackCard = cosBackCard;
    this.etPrice = etPrice;
    this.groupBackCard = groupBackCard;
    this.imageSelect = imageSelect;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.titleBar = titleBar;
    this.tvAddBackCard = tvAddBackCard;
    this.tvBackName = tvBackName;
    this.tvBackNo = tvBackNo;
    this.tvBalance = tvBalance;
    this.tvSubmit = tvSubmit;
    this.view2 = view2;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching is a separate addView call, made only when
   * attachToParent is true, so parent must then be non-null.
   */
  public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the eighteen lookups is preceded by setting id. The block can be left from any check,
   * and the code after it still knows which view was absent. When all views are present, the
   * return inside the block runs and that code is skipped.
   */
  public static ActivityWithdrawBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cosBackCard;
      ConstraintLayout cosBackCard = ViewBindings.findChildViewById(rootView, R.id.cosBackCard);
      if (cosBackCard == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, R.id.etPrice);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.groupBackCard;
      Group groupBackCard = ViewBindings.findChildViewById(rootView, R.id.groupBackCard);
      if (groupBackCard == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      AppCompatImageView imageSelect = ViewBindings.findChildViewById(rootView, R.id.imageSelect);
      if (imageSelect == null) {
        break missingId;
      }

      // text1 through text5 are checked in numeric order, so if text3 and text5 are both absent
      // the message names text3.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddBackCard;
      TextView tvAddBackCard = ViewBindings.findChildViewById(rootView, R.id.tvAddBackCard);
      if (tvAddBackCard == null) {
        break missingId;
      }

      id = R.id.tvBackName;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, R.id.tvBackName);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tvBackNo;
      TextView tvBackNo = ViewBindings.findChildViewById(rootView, R.id.tvBackNo);
      if (tvBackNo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires rootView to be
      // a ConstraintLayout.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, cosBackCard, etPrice,
          groupBackCard, imageSelect, text1, text2, text3, text4, text5, titleBar, tvAddBackCard,
          tvBackName, tvBackNo, tvBalance, tvSubmit, view2, viewBg, viewLine);
    }
    // For example, a missing etPrice gives a message ending in id/etPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
