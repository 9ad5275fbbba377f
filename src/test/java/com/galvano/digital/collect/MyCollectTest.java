/*
 * Drives MyCollectActivity under Robolectric against the test backend, with one seeded user logged
 * in per test. Each test builds the activity and selects a tab through the tab helper. It then
 * polls with Backend.waitUntil until the list adapter's data and its laid-out rows match, because
 * answers arrive off the main thread. Row clicks are checked through the shadow activity's next
 * started intent and that intent's extras.
 */
package com.galvano.digital.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.R;
import com.galvano.digital.bean.event.DonateSuccessEvent;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.bean.request.DonateReq;
import com.galvano.digital.person.collect.MyCollectActivity;
import com.galvano.digital.person.collect.tab.box.PelnoVelActivity;
import com.galvano.digital.person.collect.tab.digital.SeriesDigitalActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.UserService;
import app.base.BaseListFragment;
import pager.FragmentTabAdapter;

/** My collection: series with counts, the empty message, reloads, and the blind-box tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {
    private final Backend backend = new Backend();

    @After
    public void stop() {
        backend.stop();
    }

    /** The list of the tab at index, shown first. */
    private static RecyclerView tab(MyCollectActivity activity, int index) {
        // Passing false switches tabs without a scroll animation, so the page can be attached as
        // soon as the main looper runs.
        activity.getBinding().viewPager.setCurrentItem(index, false);
        // The fragment's view exists only after the pager attaches the page on the main looper;
        // waiting here keeps getView below from returning null.
        Backend.waitUntil(() -> {
            // The casts rely on the pager's adapter being a FragmentTabAdapter whose fragments
            // list holds BaseListFragment pages in tab order, so index selects both the tab and
            // its page.
            BaseListFragment<?> page = (BaseListFragment<?>) ((FragmentTabAdapter<?>) activity.getBinding().viewPager.getAdapter()).fragments.get(index);
            return page.getView() != null;
        });
        // Looked up again because the lambda's local cannot leave the lambda; the same index
        // yields the same fragment.
        BaseListFragment<?> page = (BaseListFragment<?>) ((FragmentTabAdapter<?>) activity.getBinding().viewPager.getAdapter()).fragments.get(index);
        return page.getView().findViewById(R.id.recycleView);
    }

    /**
     * Reads the adapter's backing data, not the laid-out children, so the count includes rows that
     * have not been bound yet.
     */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void seriesShowInAGridWithCountsAndOpenTheirItems() {
        backend.login(Backend.A);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = tab(activity, 0);
        // User A has five series. Requiring at least five children as well means every series row
        // is bound, so the loop below can read each title.
        Backend.waitUntil(() -> data(list).size() == 5 && list.getChildCount() >= 5);
        View fire = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by title, not by position, so the test does not depend on the order in which
            // the server returns the series.
            if (text(list.getChildAt(i), R.id.tvTitle).equals("合成材料·火")) {
                fire = list.getChildAt(i);
            }
        }
        // If no row carried that title, fire is still null here and the lookup throws instead of
        // failing the assertion.
        assertEquals("x2", text(fire, R.id.tvNum));

        fire.performClick();
        // getNextStartedActivity removes the recorded intent, so each click is matched against
        // exactly one start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDigitalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2001", next.getStringExtra("EXTRA_COLL_ID"));
        assertEquals("合成材料·火", next.getStringExtra("EXTRA_NAME"));
    }

    @Test
    public void anEmptyCollectionSaysSo() {
        backend.login(Backend.C);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = tab(activity, 0);
        // For an empty result the list holds an error view carrying errorText instead of rows, so
        // the test waits for that view rather than for data.
        Backend.waitUntil(() -> list.findViewById(R.id.errorText) != null);
        assertEquals("暂无收藏藏品...", text(list, R.id.errorText));
    }

    @Test
    public void loginAndGiftReloadTheList() {
        // Starts with no session, so the first load has no user to ask for and the adapter stays
        // empty.
        Backend.logout();
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = tab(activity, 0);
        assertEquals(0, data(list).size());   // logged out: nothing asked

        backend.login(Backend.B);
        // The open screen learns of the login only through this event; without the post, the list
        // would keep its empty state.
        EventBus.getDefault().post(new LoginEvent());
        Backend.waitUntil(() -> data(list).size() == 2);   // B holds one "合成材料·火" and one "合成材料·水"

        UserService users = Backend.api(UserService.class);
        // Runs as B, the logged-in user, and takes B's first item in the c2002 series as the one
        // to give away.
        String water = OwnedItemTest.series("c2002").get(0).getId();
        // Gives that item to A through the real API, using trade password 123456, so B keeps only
        // the c2001 series.
        Backend.call(c -> users.donateCollection(new DonateReq(water, Backend.A, "123456"), c));
        // This event makes the list reload, which drops the size from 2 to 1.
        EventBus.getDefault().post(new DonateSuccessEvent());
        Backend.waitUntil(() -> data(list).size() == 1);
    }

    @Test
    public void blindBoxTabListsGroupsThatOpenTheirBoxes() {
        backend.login(Backend.A);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // The tab at index 1 carries the blind-box title; tab(activity, 1) below selects the page
        // behind it.
        assertEquals("盲盒", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        RecyclerView list = tab(activity, 1);
        // User A has one blind-box group; waiting for a child as well makes sure row 0 exists
        // before its title is read.
        Backend.waitUntil(() -> data(list).size() == 1 && list.getChildCount() > 0);
        assertEquals("创世盲盒", text(list.getChildAt(0), R.id.tvTitle));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PelnoVelActivity.class.getName(), next.getComponent().getClassName());
        // The group's id and title are passed on as extras, so the opened box screen can load that
        // group.
        assertEquals("cat1", next.getStringExtra("EXTRA_COLL_ID"));
        assertEquals("创世盲盒", next.getStringExtra("EXTRA_COLL_TITLE"));
    }
}
