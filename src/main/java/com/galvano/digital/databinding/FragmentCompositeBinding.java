/*
 * Binds the views of the fragment_composite layout to typed fields so callers can reach them
 * without their own lookups. inflate creates the view tree and hands its root to bind. bind
 * searches the root's descendants for each required id, casts each match to its widget type and
 * passes them all to the private constructor. The finished object only holds references into that
 * one tree and never reassigns them.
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
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

public final class FragmentCompositeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCompositeRecord;

    private FragmentCompositeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull StatusBarView statusBar,
            @NonNull TitleBar titleBar, @NonNull TextView tvCompositeRecord) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvCompositeRecord = tvCompositeRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompositeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from the
        // parent while leaving attachment to the next step. Calling with attachToParent true and a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_composite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompositeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found. The checks run in this fixed order and only the first absent view is
            // reported. For example, if both smartRefresh and titleBar are absent, the message
            // names smartRefresh.
            id = R.id.recycleView;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCompositeRecord;
            TextView tvCompositeRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompositeRecord == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root cast throws ClassCastException
            // if the bound view is not a ConstraintLayout.
            return new FragmentCompositeBinding((ConstraintLayout) rootView, recycleView, smartRefresh, statusBar,
                    titleBar, tvCompositeRecord);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
