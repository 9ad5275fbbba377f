/*
 * Binds the fragment_buy_order_list layout: a SmartRefreshLayout root and the RecyclerView inside
 * it, both exposed as final fields. Callers reach bind directly or through inflate. bind verifies
 * that the list exists and treats the root view itself as the refresh layout.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvano.digital.R;

@SuppressWarnings("unused")
public final class FragmentBuyOrderListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Not looked up by id; it is the root passed to bind, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentBuyOrderListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies the root's layout parameters even though the
        // inflater is told not to attach.
        View root = inflater.inflate(R.layout.fragment_buy_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyOrderListBinding bind(@NonNull View rootView) {
        // If no view with this id exists under the root, construction fails here, before the
        // root's type is checked.
        final RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
        if (recycleView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.recycleView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view is the refresh layout itself.
        final SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

        // A root that is not a SmartRefreshLayout has already thrown ClassCastException at the
        // cast above, so the constructor receives the same refresh layout twice.
        return new FragmentBuyOrderListBinding(smartRefresh, recycleView, smartRefresh);
    }
}
