/*
 * Resolves the eight ID'd views of activity_login into final public fields: two AppCompatEditText,
 * one AppCompatImageView and five TextViews. inflate creates the views and hands the root to bind.
 * bind builds the object only when every lookup succeeds, so a caller gets either a complete
 * binding or an exception. The binding registers no listeners and sets no text; it only holds
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity_login layout: phone and code inputs, the send-code and login buttons,
 * the agreement tick box with its two links, and the skip link.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; reach it through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView imageCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvUserUrl;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView imageCheck,
      @NonNull TextView tvCode, @NonNull TextView tvJump, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivatePolicy, @NonNull TextView tvUserUrl) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imageCheck = imageCheck;
    this.tvCode = tvCode;
    this.tvJump = tvJump;
    this.tvLogin = tvLogin;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvUserUrl = tvUserUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attachment is done with addView after inflating with attachToParent false, so the same bind
    // path runs whether or not the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are looked up in field order; the first one not found is named in the
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that failed;
    // no separate record of which view failed is needed.
    missingId: {
      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      // The generic lookup casts to AppCompatImageView on assignment, so a different view type
      // under R.id.imageCheck throws ClassCastException here.
      AppCompatImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivatePolicy;
      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tvUserUrl;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; if tvUserUrl, the last lookup,
      // is missing, the seven earlier searches still run first.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etCode, etPhone, imageCheck,
          tvCode, tvJump, tvLogin, tvPrivatePolicy, tvUserUrl);
    }
    // Example: with etPhone and tvLogin both absent, the block is left at etPhone and the message
    // reads Missing required view with ID: followed by the package:id/etPhone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
