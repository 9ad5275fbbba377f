/*
 * Binds the fragment_bill_list layout, whose root is a SmartRefreshLayout around one required
 * RecyclerView. bind looks up only the list by id and reuses the root as both rootView and
 * smartRefresh, so those two fields hold one object.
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
public final class FragmentBillListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Found below the root by R.id.recycleView, never as the root itself.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentBillListBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillListBinding bind(@NonNull View rootView) {
        // With one child, bind checks it directly rather than through a labelled block; a missing
        // list throws a NullPointerException naming id/recycleView.
        final RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
        if (recycleView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.recycleView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view is the refresh layout itself.
        final SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

        // One reference fills both the root and smartRefresh parameters, so getRoot() ==
        // smartRefresh holds for every instance.
        return new FragmentBillListBinding(smartRefresh, recycleView, smartRefresh);
    }
}
