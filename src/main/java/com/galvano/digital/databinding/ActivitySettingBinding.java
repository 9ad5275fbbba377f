/*
 * Connects the views of the activity_setting layout to typed fields so screen code can use them
 * without repeated ID lookups. Either inflate overload builds the hierarchy from
 * R.layout.activity_setting and passes its root to bind, which can also be called directly on a
 * root inflated elsewhere. bind looks up each child by its R.id value and casts it to the field's
 * type. Once all are found, it hands them to the private constructor; if any is absent, it throws
 * a NullPointerException naming that ID. After construction the object holds no other state, and
 * getRoot returns the ConstraintLayout at the top of the hierarchy.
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

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set only in the private constructor. Only bind calls that
 * constructor, after checking each view for null, so a held instance never carries a null view
 * reference.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy: the View given to bind, cast to ConstraintLayout, and reachable
   * from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is the ConstraintLayout helper that positions other views in rows or columns. It is
   * fetched by ID like any other child, so each Flow must carry its ID in the layout or bind
   * fails.
   */
  @NonNull
  public final Flow flowAbout;

  @NonNull
  public final Flow flowAccountInfo;

  @NonNull
  public final Flow flowInviteCode;

  @NonNull
  public final Flow flowInviteSort;

  @NonNull
  public final Flow flowMyInviteCode;

  @NonNull
  public final Flow flowPrivate;

  @NonNull
  public final Flow flowShareDown;

  @NonNull
  public final Flow flowUserInfo;

  @NonNull
  public final Flow flowUserUrl;

  /**
   * The image fields are cast to AppCompatImageView, so the view under each of these IDs must be
   * that class or a subclass. Otherwise bind stops with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatImageView imageAbout;

  @NonNull
  public final AppCompatImageView imageAccountInfo;

  @NonNull
  public final AppCompatImageView imageCopy;

  @NonNull
  public final AppCompatImageView imageInviteCode;

  @NonNull
  public final AppCompatImageView imageInviteSort;

  @NonNull
  public final AppCompatImageView imageMyInviteCode;

  @NonNull
  public final AppCompatImageView imagePrivate;

  @NonNull
  public final AppCompatImageView imageShareDown;

  @NonNull
  public final AppCompatImageView imageUserInfo;

  @NonNull
  public final AppCompatImageView imageUserUrl;

  /**
   * TitleBar comes from the com.galvano.base.toolbar package. As with the other typed fields, bind
   * casts the found view to it, so the layout must use that class or a subclass here.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The text fields are typed as TextView, so the cast in bind also accepts any TextView subclass,
   * such as a Button, placed under these IDs.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteSort;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyInviteCode;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvShareDown;

  @NonNull
  public final TextView tvUserInfoTitle;

  @NonNull
  public final TextView tvUserUrl;

  /**
   * The line fields are plain View: bind stores whatever view it finds for these IDs without a
   * cast, so their class in the layout can change freely.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLineInviteCode;

  @NonNull
  public final View viewLineInviteSort;

  @NonNull
  public final View viewLineMyInviteCode;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, so the
   * argument order in bind's call must match this list exactly; swapping two Flow arguments would
   * still compile but wire the wrong views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowAbout,
      @NonNull Flow flowAccountInfo, @NonNull Flow flowInviteCode, @NonNull Flow flowInviteSort,
      @NonNull Flow flowMyInviteCode, @NonNull Flow flowPrivate, @NonNull Flow flowShareDown,
      @NonNull Flow flowUserInfo, @NonNull Flow flowUserUrl, @NonNull AppCompatImageView imageAbout,
      @NonNull AppCompatImageView imageAccountInfo, @NonNull AppCompatImageView imageCopy,
      @NonNull AppCompatImageView imageInviteCode, @NonNull AppCompatImageView imageInviteSort,
      @NonNull AppCompatImageView imageMyInviteCode, @NonNull AppCompatImageView imagePrivate,
      @NonNull AppCompatImageView imageShareDown, @NonNull AppCompatImageView imageUserInfo,
      @NonNull AppCompatImageView imageUserUrl, @NonNull TitleBar titleBar,
      @NonNull TextView tvAbout, @NonNull TextView tvAccountInfo, @NonNull TextView tvBusinessPhone,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteSort, @NonNull TextView tvLogout,
      @NonNull TextView tvMyInviteCode, @NonNull TextView tvPrivate, @NonNull TextView tvShareDown,
      @NonNull TextView tvUserInfoTitle, @NonNull TextView tvUserUrl, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLineInviteCode, @NonNull View viewLineInviteSort,
      @NonNull View viewLineMyInviteCode) {
    this.rootView = rootView;
    this.flowAbout = flowAbout;
    this.flowAccountInfo = flowAccountInfo;
    this.flowInviteCode = flowInviteCode;
    this.flowInviteSort = flowInviteSort;
    this.flowMyInviteCode = flowMyInviteCode;
    this.flowPrivate = flowPrivate;
    this.flowShareDown = flowShareDown;
    this.flowUserInfo = flowUserInfo;
    this.flowUserUrl = flowUserUrl;
    this.imageAbout = imageAbout;
    this.imageAccountInfo = imageAccountInfo;
    this.imageCopy = imageCopy;
    this.imageInviteCode = imageInviteCode;
    this.imageInviteSort = imageInviteSort;
    this.imageMyInviteCode = imageMyInviteCode;
    this.imagePrivate = imagePrivate;
    this.imageShareDown = imageShareDown;
    this.imageUserInfo = imageUserInfo;
    this.imageUserUrl = imageUserUrl;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteSort = tvInviteSort;
    this.tvLogout = tvLogout;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvPrivate = tvPrivate;
    this.tvShareDown = tvShareDown;
    this.tvUserInfoTitle = tvUserInfoTitle;
    this.tvUserUrl = tvUserUrl;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLineInviteCode = viewLineInviteCode;
    this.viewLineInviteSort = viewLineInviteSort;
    this.viewLineMyInviteCode = viewLineMyInviteCode;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout, which narrows the
   * View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the layout_ attributes on the
   * root element are not turned into LayoutParams for the root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_setting and binds it. When attachToParent is true the root is added
   * to parent, so a parent must then be given; when false, placing the root is left to the caller.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. The parent still supplies LayoutParams for the root,
    // but inflate then returns the inflated root rather than the parent, and that root is what
    // bind must search.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand after inflation, adding the root once as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated hierarchy, such as the one produced by inflate. The
   * children are fetched in field order, each cast to its field type before the null check.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block has two exits. It falls through to the return when every lookup succeeded.
    // Otherwise, on the first null, break missingId skips the return and reaches the throw below
    // with id still set to the ID that failed.
    missingId: {
      // id is reassigned before each lookup, so on any break it names exactly the view that was
      // missing.
      id = R.id.flowAbout;
      Flow flowAbout = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowAbout == null) {
        break missingId;
      }

      id = R.id.flowAccountInfo;
      Flow flowAccountInfo = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowAccountInfo == null) {
        break missingId;
      }

      id = R.id.flowInviteCode;
      Flow flowInviteCode = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowInviteCode == null) {
        break missingId;
      }

      id = R.id.flowInviteSort;
      Flow flowInviteSort = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowInviteSort == null) {
        break missingId;
      }

      id = R.id.flowMyInviteCode;
      Flow flowMyInviteCode = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowMyInviteCode == null) {
        break missingId;
      }

      id = R.id.flowPrivate;
      Flow flowPrivate = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowPrivate == null) {
        break missingId;
      }

      id = R.id.flowShareDown;
      Flow flowShareDown = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowShareDown == null) {
        break missingId;
      }

      id = R.id.flowUserInfo;
      Flow flowUserInfo = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowUserInfo == null) {
        break missingId;
      }

      id = R.id.flowUserUrl;
      Flow flowUserUrl = (Flow) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (flowUserUrl == null) {
        break missingId;
      }

      id = R.id.imageAbout;
      AppCompatImageView imageAbout = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageAbout == null) {
        break missingId;
      }

      id = R.id.imageAccountInfo;
      AppCompatImageView imageAccountInfo = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageAccountInfo == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      AppCompatImageView imageCopy = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageInviteCode;
      AppCompatImageView imageInviteCode = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageInviteCode == null) {
        break missingId;
      }

      id = R.id.imageInviteSort;
      AppCompatImageView imageInviteSort = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageInviteSort == null) {
        break missingId;
      }

      id = R.id.imageMyInviteCode;
      AppCompatImageView imageMyInviteCode = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageMyInviteCode == null) {
        break missingId;
      }

      id = R.id.imagePrivate;
      AppCompatImageView imagePrivate = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imagePrivate == null) {
        break missingId;
      }

      id = R.id.imageShareDown;
      AppCompatImageView imageShareDown = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageShareDown == null) {
        break missingId;
      }

      id = R.id.imageUserInfo;
      AppCompatImageView imageUserInfo = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageUserInfo == null) {
        break missingId;
      }

      id = R.id.imageUserUrl;
      AppCompatImageView imageUserUrl = (AppCompatImageView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (imageUserUrl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvBusinessPhone;
      TextView tvBusinessPhone = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteSort;
      TextView tvInviteSort = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvInviteSort == null) {
        break missingId;
      }

      // Example: if every view up to tvInviteSort is found but tvLogout is not, id holds
      // R.id.tvLogout when the break happens, and the later views are never searched.
      id = R.id.tvLogout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMyInviteCode;
      TextView tvMyInviteCode = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvMyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvShareDown;
      TextView tvShareDown = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvShareDown == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTitle;
      TextView tvUserInfoTitle = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvUserInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvUserUrl;
      TextView tvUserUrl = (TextView) ViewBindings.findChildViewById((View) rootView, (int) id);
      if (tvUserUrl == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // No cast here, matching the plain View field type.
      View viewLine1 = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLineInviteCode;
      View viewLineInviteCode = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewLineInviteCode == null) {
        break missingId;
      }

      id = R.id.viewLineInviteSort;
      View viewLineInviteSort = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewLineInviteSort == null) {
        break missingId;
      }

      id = R.id.viewLineMyInviteCode;
      View viewLineMyInviteCode = ViewBindings.findChildViewById((View) rootView, (int) id);
      if (viewLineMyInviteCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found. A root of another
      // type therefore fails with ClassCastException, not the missing-view message.
      return new ActivitySettingBinding((ConstraintLayout) rootView, flowAbout, flowAccountInfo,
          flowInviteCode, flowInviteSort, flowMyInviteCode, flowPrivate, flowShareDown, flowUserInfo,
          flowUserUrl, imageAbout, imageAccountInfo, imageCopy, imageInviteCode, imageInviteSort,
          imageMyInviteCode, imagePrivate, imageShareDown, imageUserInfo, imageUserUrl, titleBar,
          tvAbout, tvAccountInfo, tvBusinessPhone, tvInviteCode, tvInviteSort, tvLogout,
          tvMyInviteCode, tvPrivate, tvShareDown, tvUserInfoTitle, tvUserUrl, viewLine1, viewLine2,
          viewLine3, viewLine4, viewLineInviteCode, viewLineInviteSort, viewLineMyInviteCode);
    }
    // getResourceName gives the package:type/entry form of the ID, so in the example above the
    // message ends with id/tvLogout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever created with a required view left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
