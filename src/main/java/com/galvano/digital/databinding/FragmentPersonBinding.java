/*
 * Holds typed references to the views of the fragment_person layout, so callers can reach them
 * without their own lookups. A caller either inflates the layout through inflate, which passes the
 * new root to bind, or hands an already inflated root to bind directly. bind finds 36 child views
 * by id in a fixed order and stops at the first one that is absent, throwing an error that carries
 * that id's resource name. Only when every lookup succeeds does it build the binding. The root
 * must be a ConstraintLayout, and each field is set once in the private constructor and never
 * reassigned.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field points at one view inside the root, and the object keeps no state beyond these
 * final references.
 */
@SuppressWarnings("all")
public final class FragmentPersonBinding implements ViewBinding {
  /**
   * The root that bind received. It is kept private and exposed through getRoot with its
   * ConstraintLayout type, which bind enforces with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten Flow fields from here through flowWallet are each looked up by bind and must all exist
   * in the layout, or binding fails.
   */
  @NonNull
  public final Flow flowBuy;

  @NonNull
  public final Flow flowCollect;

  @NonNull
  public final Flow flowEmpty;

  @NonNull
  public final Flow flowMessage;

  @NonNull
  public final Flow flowOrder;

  @NonNull
  public final Flow flowPublish;

  @NonNull
  public final Flow flowSale;

  @NonNull
  public final Flow flowSetting;

  @NonNull
  public final Flow flowTransformRecord;

  @NonNull
  public final Flow flowWallet;

  /**
   * imageHead alone is a ShapeableImageView; the others are AppCompatImageView. bind casts each
   * lookup result to the declared type, so changing a view's class in the layout needs the
   * matching change to its field here, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageBuy;

  @NonNull
  public final AppCompatImageView imageCollect;

  @NonNull
  public final ShapeableImageView imageHead;

  @NonNull
  public final AppCompatImageView imageMessage;

  @NonNull
  public final AppCompatImageView imageOrder;

  @NonNull
  public final AppCompatImageView imagePublish;

  @NonNull
  public final AppCompatImageView imageRecord;

  @NonNull
  public final AppCompatImageView imageSale;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final AppCompatImageView imageWallet;

  /**
   * StatusBarView is a project view type. The cast in bind requires the layout to declare this
   * class or a subclass of it.
   */
  @NonNull
  public final StatusBarView statusBar;

  /**
   * The thirteen TextView fields, text1 through tvWallet, are bound in the order they are
   * declared.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvBeneficial;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetAddress;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWallet;

  /**
   * viewInfo and viewPoint are declared as plain View, so any view class in the layout satisfies
   * them and bind does no cast for them.
   */
  @NonNull
  public final View viewInfo;

  @NonNull
  public final View viewPoint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private FragmentPersonBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowBuy,
      @NonNull Flow flowCollect, @NonNull Flow flowEmpty, @NonNull Flow flowMessage,
      @NonNull Flow flowOrder, @NonNull Flow flowPublish, @NonNull Flow flowSale,
      @NonNull Flow flowSetting, @NonNull Flow flowTransformRecord, @NonNull Flow flowWallet,
      @NonNull AppCompatImageView imageBuy, @NonNull AppCompatImageView imageCollect,
      @NonNull ShapeableImageView imageHead, @NonNull AppCompatImageView imageMessage,
      @NonNull AppCompatImageView imageOrder, @NonNull AppCompatImageView imagePublish,
      @NonNull AppCompatImageView imageRecord, @NonNull AppCompatImageView imageSale,
      @NonNull AppCompatImageView imageSetting, @NonNull AppCompatImageView imageWallet,
      @NonNull StatusBarView statusBar, @NonNull TextView text1, @NonNull TextView tvBeneficial,
      @NonNull TextView tvBuy, @NonNull TextView tvCollect, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNetAddress, @NonNull TextView tvOrder,
      @NonNull TextView tvPublish, @NonNull TextView tvRecord, @NonNull TextView tvSale,
      @NonNull TextView tvSetting, @NonNull TextView tvWallet, @NonNull View viewInfo,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.flowBuy = flowBuy;
    this.flowCollect = flowCollect;
    this.flowEmpty = flowEmpty;
    this.flowMessage = flowMessage;
    this.flowOrder = flowOrder;
    this.flowPublish = flowPublish;
    this.flowSale = flowSale;
    this.flowSetting = flowSetting;
    this.flowTransformRecord = flowTransformRecord;
    this.flowWallet = flowWallet;
    this.imageBuy = imageBuy;
    this.imageCollect = imageCollect;
    this.imageHead = imageHead;
    this.imageMessage = imageMessage;
    this.imageOrder = imageOrder;
    this.imagePublish = imagePublish;
    this.imageRecord = imageRecord;
    this.imageSale = imageSale;
    this.imageSetting = imageSetting;
    this.imageWallet = imageWallet;
    this.statusBar = statusBar;
    this.text1 = text1;
    this.tvBeneficial = tvBeneficial;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNetAddress = tvNetAddress;
    this.tvOrder = tvOrder;
    this.tvPublish = tvPublish;
    this.tvRecord = tvRecord;
    this.tvSale = tvSale;
    this.tvSetting = tvSetting;
    this.tvWallet = tvWallet;
    this.viewInfo = viewInfo;
    this.viewPoint = viewPoint;
  }

  /**
   * Returns the root passed to bind, which is either the view built by inflate or the one the
   * caller supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it. The view is added to the parent only by the explicit addView below, if at all.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A missing view therefore throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, and id
    // still holds the value that failed at that point.
    missingId: {
      id = R.id.flowBuy;
      Flow flowBuy = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowBuy == null) {
        break missingId;
      }

      id = R.id.flowCollect;
      Flow flowCollect = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowCollect == null) {
        break missingId;
      }

      id = R.id.flowEmpty;
      Flow flowEmpty = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowEmpty == null) {
        break missingId;
      }

      id = R.id.flowMessage;
      Flow flowMessage = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowMessage == null) {
        break missingId;
      }

      id = R.id.flowOrder;
      Flow flowOrder = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowOrder == null) {
        break missingId;
      }

      id = R.id.flowPublish;
      Flow flowPublish = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowPublish == null) {
        break missingId;
      }

      id = R.id.flowSale;
      Flow flowSale = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowSale == null) {
        break missingId;
      }

      id = R.id.flowSetting;
      Flow flowSetting = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowSetting == null) {
        break missingId;
      }

      id = R.id.flowTransformRecord;
      Flow flowTransformRecord = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowTransformRecord == null) {
        break missingId;
      }

      id = R.id.flowWallet;
      Flow flowWallet = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowWallet == null) {
        break missingId;
      }

      id = R.id.imageBuy;
      AppCompatImageView imageBuy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBuy == null) {
        break missingId;
      }

      id = R.id.imageCollect;
      AppCompatImageView imageCollect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      // Example: if the layout lacks imageHead, the twelve lookups above succeed. id then becomes
      // R.id.imageHead here, the lookup returns null, and the break leaves the block with that id
      // for the message. Later ids are never looked up.
      id = R.id.imageHead;
      ShapeableImageView imageHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageMessage;
      AppCompatImageView imageMessage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      AppCompatImageView imageOrder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.imagePublish;
      AppCompatImageView imagePublish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePublish == null) {
        break missingId;
      }

      id = R.id.imageRecord;
      AppCompatImageView imageRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecord == null) {
        break missingId;
      }

      id = R.id.imageSale;
      AppCompatImageView imageSale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSale == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      AppCompatImageView imageSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.imageWallet;
      AppCompatImageView imageWallet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageWallet == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvBeneficial;
      TextView tvBeneficial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficial == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNetAddress;
      TextView tvNetAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetAddress == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      // No cast is needed here because the field type is View.
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // with ClassCastException after all 36 lookups have passed.
      return new FragmentPersonBinding((ConstraintLayout) rootView, flowBuy, flowCollect, flowEmpty,
          flowMessage, flowOrder, flowPublish, flowSale, flowSetting, flowTransformRecord,
          flowWallet, imageBuy, imageCollect, imageHead, imageMessage, imageOrder, imagePublish,
          imageRecord, imageSale, imageSetting, imageWallet, statusBar, text1, tvBeneficial, tvBuy,
          tvCollect, tvMessage, tvName, tvNetAddress, tvOrder, tvPublish, tvRecord, tvSale,
          tvSetting, tvWallet, viewInfo, viewPoint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, for instance one ending in id/imageHead, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and its message carries the resource
    // name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
