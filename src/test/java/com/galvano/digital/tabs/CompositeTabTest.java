/*
 * Robolectric tests open MainActivity, switch to the second tab and wait until CompositeFragment's
 * adapter holds the expected number of rows loaded from the stub server returned by Tabs.backend.
 * The default stub data gives four events, one row for each button state. The paging test adds
 * twenty more for twenty-four in all. Login-gated taps are checked through the next started
 * intent. tearDown pauses, stops and destroys the last opened activity so its countdowns stop,
 * then stops the server.
 */
package com.galvano.digital.tabs;

import static com.galvano.digital.tabs.Tabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.MainActivity;
import com.galvano.digital.R;
import com.galvano.digital.bean.CompositeEntity;
import com.galvano.digital.composite.CompositeDetailActivity;
import com.galvano.digital.composite.CompositeRecordActivity;
import com.galvano.digital.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.composite.CompositeFragment;
import stubserver.StubData;
import stubserver.StubServer;

/** The composite tab: the events, paged, with their opening countdowns; records and details behind login. */
@RunWith(RobolectricTestRunner.class)
public class CompositeTabTest {
    private StubServer server;
    /**
     * Replaced by each open call, and tearDown destroys only the last one, so a test that opens
     * twice destroys the first activity itself.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = Tabs.backend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private CompositeFragment open(int rows) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Tab index 1 holds the composite list.
        controller.get().getBinding().tabLayout.getTabAt(1).view.performClick();
        // Polls until the fragment exists and its adapter holds exactly the given number of rows,
        // which shows the page request has completed.
        waitFor("composite events", () -> {
            CompositeFragment f = Tabs.fragment(controller.get().getSupportFragmentManager(), CompositeFragment.class);
            return f != null && f.getListAdapter().getData().size() == rows;
        });
        return Tabs.fragment(controller.get().getSupportFragmentManager(), CompositeFragment.class);
    }

    /**
     * Looks up a child view by id in the row at the given list position.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return Tabs.row(list, position).findViewById(id);
    }

    /**
     * Each call removes and returns the next started intent, so every click is paired with exactly
     * one call.
     */
    private Intent next() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void eventsShowTheirStateAndCountDownToOpening() throws Exception {
        CompositeFragment tab = open(4);
        RecyclerView rows = tab.getBinding().recycleView;
        // The four stub events come back in this order: upcoming and disabled, open, sold out,
        // ended.
        assertEquals("即将开始", text(rows, 0, R.id.tvComposite).getText().toString());
        assertFalse(text(rows, 0, R.id.tvComposite).isEnabled());
        assertEquals("立即合成", text(rows, 1, R.id.tvComposite).getText().toString());
        assertEquals("已售罄", text(rows, 2, R.id.tvComposite).getText().toString());
        assertEquals("已结束", text(rows, 3, R.id.tvComposite).getText().toString());
        assertEquals("合成·麒麟", text(rows, 0, R.id.tvTitle).getText().toString());
        String opening = text(rows, 0, R.id.tvStatTime).getText().toString();
        // The first event opens in a little over an hour, so its label is a running hh:mm:ss
        // countdown with an hour field of 01.
        assertTrue(opening, opening.matches("01:\\d\\d:\\d\\d 开启"));
        // An event that is already open shows a month-day and hour:minute time instead of a
        // countdown.
        assertTrue(text(rows, 1, R.id.tvStatTime).getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d开启"));

        // Sleeping past one second means the countdown must have ticked at least once; waitFor
        // then allows for a late redraw.
        Thread.sleep(1200);
        waitFor("the countdown to tick", () -> !text(rows, 0, R.id.tvStatTime).getText().toString().equals(opening));
    }

    @Test
    public void eventsArePaged() {
        StubData.addComposites(server, 20);                 // 24 events: 20 + 4
        // Only twenty rows appear at first, so the first page holds twenty events.
        CompositeFragment tab = open(20);
        RecyclerView rows = tab.getBinding().recycleView;
        waitFor("second page", () -> {
            // Scrolling to the last row on each poll triggers loading more, until all twenty-four
            // are listed.
            rows.scrollToPosition(tab.getListAdapter().getItemCount() - 1);
            return tab.getListAdapter().getData().size() == 24;
        });
        // Refreshing reloads from the first page and replaces the list, leaving twenty rows again.
        tab.getBinding().smartRefresh.autoRefresh();
        waitFor("first page again", () -> tab.getListAdapter().getData().size() == 20);
    }

    @Test
    public void recordsAndDetailNeedLogin() throws Exception {
        CompositeFragment tab = open(4);
        tab.getBinding().tvCompositeRecord.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        text(tab.getBinding().recycleView, 1, R.id.tvComposite).performClick();
        // Both the records link and an open event's button send a guest to LoginActivity.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Torn down here because the next open replaces the controller field, and tearDown would
        // miss this one.
        controller.pause().stop().destroy();

        Tabs.login(server, Tabs.PHONE_A);
        tab = open(4);
        tab.getBinding().tvCompositeRecord.performClick();
        assertEquals(CompositeRecordActivity.class.getName(), next().getComponent().getClassName());
        text(tab.getBinding().recycleView, 1, R.id.tvComposite).performClick();
        Intent detail = next();
        assertEquals(CompositeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row's event travels as the parcelable EXTRA_DATA; row 1 is expected to be
        // c3001.
        CompositeEntity event = detail.getParcelableExtra("EXTRA_DATA");
        assertEquals("c3001", event.getId());
        // what the detail screen gets is a copy made through the intent's parcel
        Parcel parcel = Parcel.obtain();
        detail.writeToParcel(parcel, 0);
        // Rewound so the intent is read back from the start of what was written.
        parcel.setDataPosition(0);
        CompositeEntity delivered = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("EXTRA_DATA");
        // Start and end times are compared on their own as well, besides the whole-entity
        // comparison.
        assertEquals(event, delivered);
        assertEquals(event.getStart_time(), delivered.getStart_time());
        assertEquals(event.getEnd_time(), delivered.getEnd_time());
    }
}
