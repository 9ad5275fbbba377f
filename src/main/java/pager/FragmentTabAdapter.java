/*
 * Feeds a ViewPager2 from a fixed list of fragment instances and supplies a tab title for each
 * page. The page count follows the fragment list, and titles come from a parallel list read by
 * getPageTitle. Item ids come from each fragment's hashCode. containsItem checks ids against the
 * same list, which FragmentStateAdapter uses to decide which fragments remain after a data change.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FragmentTabAdapter<T extends Fragment> extends FragmentStateAdapter {

    /**
     * May be shorter than fragments; missing titles read as empty.
     */
    public final List<? extends CharSequence> titles;

    public final List<T> fragments;

    public FragmentTabAdapter(FragmentManager fm, Lifecycle lifecycle, List<? extends CharSequence> titles, List<T> fragments) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * Out-of-range positions give an empty title: with 3 titles, position 3 or -1 returns an empty
     * string.
     */
    public final CharSequence getPageTitle(int position) {
        boolean flag = false;
        if (position >= 0 && position < this.titles.size())
            flag = true;
        if (flag)
            return this.titles.get(position);
        else
            return "";
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new fragment.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode is widened to long; containsItem compares against the same value, so
        // the two methods must stay consistent.
        return this.fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (T fragment : this.fragments) {
            if (fragment.hashCode() == itemId)
                return true;
        }
        return false;
    }

}
