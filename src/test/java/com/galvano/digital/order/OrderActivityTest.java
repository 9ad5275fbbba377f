/*
 * Tests the first-issue order list and order detail screens against a stub server started by
 * Backend in @Before and stopped in @After. Each test logs in a seeded user through Backend and
 * sometimes creates orders directly through HomeService. It then opens OrderActivity and finds a
 * tab fragment by order status. waitUntil does the polling, because requests finish on other
 * threads. Payment is observed through a PaySuccessEvent subscriber on this test object, which
 * only the payment test registers. Outcomes are cross-checked with direct API calls.
 */
package com.galvano.digital.order;

import static com.galvano.digital.detail.Backend.USER_A;
import static com.galvano.digital.detail.Backend.USER_B;
import static com.galvano.digital.detail.Backend.api;
import static com.galvano.digital.detail.Backend.await;
import static com.galvano.digital.detail.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.R;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.OrderEntity;
import com.galvano.digital.bean.event.PaySuccessEvent;
import com.galvano.digital.bean.request.BackPayReq;
import com.galvano.digital.detail.Backend;
import com.galvano.digital.order.detail.OrderDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.HomeService;
import app.emptystate.StateLayout;
import app.orders.OrderListFragment;
import app.status.LoadState;
import stubserver.StubServer;

/** My first-issue orders: the four tabs, paging, empty and failed lists, paying from the list, an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private StubServer server;
    /**
     * Collects PaySuccessEvents delivered to this test while it is registered with the default
     * EventBus.
     */
    private final List<Object> paid = new ArrayList<>();

    @Before
    public void startBackend() {
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        // The default EventBus outlives each test, so this instance's subscription is removed
        // before the server stops.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void on(PaySuccessEvent event) {
        paid.add(event);
    }

    private static OrderActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("EXTRA_DELAY", 0);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    private static OrderListFragment tab(OrderActivity activity, String status) {
        // The loop keeps the last fragment whose status matches, and the wait also needs its view,
        // since the pager can hold fragments before their views exist.
        OrderListFragment[] found = new OrderListFragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderListFragment && status.equals(((OrderListFragment) f).getOrderStatus())) {
                    found[0] = (OrderListFragment) f;
                }
            }
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    private static RecyclerView list(OrderListFragment fragment) {
        return fragment.getBinding().recycleView;
    }

    /** The list's empty or error placeholder, once shown. */
    private static StateLayout placeholder(OrderListFragment fragment) {
        StateLayout[] found = new StateLayout[1];
        // The assignment inside the condition keeps each search result, so the layout found on the
        // passing poll is returned.
        waitUntil(() -> (found[0] = find(list(fragment), StateLayout.class)) != null);
        return found[0];
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Creates an order for the collection and, when pay is set, pays it with trade password 123456
     * through the same API; the order id is returned either way.
     */
    private static String buy(String collId, boolean pay) {
        HomeService home = api(HomeService.class);
        String id = Backend.<HttpEntity<String>>await(c -> home.createOrder(collId, c)).getData();
        if (pay) {
            await(c -> home.payOrder(new BackPayReq("123456", id), c));
        }
        return id;
    }

    @Test
    public void fourTabsAndMyOrders() {
        Backend.login(server, USER_A);
        OrderActivity activity = open();

        assertEquals(4, activity.getBinding().tabLayout.getTabCount());
        assertEquals("全部", activity.getBinding().tabLayout.getTabAt(0).getText().toString());
        assertEquals("待付款", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        assertEquals("已付款", activity.getBinding().tabLayout.getTabAt(2).getText().toString());
        assertEquals("已取消", activity.getBinding().tabLayout.getTabAt(3).getText().toString());

        OrderListFragment all = tab(activity, "all");
        // USER_A's seed yields three orders in the all tab; the fragment should then report
        // Content rather than an empty or error state.
        waitUntil(() -> all.getAdapter().getData().size() == 3);   // two paid, one cancelled
        assertEquals(LoadState.Content, all.getState().getValue());
        assertEquals("approving", all.getAdapter().getData().get(0).getState());

        // Index 3 is the fourth tab, whose fragment filters by the cancel status.
        activity.getBinding().viewPager.setCurrentItem(3, false);
        OrderListFragment cancelled = tab(activity, "cancel");
        waitUntil(() -> cancelled.getAdapter().getData().size() == 1);
        assertEquals("cancel", cancelled.getAdapter().getData().get(0).getState());
    }

    @Test
    public void noOrdersShowsTheEmptyMessage() {
        Backend.login(server, USER_B);
        OrderListFragment all = tab(open(), "all");

        // With no orders, the StateLayout placeholder inside the RecyclerView carries the empty
        // message.
        assertEquals("暂无订单数据...", placeholder(all).messageView.getText().toString());
        assertTrue(all.getAdapter().getData().isEmpty());
    }

    @Test
    public void pagesLoadMoreAtTheEnd() {
        Backend.login(server, USER_B);
        // 21 paid orders exceed the first load of 20, so the 21st arrives only after scrolling.
        for (int i = 0; i < 21; i++) {
            buy("c1001", true);
        }
        OrderListFragment all = tab(open(), "all");
        waitUntil(() -> all.getAdapter().getData().size() == 20);

        RecyclerView list = list(all);
        waitUntil(() -> {
            // The scroll is repeated on each poll because the last item position changes as rows
            // are laid out and loaded.
            list.scrollToPosition(all.getAdapter().getItemCount() - 1);   // the user scrolls to the load-more row
            return all.getAdapter().getData().size() == 21;
        });
    }

    @Test
    public void failedListOffersRetry() {
        Backend.login(server, USER_A);
        // The port is saved so the server can return on the address the app already uses; the list
        // opens while nothing listens there and falls into its error state.
        int port = server.port();
        server.stop();
        OrderListFragment all = tab(open(), "all");
        StateLayout error = placeholder(all);
        waitUntil(() -> error.retryButton.getVisibility() == View.VISIBLE);

        // The new server on the same port needs a fresh login before the retry, after which the
        // retry reloads the three orders.
        server = StubServer.start(port);
        Backend.login(server, USER_A);
        error.retryButton.performClick();
        waitUntil(() -> all.getAdapter().getData().size() == 3);
    }

    @Test
    public void payAnUnpaidOrderFromTheList() {
        Backend.login(server, USER_B);
        String orderId = buy("c1001", false);
        // Registered only now, so paid collects events from the in-app payment alone.
        EventBus.getDefault().register(this);
        OrderActivity activity = open();
        // Index 1 is the unpaid tab with status paying; the order just created is its only row.
        activity.getBinding().viewPager.setCurrentItem(1, false);
        OrderListFragment unpaid = tab(activity, "paying");
        waitUntil(() -> unpaid.getAdapter().getData().size() == 1);
        RecyclerView list = list(unpaid);
        waitUntil(() -> list.getChildCount() > 0);

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvToPay).getVisibility());
        // The dialog is checked before clicking, so a click is sent only while no dialog is found
        // under the list fragment's child manager, and the loop ends on the first poll that sees
        // it.
        waitUntil(() -> {   // taps until a bound row takes it (the first load may still redraw the list)
            boolean shown = unpaid.getChildFragmentManager().findFragmentByTag("VerifyPasswordDialog") != null;
            if (!shown) {
                list.getChildAt(0).findViewById(R.id.tvToPay).performClick();
            }
            return shown;
        });
        // The dialog's input and confirm views are found by id inside its own view.
        DialogFragment password = (DialogFragment) unpaid.getChildFragmentManager().findFragmentByTag("VerifyPasswordDialog");
        ((TextView) password.requireView().findViewById(R.id.etCode)).setText("123456");
        password.requireView().findViewById(R.id.tvSet).performClick();

        // Payment posts the event, then the unpaid tab reloads empty, and the server reports the
        // order as approving.
        waitUntil(() -> !paid.isEmpty());
        waitUntil(() -> unpaid.getAdapter().getData().isEmpty());   // the list reloads: nothing left to pay
        assertEquals("approving", Backend.<HttpEntity<OrderEntity>>await(c -> api(app.api.OrderService.class).getOrderDetail(orderId, c)).getData().getState());
    }

    @Test
    public void rowOpensTheOrderDetail() {
        Backend.login(server, USER_A);
        OrderActivity activity = open();
        OrderListFragment all = tab(activity, "all");
        waitUntil(() -> list(all).getChildCount() > 0);
        // The first row's order is read before tapping so the started intent can be matched to its
        // id.
        OrderEntity order = all.getAdapter().getData().get(0);

        // peekNextStartedActivity only looks, so repeated polls do not consume the intent that
        // getNextStartedActivity takes below.
        waitUntil(() -> {   // taps until a bound row takes it (the first load may still redraw the list)
            boolean started = shadowOf(activity).peekNextStartedActivity() != null;
            if (!started) {
                list(all).getChildAt(0).performClick();
            }
            return started;
        });
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(order.getId(), intent.getStringExtra("EXTRA_ID"));

        // The detail screen is built from the same intent; A's first order is paid, so its state
        // label and pay time are shown once loading reaches Content.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitUntil(() -> detail.getState().getValue() == LoadState.Content);
        assertEquals("已付款", detail.getBinding().tvState.getText().toString());
        assertEquals("青铜古韵", detail.getBinding().tvTitle.getText().toString());
        assertEquals("订单编号：" + order.getId(), detail.getBinding().tvNo.getText().toString());
        assertEquals(View.VISIBLE, detail.getBinding().tvPayTime.getVisibility());
    }

    @Test
    public void unknownOrderShowsTheError() {
        Backend.login(server, USER_A);
        // An id the server has no order for drives the detail screen into its Error state, and a
        // toast is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("EXTRA_ID", "o-none");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        waitUntil(() -> detail.getState().getValue() == LoadState.Error);
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }
}
