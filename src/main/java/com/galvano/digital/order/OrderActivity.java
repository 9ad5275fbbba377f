/*
 * Hosts a tabbed pager of four order lists that share one delay value, which comes from the
 * launching intent. The delay and the tab titles are both read lazily on first use inside
 * initView. Companion.start is the entry point that puts the delay into the intent.
 */
package com.galvano.digital.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import com.galvano.digital.databinding.ActivityOrderBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.orders.OrderListFragment;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

public final class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built on first getTabTitles call; its order must match the fragment list in initView,
     * because titles and pages are paired by index.
     */
    public final Lazy tabTitles = LazyKt.lazy(OrderActivity$TabTitlesProvider.INSTANCE);
    /**
     * Read from the "EXTRA_DELAY" intent extra on first use; a missing extra yields 0.
     */
    public final Lazy delay;

    public OrderActivity() {
        final class DelayReader extends Lambda<Integer> implements Function0<Integer> {
            public DelayReader() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                return OrderActivity.this.getIntent().getIntExtra("EXTRA_DELAY", 0);
            }
        }
        delay = LazyKt.lazy(new DelayReader());
    }

    @Override
    public int getLayoutId() {
        return com.galvano.digital.R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each fragment receives a status key in the same order as the titles, all, paying,
        // approving and cancel, plus the same delay; mask 12 leaves the two trailing booleans to
        // bindTabs' defaults.
        ViewPagerTabsKt.bindTabs$default(getBinding().viewPager, getBinding().tabLayout, new FragmentTabAdapter<>(getSupportFragmentManager(), getLifecycle(), getTabTitles(), CollectionsKt.listOf(
            OrderListFragment.Companion.newInstance("all", getDelay()),
            OrderListFragment.Companion.newInstance("paying", getDelay()),
            OrderListFragment.Companion.newInstance("approving", getDelay()),
            OrderListFragment.Companion.newInstance("cancel", getDelay())
        )), false, false, 12, null);
    }

    public final int getDelay() {
        return ((Number) this.delay.getValue()).intValue();
    }

    public final List<String> getTabTitles() {
        return (List) this.tabTitles.getValue();
    }

    public static final class Companion {
        /**
         * Bit 2 of the mask means the delay argument was omitted, so 0 is used; for example
         * start$default(c, ctx, 7, 2, null) starts with a delay of 0.
         */
        public static void start$default(Companion companion, Context context, int delay, int mask, Object marker) {
            if ((mask & 2) != 0) {
                delay = 0;
            }
            companion.start(context, delay);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A null context is ignored; otherwise the delay travels as "EXTRA_DELAY" for the lazy
         * reader in the new activity.
         */
        public final void start(Context context, int delay) {
            if (context != null) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("EXTRA_DELAY", delay);
                context.startActivity(intent);
            }
        }
    }
}
