/*
 * Robolectric tests for the message list and its unread state, run against a stub server. The
 * serverMessages helper reads messages straight from MessageService, so the server's has_read flag
 * can be compared with the list. The open helper builds MessageActivity and waits until its
 * adapter has data. The tests cover tapping an unread row, refreshing from the title bar after a
 * composite adds a message, empty and failed loads, and the MessageViewModel unread flag driven by
 * fetchUnread and markRead.
 */
package com.galvano.digital.social;

import static com.galvano.digital.social.Backend.A;
import static com.galvano.digital.social.Backend.C;
import static com.galvano.digital.social.Backend.await;
import static com.galvano.digital.social.Backend.shows;
import static com.galvano.digital.social.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.MessageEntity;
import com.galvano.digital.bean.MessageEntityResponse;
import com.galvano.digital.bean.request.BasePageReq;
import com.galvano.digital.message.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.ComposeService;
import app.api.MessageService;
import message.MessageViewModel;
import stubserver.StubServer;

/** The message list, its refresh, marking read and the unread flag, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Backend.PHONE)
public class MessageTest {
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
     * Requests one page of messages with BasePageReq(20, 1) straight from the service. getHas_read
     * on the result is the server flag the tests watch change.
     */
    private static MessageEntityResponse serverMessages() {
        MessageService api = Backend.api(MessageService.class);
        HttpEntity<MessageEntityResponse> list = await(c -> api.getMessageList(new BasePageReq(20, 1), c));
        return list.getData();
    }

    private static MessageActivity open() {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Several tests need rows, so this helper returns only after the adapter holds data.
        waitFor(() -> !screen.getAdapter().getData().isEmpty());
        return screen;
    }

    @Test
    public void tappingAnUnreadMessageMarksItRead() {
        Backend.login(server, A);
        MessageActivity screen = open();
        assertEquals(3, screen.getAdapter().getData().size());
        // Rows are bound after layout, so the view holder can still be null just after the data
        // arrives. Waiting here avoids a null itemView.
        waitFor(() -> screen.getBinding().recycleView.findViewHolderForAdapterPosition(0) != null);
        View row = screen.getBinding().recycleView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(row, "出售成功"));
        // Before the tap, the dot in the first row is visible and the server reports has_read as
        // false.
        assertEquals(View.VISIBLE, row.findViewById(com.galvano.digital.R.id.viewPoint).getVisibility());
        assertFalse(serverMessages().getHas_read());

        row.performClick();
        // The item is expected to be marked read locally right after the click, with no wait. The
        // server flag and the rebound row may lag, so both are waited for.
        MessageEntity first = screen.getAdapter().getData().get(0);
        assertTrue(first.is_read());
        waitFor(() -> serverMessages().getHas_read());
        waitFor(() -> screen.getBinding().recycleView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.galvano.digital.R.id.viewPoint).getVisibility() == View.GONE);
    }

    @Test
    public void titleBarRefreshLoadsNewMessages() {
        Backend.login(server, A);
        MessageActivity screen = open();
        ComposeService compose = Backend.api(ComposeService.class);
        // The composite call adds one message on the server. After the refresh the count goes from
        // 3 to 4, with the composite's message first.
        await(c -> compose.syncCollection("c3001", c));   // a composite sends a message

        screen.getBinding().titleBar.binding.imageRefresh.performClick();
        waitFor(() -> screen.getAdapter().getData().size() == 4);
        assertEquals("合成成功", screen.getAdapter().getData().get(0).getTitle());
    }

    @Test
    public void noMessagesShowsTheEmptyMessage() {
        Backend.login(server, C);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // C has no messages, so the list shows the empty-list text.
        waitFor(() -> shows(screen.getBinding().recycleView, "暂无消息通知..."));
    }

    @Test
    public void failedLoadOffersRetry() {
        Backend.login(server, A);
        // The server is stopped after login, so the first list request fails and a reload appears.
        server.stop();
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitFor(() -> shows(screen.getBinding().recycleView, "重新加载"));
    }

    @Test
    public void unreadFlagFollowsTheServer() {
        Backend.login(server, A);
        // The view model is built directly on the Robolectric application, with no activity, so
        // only its LiveData is checked.
        MessageViewModel viewModel = new MessageViewModel(RuntimeEnvironment.getApplication());
        MessageService api = Backend.api(MessageService.class);
        viewModel.fetchUnread(api);
        // Boolean.TRUE.equals treats a still-null value as not done yet, so the wait also covers
        // the first load.
        waitFor(() -> Boolean.TRUE.equals(viewModel.getPointVisible().getValue()));

        // Marks only the first listed message. As in the tap test, that is enough for the server
        // flag to turn true.
        String unread = serverMessages().getData().get(0).getId();
        viewModel.markRead(api, unread);
        waitFor(() -> serverMessages().getHas_read());
        // The flag is fetched again only after the server reports has_read, so the new value
        // reflects the marked message.
        viewModel.fetchUnread(api);
        waitFor(() -> Boolean.FALSE.equals(viewModel.getPointVisible().getValue()));
    }
}
