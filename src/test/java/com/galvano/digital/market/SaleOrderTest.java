/*
 * Tests the sell-order screen for seller B. It checks the first tab's two seeded orders, copying a
 * sold order's document number by tapping its row, and the empty message on the cancelled tab. A
 * fresh Market per test supplies the backend and B's session. The helpers rows and tab find the
 * list fragments once they exist.
 */
package com.galvano.digital.market;

import static com.galvano.digital.market.Market.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galvano.digital.R;
import com.galvano.digital.bean.SaleOrderEntity;
import com.galvano.digital.market.sale.SaleOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adapters.SaleOrderAdapter;
import saleorder.SaleOrderListFragment;

/** 卖出委托: my sold listings by state, paged, and the document number copied. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderTest {
    private Market market;

    @Before
    public void start() {
        // The seed gives B two sell orders: one sold to A and one that C has locked.
        market = new Market().login(Market.B);   // B sold one item to A; C has locked another of B's
    }

    @After
    public void stop() {
        market.close();
    }

    private static SaleOrderAdapter rows(SaleOrderActivity screen) {
        SaleOrderListFragment list = Market.find(screen, SaleOrderListFragment.class);
        // Returns null until the list fragment is attached, so callers test for null before
        // reading the adapter.
        return list == null ? null : list.getAdapter();
    }

    @Test
    public void sellOrdersByStateAndCopyDocumentNumber() {
        SaleOrderActivity screen = market.open(SaleOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), SaleOrderActivity.class));
        // The first tab shows both seeded orders; the sold one is at position 1.
        waitUntil(() -> rows(screen) != null && rows(screen).getData().size() == 2);
        SaleOrderEntity sold = rows(screen).getData().get(1);
        assertEquals(SaleOrderEntity.COMPLETE, sold.getState());

        SaleOrderListFragment list = Market.find(screen, SaleOrderListFragment.class);
        // Child 1 of the RecyclerView is taken as the row for position 1, the sold order read
        // above.
        TextView buyer = list.getBinding().recycleView.getChildAt(1).findViewById(R.id.tvAuthor);
        assertEquals("买家：藏家A", buyer.getText().toString());
        // Tapping the row copies that order's document number and confirms with a toast.
        list.getBinding().recycleView.getChildAt(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sold.getDoc_number(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyStateTabShowsTheEmptyMessage() {
        SaleOrderActivity screen = market.open(SaleOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), SaleOrderActivity.class));
        waitUntil(() -> rows(screen) != null && rows(screen).getData().size() == 2);
        // Index 3 is the cancelled tab; setting it without animation lets its fragment load
        // directly.
        screen.getBinding().viewPager.setCurrentItem(3, false);   // 已取消
        waitUntil(() -> {
            SaleOrderListFragment cancelled = tab(screen, SaleOrderEntity.CANCEL);
            return cancelled != null && Market.hasText(cancelled.getBinding().recycleView, "暂无订单数据...");
        });
    }

    /**
     * Matches on the fragment's order status and skips fragments whose view is not yet created;
     * the first match wins.
     */
    private static SaleOrderListFragment tab(SaleOrderActivity screen, String state) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaleOrderListFragment && f.getView() != null && ((SaleOrderListFragment) f).getOrderStatus().equals(state)) {
                return (SaleOrderListFragment) f;
            }
        }
        return null;
    }
}
