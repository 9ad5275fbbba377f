/*
 * Shows the seller's order list as four tabs over a ViewPager2. initView builds one
 * SaleOrderListFragment per order state through the shared factory and hands titles and fragments
 * to a FragmentTabAdapter, which bindTabs links with the tab layout. Launcher opens the screen.
 */
package com.galvano.digital.market.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import com.galvano.digital.R;
import com.galvano.digital.bean.SaleOrderEntity;
import com.galvano.digital.databinding.ActivitySaleOrderBinding;

import kotlin.collections.CollectionsKt;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

import saleorder.SaleOrderListFragment;

/**
 * 卖出委托: my listings that were bought, in four tabs by order state.
 */
public final class SaleOrderActivity extends BaseActivity<ActivitySaleOrderBinding> {

    public static final Launcher Companion = new Launcher();

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each tab's fragment is created up front from the same factory, differing only in the
        // SaleOrderEntity state constant passed to create.
        SaleOrderListFragment.Factory factory = SaleOrderListFragment.FACTORY;
        // titles and fragments match by position
        ViewPagerTabsKt.bindTabs$default(getBinding().viewPager, getBinding().tabLayout, new FragmentTabAdapter<>(getSupportFragmentManager(), getLifecycle(),
                CollectionsKt.listOf("全部", "待付款", "已完成", "已取消"),
                CollectionsKt.listOf(factory.create(SaleOrderEntity.ALL), factory.create(SaleOrderEntity.PAYING),
                        factory.create(SaleOrderEntity.COMPLETE), factory.create(SaleOrderEntity.CANCEL))), false, false, 12, null);
    }

    public static final class Launcher {
        public final void start(Context context) {
            // A null context is ignored, so start does nothing rather than crash.
            if (context != null) {
                context.startActivity(new Intent(context, SaleOrderActivity.class));
            }
        }
    }
}
