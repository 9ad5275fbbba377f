/*
 * Hosts a two-page ViewPager2 under a TabLayout. initView takes both views from the binding and
 * the titles from a lazy list that DefaultTabs builds. It then creates the two list fragments and
 * hands everything to bindTabs through a FragmentTabAdapter. Titles and fragments travel as two
 * parallel lists of two entries each, in matching order. The nested launcher builds an explicit
 * Intent for this activity and starts it.
 */
package com.galvano.digital.person.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.base.BaseListFragment;
import app.digital.series.SeriesDigitalFragment;

import kotlin.collections.CollectionsKt;

import com.google.android.material.tabs.TabLayout;
import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityMyCollectBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tabs.CollectFragment;

/**
 * 我的收藏页。
 * 承载「收藏」与「盲盒」两个 Tab，通过 ViewPager2 管理页签切换。
 */
public final class MyCollectActivity extends BaseActivity<ActivityMyCollectBinding> {

    /**
     * companion and Companion hold the same launcher instance, so either name starts the page.
     */
    public static final Launcher companion = new Launcher(null);
    public static final Launcher Companion = companion;

    // 页签标题集合，ViewPager2 适配器需要
    public final Lazy tabTitles = LazyKt.lazy(DefaultTabs.instance);

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ViewPager2 承载子页，TabLayout 负责标题，Adapter 产出 Fragment 列表
        ViewPager2 viewPager = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        TabLayout tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The first access to tabTitles runs DefaultTabs.invoke and caches its two titles for
        // later calls.
        List<String> tabTitles = getTabTitles();
        // 两个子页依次对应「收藏」与「盲盒」页签
        List fragments = CollectionsKt.listOf(new BaseListFragment[]{new SeriesDigitalFragment(), new CollectFragment()});
        // 适配器将 tab 标题与 Fragment 绑定
        ViewPagerTabsKt.bindTabs$default(
                viewPager,
                tabLayout,
                new FragmentTabAdapter<>(supportFragmentManager, lifecycle, tabTitles, fragments),
                false,
                false,
                12,
                null
        );
    }

    public final List<String> getTabTitles() {
        // 页签标题集合，默认值由 DefaultTabs 提供
        return (List) this.tabTitles.getValue();
    }

    // 外部通过 start(context) 启动页面
    public static final class Launcher {
        public Launcher() {}

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context makes start a no-op: no page opens and no error is raised.
         */
        public final void start(Context context) {
            // 构建 Intent 并启动，context 为空时不启动
            if (context != null) {
                Intent intent = new Intent(context, MyCollectActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
