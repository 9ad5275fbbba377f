/*
 * Binds the fragment_order layout, whose SmartRefreshLayout root wraps a RecyclerView. inflate
 * creates the tree and passes its root to bind. bind looks up the list and reuses the root as the
 * refresh view, so getRoot() and smartRefresh refer to the same object.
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

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentOrderBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching happens next when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // recycleView is the only searched id, so a failure always reports this name.
            id = R.id.recycleView;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The root itself is the refresh layout, so it is obtained by a cast. A root of
            // another class throws ClassCastException here.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

            // The same root instance fills both the rootView and smartRefresh parameters.
            return new FragmentOrderBinding((SmartRefreshLayout) rootView, recycleView,
                    smartRefresh);
        }
        // The id is converted to its resource name so the exception message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
