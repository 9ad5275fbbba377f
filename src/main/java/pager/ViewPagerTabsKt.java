/*
 * Connects a ViewPager2 to a TabLayout through a FragmentTabAdapter. bindTabs installs the
 * adapter, turns off the pager's saved state, and attaches a TabLayoutMediator. The mediator's
 * configure callback sets each tab's text from the adapter's getPageTitle. The attached mediator
 * is returned so the caller can detach it later.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ViewPagerTabsKt {

    public static final <T extends Fragment> TabLayoutMediator bindTabs(ViewPager2 viewPager, TabLayout tabLayout, FragmentTabAdapter<T> adapter, boolean autoRefresh, boolean smoothScroll) {
        Intrinsics.checkNotNullParameter(viewPager, "<this>");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        viewPager.setAdapter(adapter);
        // With saving turned off, the pager neither saves nor restores its own state across
        // re-creation.
        viewPager.setSaveEnabled(false);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, autoRefresh, smoothScroll, (tab, position) -> {
            setTabTitle(adapter, tab, position);
        });
        mediator.attach();
        return mediator;
    }

    // Bits 4 and 8 of the mask select the default value true for autoRefresh and smoothScroll.
    public static TabLayoutMediator bindTabs$default(ViewPager2 viewPager2, TabLayout tabLayout, FragmentTabAdapter adapter, boolean autoRefresh, boolean smoothScroll, int mask, Object marker) {
        // For example, mask 12 forces both flags to true, and mask 0 passes them through
        // unchanged.
        return bindTabs(viewPager2, tabLayout, adapter, (mask & 4) != 0 ? true : autoRefresh, (mask & 8) != 0 ? true : smoothScroll);
    }

    public static final void setTabTitle(FragmentTabAdapter adapter, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Positions without a title get empty text.
        tab.setText(adapter.getPageTitle(position));
    }
}
