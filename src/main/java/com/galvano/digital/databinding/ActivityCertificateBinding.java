/*
 * Wraps one inflated copy of the activity_certificate layout and exposes its 22 child views as
 * public final typed fields, with the LinearLayout root kept private behind getRoot. Both inflate
 * overloads inflate the layout detached, attach it to the parent only when asked, and then hand
 * the root to bind. bind looks each view up by ID in a fixed order and either builds the binding
 * with every reference present or throws, so no instance ever holds a null view.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCertificateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final AppCompatImageView imageCenter;

  @NonNull
  public final AppCompatImageView imageTop;

  @NonNull
  public final LinearLayoutCompat linerIssuerTrans;

  @NonNull
  public final LinearLayoutCompat linerProduct;

  @NonNull
  public final LinearLayoutCompat linerTrans;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvIssuer;

  @NonNull
  public final TextView tvIssuerCreateTime;

  @NonNull
  public final TextView tvIssuerHash;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransAuthor;

  @NonNull
  public final TextView tvTransIssuer;

  @NonNull
  public final TextView tvTransTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewContent;

  /**
   * Private so that bind, after it has checked every lookup, is the only path to an instance; the
   * constructor itself only stores the references and checks nothing.
   */
  private ActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBottom, @NonNull AppCompatImageView imageCenter,
      @NonNull AppCompatImageView imageTop, @NonNull LinearLayoutCompat linerIssuerTrans,
      @NonNull LinearLayoutCompat linerProduct, @NonNull LinearLayoutCompat linerTrans,
      @NonNull TextView tvAuthor, @NonNull TextView tvCreateName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvHash, @NonNull TextView tvIssuer, @NonNull TextView tvIssuerCreateTime,
      @NonNull TextView tvIssuerHash, @NonNull TextView tvProductInfo,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTransAuthor, @NonNull TextView tvTransIssuer,
      @NonNull TextView tvTransTitle, @NonNull View viewBottomLine, @NonNull View viewContent) {
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.imageCenter = imageCenter;
    this.imageTop = imageTop;
    this.linerIssuerTrans = linerIssuerTrans;
    this.linerProduct = linerProduct;
    this.linerTrans = linerTrans;
    this.tvAuthor = tvAuthor;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvHash = tvHash;
    this.tvIssuer = tvIssuer;
    this.tvIssuerCreateTime = tvIssuerCreateTime;
    this.tvIssuerHash = tvIssuerHash;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
    this.tvTransAuthor = tvTransAuthor;
    this.tvTransIssuer = tvTransIssuer;
    this.tvTransTitle = tvTransTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a parent, so any
    // layout_ attributes on the layout's top element take no effect until a caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so attaching can be decided separately below; parent
    // is still passed so the root's layout_ attributes become LayoutParams suited to that parent
    // type.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    // When true, the root is appended as the parent's last child via addView; the returned binding
    // refers to that same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup below runs only if every earlier one succeeded; the first null leaves the
    // labelled block and skips the constructor, so when several views are missing only the first
    // in this order, from imageBottom to viewContent, is reported.
    missingId: {
      id = R.id.imageBottom;
      // findChildViewById searches the root's descendants through each of its children, not the
      // root itself, and gives null when no view carries the ID.
      AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      // Example: a layout that has imageBottom but lacks imageCenter leaves id at R.id.imageCenter
      // when the break runs, and the exception names that resource.
      id = R.id.imageCenter;
      AppCompatImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.imageTop;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // These LinearLayoutCompat containers are found by ID like any other view; the TextViews
      // below are searched from the root as well, not from these containers.
      id = R.id.linerIssuerTrans;
      LinearLayoutCompat linerIssuerTrans = ViewBindings.findChildViewById(rootView, id);
      if (linerIssuerTrans == null) {
        break missingId;
      }

      id = R.id.linerProduct;
      LinearLayoutCompat linerProduct = ViewBindings.findChildViewById(rootView, id);
      if (linerProduct == null) {
        break missingId;
      }

      id = R.id.linerTrans;
      LinearLayoutCompat linerTrans = ViewBindings.findChildViewById(rootView, id);
      if (linerTrans == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCreateName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvHash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tvIssuer;
      TextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuer == null) {
        break missingId;
      }

      id = R.id.tvIssuerCreateTime;
      TextView tvIssuerCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuerCreateTime == null) {
        break missingId;
      }

      id = R.id.tvIssuerHash;
      TextView tvIssuerHash = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuerHash == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reaching this lookup means the sixteen views above all exist in the inflated tree.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransAuthor;
      TextView tvTransAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAuthor == null) {
        break missingId;
      }

      id = R.id.tvTransIssuer;
      TextView tvTransIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransIssuer == null) {
        break missingId;
      }

      id = R.id.tvTransTitle;
      TextView tvTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle == null) {
        break missingId;
      }

      // viewBottomLine and viewContent are typed as plain View, so a view of any class with these
      // IDs satisfies the lookup.
      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Every local is non-null here; the lookups never check the root's type, so a root that is
      // not a LinearLayout fails at this cast with a ClassCastException rather than the
      // missing-view message.
      return new ActivityCertificateBinding((LinearLayout) rootView, imageBottom, imageCenter,
          imageTop, linerIssuerTrans, linerProduct, linerTrans, tvAuthor, tvCreateName, tvCreateTime,
          tvHash, tvIssuer, tvIssuerCreateTime, tvIssuerHash, tvProductInfo, tvProductName,
          tvProductTitle, tvTitle, tvTransAuthor, tvTransIssuer, tvTransTitle, viewBottomLine,
          viewContent);
    }
    // Only reached through a break; getResourceName turns the integer ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
