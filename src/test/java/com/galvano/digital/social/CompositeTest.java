/*
 * Robolectric tests for the composite record list and the composite detail screen, run against a
 * stub server that is started before each test and stopped after it. The record tests log in,
 * build the list activity and check the rendered texts for three cases: a loaded list, an empty
 * list and a failed load. The detail tests pass a CompositeEntity in the "EXTRA_DATA" extra and
 * tap the compose image. They then expect one of three results: the screen closes and the server
 * history grows, a toast shows the server's refusal, or the button is disabled. The records helper
 * reads the history straight from the service, so a UI action can be compared with what the server
 * stored.
 */
package com.galvano.digital.social;

import static com.galvano.digital.social.Backend.A;
import static com.galvano.digital.social.Backend.B;
import static com.galvano.digital.social.Backend.await;
import static com.galvano.digital.social.Backend.shows;
import static com.galvano.digital.social.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galvano.digital.bean.CompositeEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.composite.CompositeDetailActivity;
import com.galvano.digital.composite.CompositeRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ComposeService;
import stubserver.StubServer;

/** Composite records and composing one event, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Backend.PHONE)
public class CompositeTest {
    /**
     * Each test gets a fresh server. The field lets tearDown release it, and lets a test stop it
     * early to force a failed load.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /**
     * Reads the history through ComposeService instead of the screen. Each call is a new request,
     * so it reflects the server's state at that moment.
     */
    private static List<CompositeEntity> records() {
        ComposeService api = Backend.api(ComposeService.class);
        HttpEntity<List<CompositeEntity>> history = await(c -> api.getComposeHistory(c));
        return history.getData();
    }

    @Test
    public void recordsShowTheirState() {
        Backend.login(server, A);
        CompositeRecordActivity screen = Robolectric.buildActivity(CompositeRecordActivity.class).setup().get();
        // The test waits for the adapter to hold its one record before it looks for the status
        // text.
        waitFor(() -> screen.getAdapter().getData().size() == 1);
        waitFor(() -> shows(screen.getBinding().recycleView, "合成成功"));
        assertTrue(shows(screen.getBinding().recycleView, "合成·玄武"));
    }

    @Test
    public void noRecordsShowsTheEmptyMessage() {
        Backend.login(server, B);
        CompositeRecordActivity screen = Robolectric.buildActivity(CompositeRecordActivity.class).setup().get();
        waitFor(() -> shows(screen.getBinding().recycleView, "暂无合成记录..."));
    }

    @Test
    public void failedLoadOffersRetry() {
        Backend.login(server, A);
        // The server is stopped after login but before the screen is built, so the first list
        // request fails. The list should then show the error text with a reload button.
        server.stop();
        CompositeRecordActivity screen = Robolectric.buildActivity(CompositeRecordActivity.class).setup().get();
        waitFor(() -> shows(screen.getBinding().recycleView, "加载好像有点问题，请检查后重试！"));
        assertTrue(shows(screen.getBinding().recycleView, "重新加载"));
    }

    private CompositeDetailActivity openDetail(String id) {
        // Builds the event the detail screen reads from "EXTRA_DATA". Tests vary only the id, so
        // the server's answer for that id decides what loads and whether composing is allowed.
        CompositeEntity entity = new CompositeEntity("合成·凤凰", "", id, "5", "1", 10, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompositeDetailActivity.class).putExtra("EXTRA_DATA", entity);
        return Robolectric.buildActivity(CompositeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void composeConsumesTheMaterialsAndCloses() {
        Backend.login(server, A);
        CompositeDetailActivity screen = openDetail("c3001");
        // The test waits for the two material rows, so the button state is checked only after the
        // materials have loaded.
        waitFor(() -> screen.getAdapter().getData().size() == 2);
        assertTrue(screen.getBinding().imageComposite.isEnabled());
        assertEquals("10份", screen.getBinding().tvLimit.getText().toString());
        assertEquals("剩余 5份", screen.getBinding().tvLeft.getText().toString());
        // Both count labels must be rendered before the tap, so the click acts on a fully loaded
        // screen.
        waitFor(() -> shows(screen.getBinding().recycleView, "2/2") && shows(screen.getBinding().recycleView, "1/1"));

        screen.getBinding().imageComposite.performClick();
        // A closing screen is the success signal. After it, the history goes from the one record
        // seen in recordsShowTheirState to two, with the new c3001 entry first.
        waitFor(screen::isFinishing);
        assertEquals(2, records().size());
        assertEquals("c3001", records().get(0).getId());
    }

    @Test
    public void refusedComposeShowsTheServerMessage() {
        Backend.login(server, A);
        CompositeDetailActivity screen = openDetail("c3001");
        waitFor(() -> screen.getAdapter().getData().size() == 2);
        assertTrue(screen.getBinding().imageComposite.isEnabled());
        // the materials are used up elsewhere before the tap
        ComposeService api = Backend.api(ComposeService.class);
        // The screen does not hear about this call, so its button stays enabled and only the
        // server can refuse the tap.
        await(c -> api.syncCollection("c3001", c));

        screen.getBinding().imageComposite.performClick();
        waitFor(() -> "材料不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused compose must keep the screen open so the user sees the message.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void closedEventCannotBeComposed() {
        Backend.login(server, A);
        CompositeDetailActivity screen = openDetail("c3003");
        waitFor(() -> screen.getAdapter().getData().size() == 2);
        // For c3003 the materials still load, but the compose button ends up disabled.
        assertFalse(screen.getBinding().imageComposite.isEnabled());
    }

    @Test
    public void missingEventClosesTheScreen() {
        // Built without an intent, so there is no "EXTRA_DATA". The screen is expected to finish
        // during setup while its root view stays visible.
        CompositeDetailActivity screen = Robolectric.buildActivity(CompositeDetailActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.getBinding().getRoot().getVisibility());
    }
}
