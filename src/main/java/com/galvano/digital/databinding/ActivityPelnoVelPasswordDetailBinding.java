/*
 * Holds direct references to the 27 views of the layout
 * R.layout.activity_blind_box_password_detail, with a FrameLayout as its root. The two inflate
 * overloads create the view tree and delegate to bind. bind finds each id beneath the root in a
 * fixed order and calls the private constructor only after all of them resolve. Views that need no
 * behaviour beyond a plain View, such as the divider and background ids, are typed as View. Any
 * absent id makes bind throw with that id's resource name, so the fields never hold null. getRoot
 * gives the FrameLayout for use as a content view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

public final class ActivityPelnoVelPasswordDetailBinding implements ViewBinding {
  /**
   * Root passed to bind. The cast in bind requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, not Flow, so whatever this id names in the layout must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout flowDetail;

  /**
   * A ConstraintLayout Flow helper. It positions the views it references instead of drawing
   * anything itself, so content changes go to those referenced views.
   */
  @NonNull
  public final Flow flowNetSource;

  /**
   * A Group helper. Its visibility is pushed to every view it references, letting one call toggle
   * the whole share section.
   */
  @NonNull
  public final Group groupShare;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final ShapeableImageView imageAuthorHead;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final ShapeableImageView imageIntroDetail;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageNetSourceIcon;

  @NonNull
  public final AppCompatImageView imageRight;

  /**
   * Typed LinearLayoutCompat, so code can add or remove child views here at runtime. The layout
   * must use that class or a subclass for this id.
   */
  @NonNull
  public final LinearLayoutCompat llPasswordContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvNetSource;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewDes;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewShare;

  /**
   * Private so instances come only from bind. The field values are fixed once here and never
   * reassigned.
   */
  private ActivityPelnoVelPasswordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flowDetail, @NonNull Flow flowNetSource,
      @NonNull Group groupShare, @NonNull AppCompatImageView image1,
      @NonNull ShapeableImageView imageAuthorHead, @NonNull AppCompatImageView imageBg,
      @NonNull ShapeableImageView imageCover, @NonNull ShapeableImageView imageIntroDetail,
      @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageNetSourceIcon,
      @NonNull AppCompatImageView imageRight, @NonNull LinearLayoutCompat llPasswordContainer,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TitleBar titleBar, @NonNull TextView tvCompany, @NonNull TextView tvDetailDes,
      @NonNull TextView tvNetSource, @NonNull TextView tvOpen, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull View viewBottomLine, @NonNull View viewDes,
      @NonNull View viewLine1, @NonNull View viewPassword, @NonNull View viewShare) {
    this.rootView = rootView;
    this.flowDetail = flowDetail;
    this.flowNetSource = flowNetSource;
    this.groupShare = groupShare;
    this.image1 = image1;
    this.imageAuthorHead = imageAuthorHead;
    this.imageBg = imageBg;
    this.imageCover = imageCover;
    this.imageIntroDetail = imageIntroDetail;
    this.imageLeft = imageLeft;
    this.imageNetSourceIcon = imageNetSourceIcon;
    this.imageRight = imageRight;
    this.llPasswordContainer = llPasswordContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvDetailDes = tvDetailDes;
    this.tvNetSource = tvNetSource;
    this.tvOpen = tvOpen;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewDes = viewDes;
    this.viewLine1 = viewLine1;
    this.viewPassword = viewPassword;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelnoVelPasswordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is then responsible for placing getRoot
    // in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelnoVelPasswordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The addView below does the attaching, and passing true
    // here too would try to add the same view twice.
    View root = inflater.inflate(R.layout.activity_blind_box_password_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelnoVelPasswordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit. Every failed lookup breaks here with id still
    // set to the view that was missing, skipping the constructor.
    missingId: {
      id = R.id.flowDetail;
      // Looks the id up among rootView's descendants and returns null when it is absent. The
      // target type is inferred from the local variable.
      ConstraintLayout flowDetail = ViewBindings.findChildViewById(rootView, id);
      if (flowDetail == null) {
        break missingId;
      }

      id = R.id.flowNetSource;
      Flow flowNetSource = ViewBindings.findChildViewById(rootView, id);
      if (flowNetSource == null) {
        break missingId;
      }

      id = R.id.groupShare;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      id = R.id.imageCover;
      ShapeableImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageIntroDetail;
      ShapeableImageView imageIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageIntroDetail == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageNetSourceIcon;
      AppCompatImageView imageNetSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageNetSourceIcon == null) {
        break missingId;
      }

      id = R.id.imageRight;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.llPasswordContainer;
      // For example, if the layout lacks only llPasswordContainer, the eleven lookups before it
      // succeed and the break happens here. id then equals R.id.llPasswordContainer when the throw
      // below runs, and the later lookups never execute.
      LinearLayoutCompat llPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordContainer == null) {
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

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailDes;
      TextView tvDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDes == null) {
        break missingId;
      }

      id = R.id.tvNetSource;
      TextView tvNetSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSource == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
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

      id = R.id.viewPassword;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The FrameLayout cast throws
      // ClassCastException when the root is another ViewGroup type, even though every child was
      // found.
      return new ActivityPelnoVelPasswordDetailBinding((FrameLayout) rootView, flowDetail,
          flowNetSource, groupShare, image1, imageAuthorHead, imageBg, imageCover, imageIntroDetail,
          imageLeft, imageNetSourceIcon, imageRight, llPasswordContainer, text1, text2, text3,
          titleBar, tvCompany, tvDetailDes, tvNetSource, tvOpen, tvRule, tvTitle, viewBottomLine,
          viewDes, viewLine1, viewPassword, viewShare);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so a mismatched layout fails at
    // bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
