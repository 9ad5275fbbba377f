/*
 * Binds the activity_recharge layout to typed fields for its ConstraintLayout root and nineteen
 * child views. Either inflate overload builds the view tree and hands the root to bind, and bind
 * can also take a tree that was inflated elsewhere. bind looks up each required child by id in a
 * fixed order and passes them all to the private constructor. The first id it cannot find stops
 * the search and goes into a NullPointerException, so a binding that is returned always holds
 * every view.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final and immutable: each field is final and assigned once in the constructor, so a binding
 * always points at the views of the single tree it was built from.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is typed to the class bind cast it to, so callers can use it without a cast
   * of their own.
   */
  @NonNull
  public final ConstraintLayout cosBackCard;

  @NonNull
  public final AppCompatEditText etPrice;

  /**
   * A ConstraintLayout Flow helper; it lays out the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flow1;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupBackCard;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView imageSelect;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddBackCard;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackNo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private so only bind can construct a binding, and only after every argument has passed its
   * null check; the constructor itself checks nothing.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosBackCard, @NonNull AppCompatEditText etPrice,
      @NonNull Flow flow1, @NonNull Group groupBackCard, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView imageSelect, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TitleBar titleBar, @NonNull TextView tvAddBackCard,
      @NonNull TextView tvAliPay, @NonNull TextView tvBackName, @NonNull TextView tvBackNo,
      @NonNull TextView tvSubmit, @NonNull TextView tvUid, @NonNull View view2,
      @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cosBackCard = cosBackCard;
    this.etPrice = etPrice;
    this.flow1 = flow1;
    this.groupBackCard = groupBackCard;
    this.image1 = image1;
    this.imageSelect = imageSelect;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleBar = titleBar;
    this.tvAddBackCard = tvAddBackCard;
    this.tvAliPay = tvAliPay;
    this.tvBackName = tvBackName;
    this.tvBackNo = tvBackNo;
    this.tvSubmit = tvSubmit;
    this.tvUid = tvUid;
    this.view2 = view2;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets LayoutInflater build layout params for the root from
    // parent without adding it, and makes the call return the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value passed to bind; letting the
      // inflater attach would return parent instead.
      parent.addView(root);
    }
    // All validation happens in bind, so inflated trees and trees built elsewhere fail the same
    // way.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding these ids; findChildViewById
   * searches the root's descendants, so an id on the root itself does not count.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target: each break skips the return below and falls through to
    // the throw, with id still holding the id that failed. Example: if cosBackCard is found but
    // etPrice is not, id equals R.id.etPrice, the message names etPrice, and the remaining
    // seventeen lookups never run.
    missingId: {
      id = R.id.cosBackCard;
      // findChildViewById is generic, so the result is cast to ConstraintLayout on assignment; a
      // view with this id but another class throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout cosBackCard = ViewBindings.findChildViewById(rootView, id);
      if (cosBackCard == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.groupBackCard;
      Group groupBackCard = ViewBindings.findChildViewById(rootView, id);
      if (groupBackCard == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      AppCompatImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddBackCard;
      TextView tvAddBackCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBackCard == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvBackName;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tvBackNo;
      TextView tvBackNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNo == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; this cast is what requires the layout's
      // root element to be a ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, cosBackCard, etPrice, flow1,
          groupBackCard, image1, imageSelect, text1, text2, text3, titleBar, tvAddBackCard,
          tvAliPay, tvBackName, tvBackNo, tvSubmit, tvUid, view2, viewBg, viewLine);
    }
    // Turns the numeric id back into a resource name of the form package:id/entry, for example one
    // ending in id/tvSubmit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull promise for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
