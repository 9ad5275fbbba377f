/*
 * Wraps the market_filter_item layout, whose root is itself the only bound view: a TextView
 * exposed both as the root and as tvName. inflate builds the view and hands it to bind, which
 * needs no id lookups.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvano.digital.R;

import androidx.viewbinding.ViewBinding;

public final class MarketFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private MarketFilterItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFilterItemBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a message naming the argument, instead of
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvName are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new MarketFilterItemBinding((TextView) rootView, tvName);
  }
}
