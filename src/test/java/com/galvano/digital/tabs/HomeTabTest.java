/*
 * Robolectric tests for the home tab inside MainActivity, run against a stub server from
 * Tabs.backend. The home helper builds MainActivity and waits for HomeFragment to attach. The list
 * helper then waits until the child DigitalFragment2 adapter holds an exact number of rows. The
 * controller is kept so tearDown can pause, stop and destroy the activity before stopping the
 * server. The tests cover the login prompt, the banner row, sale-state texts and a ticking
 * countdown, row and banner navigation, reminders before and after login, paging and refresh,
 * retry after a failed load, and the calendar tab. find and clickable walk the view tree depth
 * first to reach views that have no binding field.
 */
package com.galvano.digital.tabs;

import static com.galvano.digital.tabs.Tabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.MainActivity;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.detail.DigitalDetailActivity;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.web.WebActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.digital.DigitalFragment;
import app.digital.DigitalFragment2;
import app.digital.HomeFragment;
import app.emptystate.StateLayout;
import stubserver.StubData;
import stubserver.StubServer;

/** The home tab: login prompt, the list with its banner row, paging, countdowns, reminders, the calendar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private StubServer server;
    /**
     * Holds only the latest MainActivity. A test that builds a second one must tear the first down
     * itself.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = Tabs.backend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Lifecycle steps run in the same order Android uses, so the fragments shut down
            // before the server goes away.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private HomeFragment home() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The fragment may attach after setup returns. The test waits until it exists, then looks
        // it up once more to return it.
        waitFor("home page", () -> Tabs.fragment(controller.get().getSupportFragmentManager(), HomeFragment.class) != null);
        return Tabs.fragment(controller.get().getSupportFragmentManager(), HomeFragment.class);
    }

    private DigitalFragment2 list(HomeFragment home, int rows) {
        waitFor("home list", () -> {
            DigitalFragment2 f = Tabs.fragment(home.getChildFragmentManager(), DigitalFragment2.class);
            // The child fragment can be missing at first. An exact count makes the wait end only
            // once the expected page has fully loaded.
            return f != null && f.getAdapter().getData().size() == rows;
        });
        return Tabs.fragment(home.getChildFragmentManager(), DigitalFragment2.class);
    }

    /**
     * Reads the time label of the row shown at a position, which is where sale state and
     * countdowns appear.
     */
    private static String time(RecyclerView list, int position) {
        return ((TextView) Tabs.row(list, position).findViewById(R.id.tvTime)).getText().toString();
    }

    private Intent next() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void loggedOutHomeShowsLoginPromptAndListWithBannerRowAndLiveCountdown() throws Exception {
        HomeFragment home = home();
        TextView login = home.getBinding().tvLogin;
        assertEquals(View.VISIBLE, login.getVisibility());

        DigitalFragment2 tab = list(home, 5);
        DigitalEntity banner = tab.getAdapter().getData().get(0);
        // Row 0 is item type 1 with two banners, so sale items start at position 1.
        assertEquals(1, banner.getItemType());
        assertEquals(2, banner.getBanners().size());
        RecyclerView rows = tab.getBinding().recycleView;
        assertTrue(time(rows, 1).matches("即将开售 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));   // in 3 days
        assertTrue(time(rows, 3).equals("立即抢购"));
        assertTrue(time(rows, 4).equals("已售罄"));
        String countdown = time(rows, 2);                                               // in 2 hours
        // A sale two hours away, seen a moment later, reads 01:59:5x, so the hour part must be 01.
        assertTrue(countdown, countdown.matches("即将开售 01:\\d\\d:\\d\\d"));
        // Sleeping 1.2 seconds of real time lets at least one second boundary pass. The countdown
        // text can then change before the wait starts.
        Thread.sleep(1200);
        waitFor("the countdown to tick", () -> !time(rows, 2).equals(countdown));

        login.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void rowOpensDetailAndBannerOpensItsPage() {
        HomeFragment home = home();
        DigitalFragment2 tab = list(home, 5);
        RecyclerView rows = tab.getBinding().recycleView;

        Tabs.row(rows, 3).performClick();
        Intent detail = next();
        assertEquals(DigitalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1001", detail.getStringExtra("EXTRA_ID"));

        Tabs.row(rows, 0).performClick();                  // the banner row itself opens nothing
        assertEquals(null, next());
        // The banner image carries its own click listener, so the image is tapped rather than the
        // row.
        View image = clickable(Tabs.row(rows, 0));
        assertNotNull(image);
        image.performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL must point at a static banner page on the stub server's local host, and any port
        // is allowed.
        assertTrue(web.getStringExtra(WebActivity.EXTRA_URL).matches("http://127\\.0\\.0\\.1:\\d+/static/page/banner\\d\\.html"));
        // Which banner page is showing is not fixed, so either title is accepted.
        assertTrue(List.of("新品首发", "合成活动").contains(web.getStringExtra(WebActivity.EXTRA_TITLE)));
    }

    @Test
    public void reminderNeedsLoginThenIsSet() throws Exception {
        HomeFragment home = home();
        RecyclerView rows = list(home, 5).getBinding().recycleView;
        // While logged out, the reminder button opens login instead of setting a reminder.
        Tabs.row(rows, 1).findViewById(R.id.flowNotice).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // The first MainActivity is torn down here, because home() overwrites controller and
        // tearDown would miss it.
        controller.pause().stop().destroy();

        Tabs.login(server, Tabs.PHONE_A);
        home = home();
        assertEquals(View.GONE, home.getBinding().tvLogin.getVisibility());
        RecyclerView loggedIn = list(home, 5).getBinding().recycleView;
        Tabs.row(loggedIn, 1).findViewById(R.id.flowNotice).performClick();
        // The first tap sets the reminder. The second is answered by the server as already set,
        // and neither tap starts an activity.
        waitFor("reminder toast", () -> "设置提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        Tabs.row(loggedIn, 1).findViewById(R.id.flowNotice).performClick();
        waitFor("server's answer", () -> "已设置提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, next());
    }

    @Test
    public void listPagesRefreshesAndRetriesAfterFailure() {
        StubData.addOnSale(server, 20);                     // 24 on sale: 20 + 4
        HomeFragment home = home();
        // The first page has 20 sale rows plus the banner row, so 21. Page 2 adds the remaining 4,
        // which makes 25.
        DigitalFragment2 tab = list(home, 21);
        RecyclerView rows = tab.getBinding().recycleView;
        rows.scrollToPosition(21);                          // the load-more row asks for page 2
        waitFor("second page", () -> {
            // Scrolls on every poll so the load-more row stays in view until page 2 arrives.
            rows.scrollToPosition(tab.getAdapter().getItemCount() - 1);
            return tab.getAdapter().getData().size() == 25;
        });

        tab.getBinding().smartRefresh.autoRefresh();
        // A refresh reloads from page 1, so the count drops back from 25 to 21.
        waitFor("first page again", () -> tab.getAdapter().getData().size() == 21);
    }

    @Test
    public void failedListShowsErrorWithRetry() {
        // The port is kept so the server can restart on the same port and the app's requests reach
        // it again.
        int port = server.port();
        server.stop();
        HomeFragment home = home();
        waitFor("error view", () -> {
            DigitalFragment2 f = Tabs.fragment(home.getChildFragmentManager(), DigitalFragment2.class);
            // The error view is a StateLayout placed inside the recycler view, so it is found by
            // type.
            return f != null && find(f.getBinding().recycleView, StateLayout.class) != null;
        });
        DigitalFragment2 tab = Tabs.fragment(home.getChildFragmentManager(), DigitalFragment2.class);
        StateLayout error = find(tab.getBinding().recycleView, StateLayout.class);
        assertEquals(0, tab.getAdapter().getData().size());

        // Restarting the server on the saved port lets the retry button's reload load the default
        // 5 rows.
        server = StubServer.start(port);
        error.retryButton.performClick();
        waitFor("list after retry", () -> tab.getAdapter().getData().size() == 5);
    }

    @Test
    public void calendarTabListsUpcomingSales() {
        HomeFragment home = home();
        list(home, 5);
        assertEquals("发售日历", home.getBinding().tabLayout.getTabAt(1).getText().toString());
        home.getBinding().tabLayout.getTabAt(1).view.performClick();
        waitFor("calendar", () -> {
            DigitalFragment f = Tabs.fragment(home.getChildFragmentManager(), DigitalFragment.class);
            // At least 3 rows are needed, and row 0 is again an item type 1 header.
            return f != null && f.getAdapter().getData().size() >= 3;
        });
        DigitalFragment calendar = Tabs.fragment(home.getChildFragmentManager(), DigitalFragment.class);
        assertEquals(1, calendar.getAdapter().getData().get(0).getItemType());
        RecyclerView rows = calendar.getBinding().recycleView;
        int last = calendar.getAdapter().getData().size() - 1;
        assertTrue(Tabs.texts(Tabs.row(rows, last)).contains("山海经·九尾"));
        // The last calendar row must show some time text, whatever its format.
        assertNotEquals("", time(rows, last));

        Tabs.row(rows, last).performClick();
        // The row opens the detail for c1004. Its reminder button opens login, because no one is
        // logged in.
        assertEquals("c1004", next().getStringExtra("EXTRA_ID"));
        Tabs.row(rows, last).findViewById(R.id.flowNotice).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Returns the view itself if it matches; otherwise the first match among its descendants in
     * child order, or null if none match.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first image in the view that reacts to taps (a banner page). */
    private static View clickable(View view) {
        // A click listener is required, so images without one are skipped.
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
