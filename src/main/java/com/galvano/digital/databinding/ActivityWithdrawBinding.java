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

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

/**
 * Holds the views of the activity_withdraw layout. A Group and the nested cosBackCard layout are
 * looked up like plain views and are equally required.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cosBackCard;

  public final AppCompatEditText etPrice;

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
   * attachToParent true needs a non-null parent, since it is used in addView after inflation.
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
   * Checks the views in a fixed order and reports only the first missing one; reordering the
   * lookups changes which id an incomplete layout reports.
   */
  public static ActivityWithdrawBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewId.cosBackCard;
      ConstraintLayout cosBackCard = ViewFinder.find(rootView, R.ViewId.cosBackCard);
      if (cosBackCard == null) {
        break missingId;
      }

      id = R.ViewId.etPrice;
      AppCompatEditText etPrice = ViewFinder.find(rootView, R.ViewId.etPrice);
      if (etPrice == null) {
        break missingId;
      }

      id = R.ViewId.groupBackCard;
      // A Group has an id in the tree like any view, so its absence fails binding even though it
      // draws nothing.
      Group groupBackCard = ViewFinder.find(rootView, R.ViewId.groupBackCard);
      if (groupBackCard == null) {
        break missingId;
      }

      id = R.ViewId.imageSelect;
      AppCompatImageView imageSelect = ViewFinder.find(rootView, R.ViewId.imageSelect);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.ViewId.text1;
      TextView text1 = ViewFinder.find(rootView, R.ViewId.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.ViewId.text2;
      TextView text2 = ViewFinder.find(rootView, R.ViewId.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.ViewId.text3;
      TextView text3 = ViewFinder.find(rootView, R.ViewId.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.ViewId.text4;
      TextView text4 = ViewFinder.find(rootView, R.ViewId.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.ViewId.text5;
      TextView text5 = ViewFinder.find(rootView, R.ViewId.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.ViewId.titleBar;
      TitleBar titleBar = ViewFinder.find(rootView, R.ViewId.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ViewId.tvAddBackCard;
      TextView tvAddBackCard = ViewFinder.find(rootView, R.ViewId.tvAddBackCard);
      if (tvAddBackCard == null) {
        break missingId;
      }

      id = R.ViewId.tvBackName;
      TextView tvBackName = ViewFinder.find(rootView, R.ViewId.tvBackName);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.ViewId.tvBackNo;
      TextView tvBackNo = ViewFinder.find(rootView, R.ViewId.tvBackNo);
      if (tvBackNo == null) {
        break missingId;
      }

      id = R.ViewId.tvBalance;
      TextView tvBalance = ViewFinder.find(rootView, R.ViewId.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ViewId.tvSubmit;
      TextView tvSubmit = ViewFinder.find(rootView, R.ViewId.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.ViewId.view2;
      View view2 = ViewFinder.find(rootView, R.ViewId.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.ViewId.viewBg;
      View viewBg = ViewFinder.find(rootView, R.ViewId.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      id = R.ViewId.viewLine;
      View viewLine = ViewFinder.find(rootView, R.ViewId.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; cosBackCard being one too does not satisfy this cast.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, cosBackCard, etPrice,
          groupBackCard, imageSelect, text1, text2, text3, text4, text5, titleBar, tvAddBackCard,
          tvBackName, tvBackNo, tvBalance, tvSubmit, view2, viewBg, viewLine);
    }
    // id was set just before the failing lookup, so this names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
