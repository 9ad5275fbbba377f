/*
 * Bill history screen: a ViewPager2 with five BillListFragment pages, each created with a
 * different type string, tied to a TabLayout. Tab titles come lazily from TabTitlesProvider, and
 * the titles and fragments are paired by position in FragmentTabAdapter.
 */
package com.galvano.digital.wallet.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.galvano.digital.databinding.ActivityBillBinding;

import fragment.BillListFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

public final class BillActivity extends BaseActivity<ActivityBillBinding> {
    public static final class Launcher extends Object {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context is ignored, and no extras are sent.
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, BillActivity.class);
                context.startActivity(intent);
            }
        }

    }

    public static final com.galvano.digital.wallet.bill.BillActivity.Launcher launcher = new Launcher(null);
    /**
     * The title list is built once, on first access through getTabTitles.
     */
    public final Lazy tabTitlesLazy = LazyKt.lazy((TabTitlesProvider.INSTANCE));

    public int getBackgroundColor() {
        return com.galvano.digital.R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        ViewPager2 viewPager = getBinding().viewPager;
        TabLayout tabLayout = getBinding().tabLayout;

        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();

        // Each page filters by the string passed to newInstance. The first page gets an empty
        // string and is titled 全部 by the matching title position.
        BillListFragment all = BillListFragment.factory.newInstance("");
        BillListFragment withdraw = BillListFragment.factory.newInstance("withdraw");
        BillListFragment recharge = BillListFragment.factory.newInstance("recharge");
        BillListFragment payment = BillListFragment.factory.newInstance("payment");
        BillListFragment income = BillListFragment.factory.newInstance("income");

        // The fragment list order must follow the title order "全部, 提现, 充值, 支付, 收益". Reordering
        // either list alone would put wrong titles on the pages.
        ViewPagerTabsKt.bindTabs$default(viewPager, tabLayout,
                new FragmentTabAdapter<>(fragmentManager, lifecycle,
                        getTabTitles(),
                        CollectionsKt.listOf(new BillListFragment[]{all, withdraw, recharge, payment, income})),
                false, false, 12, null);
    }

    public final List<String> getTabTitles() {
        return (List<String>) tabTitlesLazy.getValue();
    }

}
