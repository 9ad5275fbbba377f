/*
 * Refreshes the market page's list each time ViewPager2 selects that page, and leaves the other
 * pages alone.
 */
package com.galvano.digital;

import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseListFragment;

import java.util.List;

import androidx.viewbinding.ViewBinding;

import market.MarketFragment;

/**
 * Fragment页面切换监听器
 */
public final class MainActivity$PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final List<BaseListFragment<? extends ViewBinding>> fragments;

    public MainActivity$PageChangeListener(List<BaseListFragment<? extends ViewBinding>> fragments) {
        this.fragments = fragments;
    }

    @Override
    public void onPageSelected(int index) {
        // The selected index is used directly on this list, so it must be the adapter's list in
        // the same order.
        if (fragments.get(index) instanceof MarketFragment) {
            ((MarketFragment) fragments.get(index)).refreshList();
        }
    }
}
