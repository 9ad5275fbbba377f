/*
 * Binds the fragment_market_list layout, a SmartRefreshLayout root holding one RecyclerView.
 * inflate builds the tree and passes the root to bind. bind finds the list among the root's
 * descendants and reuses the root as the refresh view, so getRoot() and smartRefresh are the same
 * object.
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

public final class FragmentMarketListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentMarketListBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the root is not attached here. With attachToParent
        // true the next step adds it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_market_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // This is the only lookup, so the failure message can only ever name recycleView.
            id = R.id.recycleView;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The refresh layout is the root itself, not a child, so it is cast instead of
            // searched for.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

            // rootView and smartRefresh receive the same instance.
            return new FragmentMarketListBinding((SmartRefreshLayout) rootView, recycleView,
                    smartRefresh);
        }
        // The numeric id is converted to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
