/*
 * Binds the fragment_home layout, a ConstraintLayout with a status bar, tab layout, login text, a
 * background view and a ViewPager2, to final fields. inflate creates the tree and hands its root
 * to bind. bind resolves the five children in a fixed order, casting each to its type, and builds
 * the binding only when every one is present. Otherwise it throws, naming the first id it did not
 * find.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvLogin;

    /**
     * Held as a plain View, so bind applies no cast and accepts a view of any class under this id.
     */
    @NonNull
    public final View viewDigitalBg;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull StatusBarView statusBar, @NonNull TabLayout tabLayout, @NonNull TextView tvLogin,
            @NonNull View viewDigitalBg, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tvLogin = tvLogin;
        this.viewDigitalBg = viewDigitalBg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. attachToParent true adds the root afterwards and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is reassigned before each lookup, so the message after a break names the missing
            // view. A child of the wrong class fails with ClassCastException instead.
            id = R.id.statusBar;
            StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.viewDigitalBg;
            View viewDigitalBg = ViewBindings.findChildViewById(rootView, id);
            if (viewDigitalBg == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, statusBar, tabLayout,
                    tvLogin, viewDigitalBg, viewPager);
        }
        // Only one name is reported, even when several children are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
