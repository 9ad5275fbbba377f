/*
 * Binds the views of the activity_self_digital_detail layout to typed, non-null fields so callers
 * can reach them without repeated lookups. Callers get an instance either from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly with a view tree that is
 * already inflated. bind looks up twenty-six child views by id in a fixed order and only then
 * calls the private constructor, so a constructed binding has all of its fields set. If an id
 * cannot be found, no binding is created and a NullPointerException names the first missing id.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelfDigitalDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public view fields, this is set once by the constructor from a lookup that bind
   * has already checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final ConstraintLayout cosBottom;

  /**
   * The four Flow fields are ConstraintLayout helpers that arrange the views they reference; here
   * each is fetched by id like any ordinary child.
   */
  @NonNull
  public final Flow flowCertificate;

  @NonNull
  public final Flow flowGiveWay;

  @NonNull
  public final Flow flowShow;

  @NonNull
  public final Flow flowUse;

  @NonNull
  public final AppCompatImageView imageAudio;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final ShapeableImageView imageLoading;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvGiveWay;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvHashTitle;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * viewBottomLine and viewDes are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewDes;

  /**
   * Private so that bind is the only way to create an instance; the arguments follow the order of
   * the lookups in bind, and each is stored unchanged.
   */
  private ActivitySelfDigitalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cosBottom, @NonNull Flow flowCertificate,
      @NonNull Flow flowGiveWay, @NonNull Flow flowShow, @NonNull Flow flowUse,
      @NonNull AppCompatImageView imageAudio, @NonNull ShapeableImageView imageCover,
      @NonNull AppCompatImageView imageLeft, @NonNull ShapeableImageView imageLoading,
      @NonNull AppCompatImageView imageRight, @NonNull TextView tvCertificate,
      @NonNull TextView tvCreate, @NonNull TextView tvCreateTitle, @NonNull TextView tvGiveWay,
      @NonNull TextView tvHash, @NonNull TextView tvHashTitle, @NonNull TextView tvLookDetail,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvShow,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUse, @NonNull View viewBottomLine, @NonNull View viewDes) {
    this.rootView = rootView;
    this.cosBottom = cosBottom;
    this.flowCertificate = flowCertificate;
    this.flowGiveWay = flowGiveWay;
    this.flowShow = flowShow;
    this.flowUse = flowUse;
    this.imageAudio = imageAudio;
    this.imageCover = imageCover;
    this.imageLeft = imageLeft;
    this.imageLoading = imageLoading;
    this.imageRight = imageRight;
    this.tvCertificate = tvCertificate;
    this.tvCreate = tvCreate;
    this.tvCreateTitle = tvCreateTitle;
    this.tvGiveWay = tvGiveWay;
    this.tvHash = tvHash;
    this.tvHashTitle = tvHashTitle;
    this.tvLookDetail = tvLookDetail;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.viewBottomLine = viewBottomLine;
    this.viewDes = viewDes;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySelfDigitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds its children; when
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySelfDigitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root itself, not the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_self_digital_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, using the layout params produced by the inflate
      // call above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding by looking up each required child by id; rootView
   * must be a RelativeLayout, or the cast before the constructor fails.
   */
  @NonNull
  public static ActivitySelfDigitalDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the exception can report
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all lookups succeeded. For example, if tvHash is absent, id still equals R.id.tvHash
    // at the break, the lookups from tvHashTitle onward never run, and the message names tvHash.
    missingId: {
      id = R.id.cosBottom;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which is what each null check relies on.
      ConstraintLayout cosBottom = ViewBindings.findChildViewById(rootView, id);
      if (cosBottom == null) {
        break missingId;
      }

      id = R.id.flowCertificate;
      Flow flowCertificate = ViewBindings.findChildViewById(rootView, id);
      if (flowCertificate == null) {
        break missingId;
      }

      id = R.id.flowGiveWay;
      Flow flowGiveWay = ViewBindings.findChildViewById(rootView, id);
      if (flowGiveWay == null) {
        break missingId;
      }

      id = R.id.flowShow;
      Flow flowShow = ViewBindings.findChildViewById(rootView, id);
      if (flowShow == null) {
        break missingId;
      }

      id = R.id.flowUse;
      Flow flowUse = ViewBindings.findChildViewById(rootView, id);
      if (flowUse == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      AppCompatImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ShapeableImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageRight;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvCreateTitle;
      TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tvGiveWay;
      TextView tvGiveWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveWay == null) {
        break missingId;
      }

      id = R.id.tvHash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tvHashTitle;
      TextView tvHashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTitle == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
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

      // Only reached after all twenty-six lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySelfDigitalDetailBinding((RelativeLayout) rootView, cosBottom,
          flowCertificate, flowGiveWay, flowShow, flowUse, imageAudio, imageCover, imageLeft,
          imageLoading, imageRight, tvCertificate, tvCreate, tvCreateTitle, tvGiveWay, tvHash,
          tvHashTitle, tvLookDetail, tvName, tvNameTitle, tvShow, tvTime, tvTimeTitle, tvTitle,
          tvUse, viewBottomLine, viewDes);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly bound object is ever returned; the message carries the name
    // resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
