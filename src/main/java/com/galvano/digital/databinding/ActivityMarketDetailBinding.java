/*
 * Binds the activity_market_detail layout to typed fields, so callers can reach its 31 child views
 * without repeated lookups. Either inflate overload builds the layout tree and hands its root to
 * bind. bind resolves every child by ID and only then calls the private constructor, so a built
 * instance always holds all of its views. The root must be a FrameLayout, because bind casts it to
 * one, and getRoot returns that same view. Instances keep no state beyond final view references,
 * and those references stay tied to the one tree that was bound.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per view of the layout. Callers read the public fields directly, and
 * nothing in this class reassigns or clears them.
 */
public final class ActivityMarketDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view given to bind, narrowed to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout. The generic lookup in bind assigns whatever view carries
   * R.id.flowDetail to this type, so a different widget under that ID fails with
   * ClassCastException rather than producing a null.
   */
  @NonNull
  public final ConstraintLayout flowDetail;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flowNetSource;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group groupTextInfo;

  @NonNull
  public final ShapeableImageView imageAuthorHead;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatImageView imageCopy;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final ShapeableImageView imageDetail;

  @NonNull
  public final ShapeableImageView imageIntroDetail;

  @NonNull
  public final ShapeableImageView imageLogo;

  @NonNull
  public final AppCompatImageView imageNetSourceIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDetailAuthorContent;

  @NonNull
  public final TextView tvDetailAuthorDes;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvLockDes;

  @NonNull
  public final TextView tvNetSource;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewDes;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * constructor just stores each reference.
   */
  private ActivityMarketDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flowDetail, @NonNull Flow flowNetSource,
      @NonNull Group groupTextInfo, @NonNull ShapeableImageView imageAuthorHead,
      @NonNull AppCompatImageView imageBg, @NonNull AppCompatImageView imageCopy,
      @NonNull ShapeableImageView imageCover, @NonNull ShapeableImageView imageDetail,
      @NonNull ShapeableImageView imageIntroDetail, @NonNull ShapeableImageView imageLogo,
      @NonNull AppCompatImageView imageNetSourceIcon, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TitleBar titleBar, @NonNull TextView tvBug,
      @NonNull TextView tvCompany, @NonNull TextView tvDetailAuthorContent,
      @NonNull TextView tvDetailAuthorDes, @NonNull TextView tvDetailDes,
      @NonNull TextView tvDetailName, @NonNull TextView tvDetailPrice, @NonNull TextView tvHash,
      @NonNull TextView tvLockDes, @NonNull TextView tvNetSource, @NonNull TextView tvPrice,
      @NonNull TextView tvRule, @NonNull TextView tvSortNum, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine, @NonNull View viewDes, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.flowDetail = flowDetail;
    this.flowNetSource = flowNetSource;
    this.groupTextInfo = groupTextInfo;
    this.imageAuthorHead = imageAuthorHead;
    this.imageBg = imageBg;
    this.imageCopy = imageCopy;
    this.imageCover = imageCover;
    this.imageDetail = imageDetail;
    this.imageIntroDetail = imageIntroDetail;
    this.imageLogo = imageLogo;
    this.imageNetSourceIcon = imageNetSourceIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.tvBug = tvBug;
    this.tvCompany = tvCompany;
    this.tvDetailAuthorContent = tvDetailAuthorContent;
    this.tvDetailAuthorDes = tvDetailAuthorDes;
    this.tvDetailDes = tvDetailDes;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvHash = tvHash;
    this.tvLockDes = tvLockDes;
    this.tvNetSource = tvNetSource;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvSortNum = tvSortNum;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewDes = viewDes;
    this.viewLine1 = viewLine1;
  }

  /**
   * Returns FrameLayout instead of plain View, narrowing the ViewBinding contract so callers get
   * the layout type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to create layout params, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attachToParent is true. The parent still supplies layout
    // params, the inflater returns the new root rather than the parent, and the add happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView must be a FrameLayout, or the
   * cast at the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID before its lookup, so the lookup order decides which view is
    // reported when several are absent. For example, if both imageBg and tvHash are missing, the
    // exception names imageBg, which is checked fifth, not tvHash, which is checked twenty-second.
    missingId: {
      id = R.id.flowDetail;
      // findChildViewById searches beneath rootView and returns null instead of throwing when no
      // view carries the ID.
      ConstraintLayout flowDetail = ViewBindings.findChildViewById(rootView, id);
      if (flowDetail == null) {
        break missingId;
      }

      id = R.id.flowNetSource;
      Flow flowNetSource = ViewBindings.findChildViewById(rootView, id);
      if (flowNetSource == null) {
        break missingId;
      }

      id = R.id.groupTextInfo;
      Group groupTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupTextInfo == null) {
        break missingId;
      }

      id = R.id.imageAuthorHead;
      ShapeableImageView imageAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthorHead == null) {
        break missingId;
      }

      id = R.id.imageBg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      AppCompatImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageDetail;
      ShapeableImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.imageIntroDetail;
      ShapeableImageView imageIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageIntroDetail == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ShapeableImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageNetSourceIcon;
      AppCompatImageView imageNetSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageNetSourceIcon == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBug;
      TextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailAuthorContent;
      TextView tvDetailAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAuthorContent == null) {
        break missingId;
      }

      id = R.id.tvDetailAuthorDes;
      TextView tvDetailAuthorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAuthorDes == null) {
        break missingId;
      }

      id = R.id.tvDetailDes;
      TextView tvDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDes == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvDetailPrice;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvHash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tvLockDes;
      TextView tvLockDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDes == null) {
        break missingId;
      }

      id = R.id.tvNetSource;
      TextView tvNetSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSource == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSortNum;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewDes;
      View viewDes = ViewBindings.findChildViewById(rootView, id);
      if (viewDes == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null views, so every field of the new
      // instance is set.
      return new ActivityMarketDetailBinding((FrameLayout) rootView, flowDetail, flowNetSource,
          groupTextInfo, imageAuthorHead, imageBg, imageCopy, imageCover, imageDetail,
          imageIntroDetail, imageLogo, imageNetSourceIcon, text1, text2, titleBar, tvBug, tvCompany,
          tvDetailAuthorContent, tvDetailAuthorDes, tvDetailDes, tvDetailName, tvDetailPrice,
          tvHash, tvLockDes, tvNetSource, tvPrice, tvRule, tvSortNum, tvTitle, viewBottomLine,
          viewDes, viewLine1);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message names the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return of bind true. A layout
    // mismatch therefore fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
