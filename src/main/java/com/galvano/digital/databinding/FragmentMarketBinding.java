/*
 * Binds the fragment_market layout, whose root is a DrawerLayout, to one final field per view: a
 * refreshable list, title and status bars, price and time sort texts with their arrow images, and
 * a second list with its own texts and close button under consFilter. inflate builds the tree and
 * hands the root to bind. bind resolves twenty descendants in a fixed order, casting each to its
 * field type, then passes them with the root to the constructor. The root doubles as the
 * drawerLayout field, so getRoot() and drawerLayout return one object. Any missing child stops
 * binding with an exception naming it.
 */
package com.galvano.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.base.view.StatusBarView;
import com.galvano.digital.R;

public final class FragmentMarketBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Typed as ConstraintLayout, so a view with this id of another class fails the cast in bind.
     */
    @NonNull
    public final ConstraintLayout consFilter;

    /**
     * Not looked up by id: bind casts the root into it, so it is set exactly when the root is a
     * DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Each of the six AppCompatImageView fields is cast on lookup, so an instance of any other
     * class under one of these ids fails binding with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView imageFilter;

    @NonNull
    public final AppCompatImageView imagePriceBottom;

    @NonNull
    public final AppCompatImageView imagePriceTop;

    @NonNull
    public final AppCompatImageView imageTimeBottom;

    @NonNull
    public final AppCompatImageView imageTimeTop;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * A second RecyclerView under its own id, separate from recycleView. bind looks it up right
     * after recycleView, and both must be present.
     */
    @NonNull
    public final RecyclerView recycleViewFilter;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSortPrice;

    @NonNull
    public final TextView tvSortTime;

    /**
     * This field and the two after it are plain Views taken without a cast, so their class in the
     * layout is not constrained.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewSortPrice;

    @NonNull
    public final View viewSortTime;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private FragmentMarketBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout consFilter,
            @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView imageClose,
            @NonNull AppCompatImageView imageFilter, @NonNull AppCompatImageView imagePriceBottom,
            @NonNull AppCompatImageView imagePriceTop, @NonNull AppCompatImageView imageTimeBottom,
            @NonNull AppCompatImageView imageTimeTop, @NonNull RecyclerView recycleView,
            @NonNull RecyclerView recycleViewFilter, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvEnsure,
            @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull TextView tvSortPrice,
            @NonNull TextView tvSortTime, @NonNull View viewLine, @NonNull View viewSortPrice,
            @NonNull View viewSortTime) {
        this.rootView = rootView;
        this.consFilter = consFilter;
        this.drawerLayout = drawerLayout;
        this.imageClose = imageClose;
        this.imageFilter = imageFilter;
        this.imagePriceBottom = imagePriceBottom;
        this.imagePriceTop = imagePriceTop;
        this.imageTimeBottom = imageTimeBottom;
        this.imageTimeTop = imageTimeTop;
        this.recycleView = recycleView;
        this.recycleViewFilter = recycleViewFilter;
        this.smartRefresh = smartRefresh;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvEnsure = tvEnsure;
        this.tvReset = tvReset;
        this.tvSearch = tvSearch;
        this.tvSortPrice = tvSortPrice;
        this.tvSortTime = tvSortTime;
        this.viewLine = viewLine;
        this.viewSortPrice = viewSortPrice;
        this.viewSortTime = viewSortTime;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment happens below. Passing attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // Each id is assigned before its search, so the exception names the first one absent
            // in this order. For example, if imageFilter and tvReset are both missing, only
            // imageFilter is reported.
            id = R.id.consFilter;
            ConstraintLayout consFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (consFilter == null) {
                break missingId;
            }

            // The root is cast here, not searched, and only after consFilter is found. If
            // consFilter is missing, the missing-view exception comes first. A root that is not a
            // DrawerLayout fails with ClassCastException before any further lookup.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.imageClose;
            AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.imageFilter;
            AppCompatImageView imageFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFilter == null) {
                break missingId;
            }

            id = R.id.imagePriceBottom;
            // Lookups continue in the same pattern. A wrong class for any id throws
            // ClassCastException at its cast, ahead of the later null checks.
            AppCompatImageView imagePriceBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (imagePriceBottom == null) {
                break missingId;
            }

            id = R.id.imagePriceTop;
            AppCompatImageView imagePriceTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePriceTop == null) {
                break missingId;
            }

            id = R.id.imageTimeBottom;
            AppCompatImageView imageTimeBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (imageTimeBottom == null) {
                break missingId;
            }

            id = R.id.imageTimeTop;
            AppCompatImageView imageTimeTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTimeTop == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.recycleViewFilter;
            RecyclerView recycleViewFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleViewFilter == null) {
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

            id = R.id.tvEnsure;
            TextView tvEnsure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnsure == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvSortPrice;
            TextView tvSortPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSortPrice == null) {
                break missingId;
            }

            id = R.id.tvSortTime;
            TextView tvSortTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSortTime == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewSortPrice;
            View viewSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewSortPrice == null) {
                break missingId;
            }

            id = R.id.viewSortTime;
            View viewSortTime = ViewBindings.findChildViewById(rootView, id);
            if (viewSortTime == null) {
                break missingId;
            }

            // The root instance is passed twice, as rootView and as drawerLayout. The remaining
            // twenty arguments follow the constructor's parameter order.
            return new FragmentMarketBinding((DrawerLayout) rootView, consFilter, drawerLayout,
                    imageClose, imageFilter, imagePriceBottom, imagePriceTop, imageTimeBottom,
                    imageTimeTop, recycleView, recycleViewFilter, smartRefresh, statusBar, titleBar,
                    tvEnsure, tvReset, tvSearch, tvSortPrice, tvSortTime, viewLine, viewSortPrice,
                    viewSortTime);
        }
        // getResourceName maps the last id tried to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
