/*
 * Exercises the market tab inside MainActivity and the market search screen against a stub backend
 * seeded for each test. The helper market builds MainActivity and waits until the market grid
 * holds an expected number of rows, so each test starts from a loaded first page without selecting
 * the tab. Taps go through tap, which sleeps past the screen's click debounce before clicking;
 * open both steps the drawer's slide and reports whether it is open, so waiting on it also drives
 * the animation. tearDown destroys whichever activities were built, then stops the server.
 */
package com.galvano.digital.tabs;

import static com.galvano.digital.tabs.Tabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.MainActivity;
import com.galvano.digital.R;
import com.galvano.digital.bean.MarketEntity;
import com.galvano.digital.databinding.FragmentMarketBinding;
import com.galvano.digital.market.MarketDetailActivity;
import com.galvano.digital.market.SearchMarketActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.emptystate.StateLayout;
import market.MarketFragment;
import stubserver.StubData;
import stubserver.StubServer;

/** The market tab: the grid, paged, its filter drawer, the two sorts, a listing, and the search screen. */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    /**
     * Set only by searchByKeyword; null in the other tests, which tearDown checks for.
     */
    private ActivityController<SearchMarketActivity> search;

    @Before
    public void setUp() {
        server = Tabs.backend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (search != null) {
            search.pause().stop().destroy();
        }
        server.stop();
    }

    /** The market page as the app starts, before its tab is ever selected. */
    private MarketFragment market(int rows) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The fragment exists before its data arrives, so both the fragment and the row count are
        // awaited; with rows set to 4 the wait ends once the default listings are shown.
        waitFor("market grid", () -> {
            MarketFragment f = Tabs.fragment(controller.get().getSupportFragmentManager(), MarketFragment.class);
            return f != null && f.getMarketAdapter().getData().size() == rows;
        });
        return Tabs.fragment(controller.get().getSupportFragmentManager(), MarketFragment.class);
    }

    private static List<Long> prices(MarketFragment tab) {
        List<Long> out = new ArrayList<>();
        for (MarketEntity e : tab.getMarketAdapter().getData()) {
            // Widened to long so the result compares equal to List.of literals written with L; a
            // List of Long is not equal to one holding Integer values.
            out.add((long) e.getPrice());
        }
        return out;
    }

    /** Whether the filter drawer is open; each call also moves its slide on, as a drawn frame would. */
    private static boolean open(FragmentMarketBinding b) {
        // Robolectric draws no frames, so computeScroll is called here to step the drawer's
        // scroller; without it the drawer could stay mid-slide and isDrawerOpen would not turn
        // true.
        b.drawerLayout.computeScroll();
        return b.drawerLayout.isDrawerOpen(Gravity.END);
    }

    /**
     * Each call costs 550 ms of real time, so a test with many taps runs for several seconds.
     */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(550);                                  // taps closer than 500 ms are dropped
        view.performClick();
    }

    @Test
    public void gridLoadsWithTheAppAndOpensAListing() {
        MarketFragment tab = market(4);
        // Index 0 is still current, showing the market grid loaded without its tab ever being
        // selected.
        assertEquals(0, controller.get().getBinding().viewPager.getCurrentItem());
        RecyclerView grid = tab.getBinding().recycleView;
        assertTrue(Tabs.texts(Tabs.row(grid, 0)).contains("合成材料·火"));
        assertEquals(View.VISIBLE, Tabs.row(grid, 3).findViewById(R.id.tvLock).getVisibility());   // locked by an order

        Tabs.row(grid, 1).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for the click, so the
        // detail screen must be the next activity started.
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The listing's id travels under the EXTRA_ID key; row 1 is used, so a mix-up with the
        // first item would show.
        assertEquals(tab.getMarketAdapter().getData().get(1).getId(), detail.getStringExtra("EXTRA_ID"));
    }

    @Test
    public void gridIsPaged() {
        // Adds 20 listings to the default 4, making 24; the first page holds 20, so the remaining
        // 4 can only come from a second page.
        StubData.addListings(server, 20);
        MarketFragment tab = market(20);
        RecyclerView grid = tab.getBinding().recycleView;
        waitFor("second page", () -> {
            // The scroll sits inside the condition, so it is repeated on every 50 ms step of
            // waitFor instead of being made once.
            grid.scrollToPosition(tab.getMarketAdapter().getItemCount() - 1);
            return tab.getMarketAdapter().getData().size() == 24;
        });
    }

    @Test
    public void sortByTimeAndByPriceEachToggle() throws Exception {
        MarketFragment tab = market(4);
        FragmentMarketBinding b = tab.getBinding();
        assertEquals(List.of(300L, 1500L, 2500L, 3000L), prices(tab));   // newest first
        // At start the time sort's lower arrow is the selected one, matching newest first.
        assertTrue(b.imageTimeBottom.isSelected());

        // One tap on the time sort flips it to oldest first and a second tap flips it back, so
        // this sort toggles between two states.
        tap(b.viewSortTime);
        waitFor("oldest first", () -> prices(tab).equals(List.of(3000L, 2500L, 1500L, 300L)));
        assertTrue(b.imageTimeTop.isSelected());
        tap(b.viewSortTime);
        waitFor("newest first", () -> prices(tab).equals(List.of(300L, 1500L, 2500L, 3000L)));

        tap(b.viewSortPrice);
        // With this seed, cheapest first has the same order as newest first, so priceOrder is
        // checked too; the prices alone could match before the price sort took effect.
        waitFor("cheapest first", () -> prices(tab).equals(List.of(300L, 1500L, 2500L, 3000L)) && tab.priceOrder.equals("asc"));
        assertTrue(b.imagePriceTop.isSelected());
        // Choosing the price sort deselects both time arrows, leaving one sort shown as active.
        assertFalse(b.imageTimeTop.isSelected() || b.imageTimeBottom.isSelected());
        tap(b.viewSortPrice);
        waitFor("dearest first", () -> prices(tab).equals(List.of(3000L, 2500L, 1500L, 300L)));
        assertTrue(b.imagePriceBottom.isSelected());
    }

    @Test
    public void filterDrawerSelectConfirmResetAndCloseKeepsTheOldChoice() throws Exception {
        MarketFragment tab = market(4);
        FragmentMarketBinding b = tab.getBinding();
        tap(b.imageFilter);
        // Waits both for the drawer to finish opening and for the three filter groups to load.
        waitFor("filter groups", () -> open(b) && tab.getFilterAdapter().getData().size() == 3);
        assertEquals("青铜古韵", tab.getFilterAdapter().getData().get(1).getName());

        // Clicking group row 1 sets the filter adapter's selected index to 1 before anything is
        // confirmed.
        Tabs.row(b.recycleViewFilter, 1).performClick();
        assertEquals(1, tab.getFilterAdapter().getSelectedIndex());
        tap(b.tvEnsure);
        // Confirming narrows the grid to the two listings of that group and closes the drawer.
        waitFor("one group", () -> tab.getMarketAdapter().getData().size() == 2 && !open(b));
        for (MarketEntity e : tab.getMarketAdapter().getData()) {
            assertEquals("c1002", e.getColl_id());
        }

        // another choice, closed without confirming: the old one stays
        tap(b.imageFilter);
        waitFor("drawer", () -> open(b));
        Tabs.row(b.recycleViewFilter, 0).performClick();
        // Row 0 was chosen, but the drawer is shut with its close button instead of confirm, so
        // index 1 and the two filtered rows must remain.
        tap(b.imageClose);
        waitFor("drawer closed", () -> !open(b));
        assertEquals(1, tab.getFilterAdapter().getSelectedIndex());
        assertEquals(2, tab.getMarketAdapter().getData().size());

        tap(b.imageFilter);
        waitFor("drawer", () -> open(b));
        // Reset sets the choice back to -1 and brings back all four listings.
        tap(b.tvReset);
        waitFor("all groups", () -> tab.getMarketAdapter().getData().size() == 4);
        assertEquals(-1, tab.getFilterAdapter().getSelectedIndex());
    }

    @Test
    public void searchByKeyword() throws Exception {
        MarketFragment tab = market(4);
        tap(tab.getBinding().tvSearch);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchMarketActivity.class.getName(), intent.getComponent().getClassName());

        search = Robolectric.buildActivity(SearchMarketActivity.class, intent).setup();
        SearchMarketActivity screen = search.get();
        RecyclerView grid = screen.getBinding().recycleView;

        screen.getBinding().etSearch.setText("");
        // The keyword is submitted through the IME search action, the same path the keyboard's
        // search key takes.
        screen.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A fixed idle instead of waitFor, because the expected outcome is that nothing arrives.
        Tabs.idle(500);
        assertEquals(0, grid.getAdapter().getItemCount());   // an empty keyword is ignored

        screen.getBinding().etSearch.setText("青铜");
        screen.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("results", () -> screen.getAdapter().getData().size() == 2);
        Tabs.row(grid, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());

        screen.getBinding().etSearch.setText("没有这个");
        screen.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no results the empty state is a StateLayout shown inside the grid, which is then
        // checked by its message text.
        waitFor("no results", () -> HomeTabTest.find(grid, StateLayout.class) != null);
        assertEquals("暂无搜索数据...", HomeTabTest.find(grid, StateLayout.class).messageView.getText().toString());

        // Cancel finishes the search screen.
        tap(screen.getBinding().tvCancel);
        assertTrue(screen.isFinishing());
    }
}
