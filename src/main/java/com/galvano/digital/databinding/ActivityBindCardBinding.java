/*
 * Gives typed access to the sixteen children of the activity_bind_card layout: four
 * AppCompatEditText inputs, four Flow helpers, a title bar and seven TextViews, under a
 * ConstraintLayout root. inflate builds the tree from that layout and passes its root to bind.
 * bind looks each child up by id in a fixed order and fails on the first one absent. Once built,
 * the binding only hands out the stored references and does no further lookups.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Input fields are typed AppCompatEditText, so the view carrying each of these ids must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatEditText etBackCard;

  @NonNull
  public final AppCompatEditText etOpenBackCard;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etRealName;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is itself a View,
   * so it is looked up by id and required like every other child.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final Flow flow3;

  @NonNull
  public final Flow flow4;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBind;

  /**
   * Private, so bind is the only way to create an instance, and every reference stored here has
   * already passed its null check.
   */
  private ActivityBindCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etBackCard, @NonNull AppCompatEditText etOpenBackCard,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etRealName,
      @NonNull Flow flow1, @NonNull Flow flow2, @NonNull Flow flow3, @NonNull Flow flow4,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.etBackCard = etBackCard;
    this.etOpenBackCard = etOpenBackCard;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.flow4 = flow4;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBind = tvBind;
  }

  /**
   * Returns the same ConstraintLayout every time; the typed fields all point into this one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach; when attachToParent is true the root is added to parent by
    // hand below, and bind then runs on the attached root.
    View root = inflater.inflate(R.layout.activity_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out here with id holding the failing id; full success returns inside
    // the block, so the code after it only reports an error.
    missingId: {
      // The edit fields are checked first, so if etBackCard and tvBind are both missing, the
      // message names etBackCard.
      id = R.id.etBackCard;
      // If a view with this id exists but is not an AppCompatEditText, the cast throws
      // ClassCastException instead of the NullPointerException below.
      AppCompatEditText etBackCard = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBackCard == null) {
        break missingId;
      }

      id = R.id.etOpenBackCard;
      AppCompatEditText etOpenBackCard = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOpenBackCard == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRealName;
      AppCompatEditText etRealName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      // Flow helpers are checked like drawn views; a layout missing any of flow1 to flow4 fails
      // binding even if every visible view is present.
      id = R.id.flow1;
      Flow flow1 = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow3;
      Flow flow3 = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      id = R.id.flow4;
      Flow flow4 = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow4 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even after all
      // sixteen children were found.
      return new ActivityBindCardBinding((ConstraintLayout) rootView, etBackCard, etOpenBackCard,
          etPhone, etRealName, flow1, flow2, flow3, flow4, titleBar, tv1, tv2, tv3, tv4, tv5, tv6,
          tvBind);
    }
    // Converts the failing int id into its resource name so the message shows, for example, a name
    // ending in id/etPhone instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
