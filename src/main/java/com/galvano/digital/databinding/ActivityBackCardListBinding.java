/*
 * Binds a list screen's root ConstraintLayout to its RecyclerView, SmartRefreshLayout, title bar
 * and one text view through final fields. inflate loads the layout, attaches it only when asked
 * and passes the root to bind. bind looks up the four required ids in order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.R;

public final class ActivityBackCardListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView looked up by the id recycleView; bind fails if it is absent.
   */
  public final RecyclerView recycleView;

  /**
   * SmartRefreshLayout comes from a third-party refresh library; it is required here like the
   * other views.
   */
  public final SmartRefreshLayout smartRefresh;

  public final TitleBar titleBar;

  public final TextView tvAddBackCard;

  private ActivityBackCardListBinding(ConstraintLayout rootView, RecyclerView recycleView,
      SmartRefreshLayout smartRefresh, TitleBar titleBar, TextView tvAddBackCard) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAddBackCard = tvAddBackCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_back_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked in this order with id set first, so if recycleView and tvAddBackCard are both
      // missing the error names recycleView.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      // Reached only when all four lookups succeeded; the layout root must be a ConstraintLayout
      // for the cast.
      return new ActivityBackCardListBinding((ConstraintLayout) rootView, recycleView, smartRefresh,
          titleBar, tvAddBackCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
