/*
 * Tests BuyOrderActivity, the tabbed list of my market purchases, and BuyOrderDetailActivity
 * against a Market fixture made fresh before each test and closed after it. The tab helper finds a
 * tab's BuyOrderListFragment by its order status, and row() polls until that tab's first order has
 * the expected state and a laid-out row. Market.lock creates a pending order on a listing and
 * returns its id. The cancel and pay tests then check the listing's state on the server.
 */
package com.galvano.digital.market;

import static com.galvano.digital.market.Market.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvano.digital.R;
import com.galvano.digital.bean.BuyOrderEntity;
import com.galvano.digital.market.buy.BuyOrderActivity;
import com.galvano.digital.market.buy.BuyOrderDetailActivity;
import com.galvano.digital.person.collect.MyCollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.emptystate.StateLayout;
import orderdialog.CancelOrderDialog;
import ui.buyorder.BuyOrderListFragment;

/** 买入委托: my market purchases in four tabs, cancel or pay a pending one, and its detail. */
@RunWith(RobolectricTestRunner.class)
public class BuyOrderTest {
    /**
     * Replaced before each test and closed after it, so a test starts with the fixture freshly set
     * up.
     */
    private Market market;

    @Before
    public void start() {
        market = new Market();
    }

    @After
    public void stop() {
        market.close();
    }

    private BuyOrderActivity openList() {
        // as the Me tab starts it: BuyOrderActivity.Companion.start$default(.., 0, 2, null)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyOrderActivity.class);
        // Opened with a delay of 0, matching the extra set when the Me tab starts the screen.
        intent.putExtra("EXTRA_DELAY", 0);
        return market.open(BuyOrderActivity.class, intent);
    }

    /**
     * Returns null until the fragment for that status exists and has a view; callers poll on that.
     */
    private static BuyOrderListFragment tab(BuyOrderActivity screen, String state) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyOrderListFragment && f.getView() != null && ((BuyOrderListFragment) f).getOrderStatus().equals(state)) {
                return (BuyOrderListFragment) f;
            }
        }
        return null;
    }

    /** The first row of the tab once it shows the order with this state. */
    private static View row(BuyOrderActivity screen, String tab, String state) {
        // The first row must carry the expected state, which tells the initial load apart from a
        // reload after a cancel.
        waitUntil(() -> {
            BuyOrderListFragment list = tab(screen, tab);
            return list != null && !list.getAdapter().getData().isEmpty()
                    && list.getAdapter().getData().get(0).getState().equals(state)
                    && list.getBinding().recycleView.getChildCount() > 0;
        });
        return tab(screen, tab).getBinding().recycleView.getChildAt(0);
    }

    @Test
    public void buyOrdersByTabCopyAndOpenDetail() {
        market.login(Market.B);   // B bought one item from A
        BuyOrderActivity screen = openList();
        // The empty status selects the tab that lists orders of every state.
        View row = row(screen, "", BuyOrderEntity.COMPLETE);
        BuyOrderEntity order = tab(screen, "").getAdapter().getData().get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvSuccess).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvToPay).getVisibility());

        // The copy icon puts the order's document number on the clipboard.
        row.findViewById(R.id.imageCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.getDoc_number(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.getId(), detail.getStringExtra("EXTRA_ID"));

        screen.getBinding().viewPager.setCurrentItem(3, false);   // 已取消: none
        // An empty tab shows the empty-state text inside its list, not rows.
        waitUntil(() -> tab(screen, BuyOrderEntity.CANCEL) != null
                && Market.hasText(tab(screen, BuyOrderEntity.CANCEL).getBinding().recycleView, "暂无订单数据..."));
    }

    @Test
    public void cancelPendingOrderAfterConfirming() {
        market.login(Market.A);
        // Creates A's pending order on listing mp3, so the list has something to cancel.
        Market.lock("mp3");
        BuyOrderActivity screen = openList();
        View row = row(screen, "", BuyOrderEntity.PAYING);
        row.findViewById(R.id.tvCancelOrder).performClick();
        waitUntil(() -> Market.find(screen, CancelOrderDialog.class) != null);
        Market.find(screen, CancelOrderDialog.class).getBinding().tvEnsure.performClick();
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first order now reads CANCEL, which shows the list reloaded after the cancel.
        row(screen, "", BuyOrderEntity.CANCEL);   // the list reloaded
        // Cancelling puts the listing back on sale on the server.
        assertEquals("pubing", Market.listing("mp3").getState());
    }

    @Test
    public void payPendingOrderFromTheList() {
        // Payment needs a trade password, so this chains setting one onto the login.
        market.login(Market.A).setTradePassword(Market.A);
        Market.lock("mp3");
        BuyOrderActivity screen = openList();
        row(screen, "", BuyOrderEntity.PAYING).findViewById(R.id.tvToPay).performClick();
        Market.enterPassword(screen, Market.PWD);
        // Payment succeeds asynchronously, then opens the collection screen; peek waits without
        // consuming the intent.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MyCollectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After payment the listing is marked sold.
        assertEquals("saled", Market.listing("mp3").getState());
    }

    @Test
    public void unreachableServerShowsRetryThatReloads() {
        market.login(Market.B);
        // The port is kept so the server can come back at the address the app already uses.
        int port = market.server.port();
        market.server.stop();
        BuyOrderActivity screen = openList();
        // With the server down, the list's StateLayout shows its retry button.
        waitUntil(() -> tab(screen, "") != null && Market.find(tab(screen, "").getBinding().recycleView, StateLayout.class) != null
                && Market.find(tab(screen, "").getBinding().recycleView, StateLayout.class).retryButton.getVisibility() == View.VISIBLE);

        // The restarted server needs B logged in again before retrying.
        market.restart(port).login(Market.B);
        Market.find(tab(screen, "").getBinding().recycleView, StateLayout.class).retryButton.performClick();
        row(screen, "", BuyOrderEntity.COMPLETE);
    }

    private BuyOrderDetailActivity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyOrderDetailActivity.class);
        intent.putExtra("EXTRA_ID", id);
        return market.open(BuyOrderDetailActivity.class, intent);
    }

    @Test
    public void detailOfPendingOrderPaysWithBalance() {
        market.login(Market.A).setTradePassword(Market.A);
        // The id returned by lock is the new order's id, which the detail screen loads.
        BuyOrderDetailActivity screen = openDetail(Market.lock("mp3"));
        waitUntil(() -> screen.getBinding().tvBalance.getText().length() > 0);
        // A starts with a balance of 1000.00, and the buy button shows the listing's price of
        // 25.00.
        assertEquals("可用：￥1000.00", screen.getBinding().tvBalance.getText().toString());
        assertEquals("￥25.00  立即购买", screen.getBinding().tvBuy.getText().toString());
        assertEquals("等待付款", screen.getBinding().tvStatusDes.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().tvBuy.getVisibility());

        screen.getBinding().tvBuy.performClick();
        Market.enterPassword(screen, Market.PWD);
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MyCollectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Paying from the detail also closes the detail screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelFromTheDetail() {
        market.login(Market.A);
        BuyOrderDetailActivity screen = openDetail(Market.lock("mp3"));
        waitUntil(() -> "等待付款".equals(screen.getBinding().tvStatusDes.getText().toString()));
        screen.getBinding().tvCancel.performClick();
        waitUntil(() -> Market.find(screen, CancelOrderDialog.class) != null);
        Market.find(screen, CancelOrderDialog.class).getBinding().tvEnsure.performClick();
        // Cancelling from the detail closes the screen once the server confirms.
        waitUntil(screen::isFinishing);
        assertEquals("pubing", Market.listing("mp3").getState());
    }

    @Test
    public void unknownOrderShowsTheErrorState() {
        market.login(Market.A);
        // No order has this id, so the load fails and the screen's state becomes Error.
        BuyOrderDetailActivity screen = openDetail("mb-none");
        waitUntil(() -> screen.getState().getValue() == app.status.LoadState.Error);
    }
}
