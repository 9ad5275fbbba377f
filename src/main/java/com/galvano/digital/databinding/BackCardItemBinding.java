/*
 * Binds a card item layout with a ConstraintLayout root and six required children: a Flow helper,
 * a check image and four text views. It can be inflated under a parent or bound to an existing
 * view. bind either fills all six fields or throws a NullPointerException naming the first missing
 * id.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackCardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; bind only requires
   * it to be present under this id.
   */
  public final Flow flowDefault;

  public final AppCompatImageView imageCheck;

  public final TextView textView1;

  public final TextView tvBackName;

  public final TextView tvBackNo;

  public final TextView tvUnBindBackCard;

  private BackCardItemBinding(ConstraintLayout rootView, Flow flowDefault,
      AppCompatImageView imageCheck, TextView textView1, TextView tvBackName, TextView tvBackNo,
      TextView tvUnBindBackCard) {
    this.rootView = rootView;
    this.flowDefault = flowDefault;
    this.imageCheck = imageCheck;
    this.textView1 = textView1;
    this.tvBackName = tvBackName;
    this.tvBackNo = tvBackNo;
    this.tvUnBindBackCard = tvUnBindBackCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BackCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a non-null parent, the returned root carries layout params built
   * from parent but is left for the caller to add.
   */
  public static BackCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same early-exit pattern: the id set just before the failing lookup is what the message
   * reports. For example, tvBackNo is named if only that view is absent.
   */
  public static BackCardItemBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flowDefault;
      Flow flowDefault = ViewBindings.findChildViewById(rootView, R.id.flowDefault);
      if (flowDefault == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      AppCompatImageView imageCheck = ViewBindings.findChildViewById(rootView, R.id.imageCheck);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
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

      id = R.id.tvUnBindBackCard;
      TextView tvUnBindBackCard = ViewBindings.findChildViewById(rootView, R.id.tvUnBindBackCard);
      if (tvUnBindBackCard == null) {
        break missingId;
      }

      // Runs once all six lookups have succeeded; the cast assumes the item's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BackCardItemBinding((ConstraintLayout) rootView, flowDefault, imageCheck,
          textView1, tvBackName, tvBackNo, tvUnBindBackCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
