/*
 * Shows buy orders on four tabs. A ViewPager2 is bound to a TabLayout, each page is a
 * BuyOrderListFragment for one order status, and the titles come from TabTitles. An integer delay
 * comes in through the "EXTRA_DELAY" intent extra, is read lazily, and is passed to every page.
 * Launcher is the way to start the screen with that extra.
 */
package com.galvano.digital.market.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

import app.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.material.tabs.TabLayout;
import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityBuyOrderBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import ui.buyorder.BuyOrderListFragment;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

public final class BuyOrderActivity extends BaseActivity<ActivityBuyOrderBinding> {

  public static final Launcher Companion = new Launcher(null);
  public final Lazy tabTitlesLazy = LazyKt.lazy(TabTitles.INSTANCE);
  public final Lazy delayLazy = LazyKt.lazy(new Function0<Integer>() {
    @Override
    public final Integer invoke() {
      // If the intent has no "EXTRA_DELAY" extra, the delay is 0.
      return BuyOrderActivity.this.getIntent().getIntExtra("EXTRA_DELAY", 0);
    }
  });

  @Override
  public int getLayoutId() {
    return R.color.windowBackground;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    ViewPager2 viewPager = getBinding().viewPager;
    TabLayout tabLayout = getBinding().tabLayout;
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Lifecycle lifecycle = getLifecycle();
    List tabTitles = getTabTitles();
    BuyOrderListFragment.Factory factory = BuyOrderListFragment.factory;
    // The fragments must follow the same order as the TabTitles list, because titles are matched
    // to pages by position. The first filter is the empty string, under the "all" title, and each
    // page receives the same delay.
    ViewPagerTabsKt.bindTabs$default(viewPager, tabLayout, new FragmentTabAdapter(supportFragmentManager, lifecycle, tabTitles, CollectionsKt.listOf(new BuyOrderListFragment[]{factory.newInstance("", getDelay()), factory.newInstance("waitpay", getDelay()), factory.newInstance("complated", getDelay()), factory.newInstance("cancel", getDelay())})), false, false, 12, null);
  }

  public final int getDelay() {
    return ((Number) this.delayLazy.getValue()).intValue();
  }

  public final List<String> getTabTitles() {
    return (List) this.tabTitlesLazy.getValue();
  }

  public static final class Launcher {
    public Launcher() {
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    // Falls back to a delay of 0 when bit 2 of the mask is set.
    public static void start$default(Launcher launcher, Context context, int delay, int mask, Object marker) {
        launcher.start(context, (mask & 2) != 0 ? 0 : delay);
    }

    public final void start(Context context, int delay) {
        if (context != null) {
            final Intent it = new Intent(context, BuyOrderActivity.class);
            // This key must match the one read in delayLazy, or the activity falls back to 0.
            it.putExtra("EXTRA_DELAY", delay);
            context.startActivity(it);
        }
    }
  }
}
