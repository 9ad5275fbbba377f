/*
 * Shows the user's published listings as five swipeable tabs, each a list fragment created with a
 * status key. initView pairs the lazily built title list with fragments created in the same order
 * and binds both to the pager and tab strip through the adapter helper. The Companion's start
 * method opens the screen.
 */
package com.galvano.digital.market.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.publish.PublishListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.galvano.digital.databinding.ActivityPublishBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

public final class PublishActivity extends BaseActivity<ActivityPublishBinding> {


	public static final Companion companion = new Companion(null);
	public static final Companion Companion = companion;
	/**
	 * Built on first access from the shared provider instance.
	 */
	public final Lazy tabTitles = LazyKt.lazy(PublishActivity$TabTitlesProvider.INSTANCE);
	@Override
	public int getLayoutId() {
		return com.galvano.digital.R.color.windowBackground;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		ViewPager2 viewPager = getBinding().viewPager;
		Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
		TabLayout tabLayout = getBinding().tabLayout;
		Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
		Lifecycle lifecycle = this.getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
		List titles = this.getTabTitles();

		// Titles and fragments are matched by position. The first tab uses an empty key, followed
		// by pubing, saled, locked and cancel, so adding or reordering a tab means changing both
		// lists together.
		ViewPagerTabsKt.bindTabs$default(viewPager, tabLayout, new FragmentTabAdapter(fragmentManager, lifecycle,
				titles, CollectionsKt.listOf(new androidx.fragment.app.Fragment[]{PublishListFragment.Companion
						.newInstance(""), PublishListFragment.Companion.newInstance("pubing"),
						PublishListFragment.Companion.newInstance("saled"), PublishListFragment.Companion
				.newInstance("locked"), PublishListFragment.Companion.newInstance("cancel")})), false, false, 12, (Object) null);

	}

	public final List<String> getTabTitles() {
		return (List) this.tabTitles.getValue();
	}


	public static final class Companion {
		public Companion() {
		}

		public final void start(Context context) {


			// A null context is ignored and no screen is started.
			if (context != null) {
				Intent intent = new Intent(context, PublishActivity.class);
				context.startActivity(intent);
			}
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
