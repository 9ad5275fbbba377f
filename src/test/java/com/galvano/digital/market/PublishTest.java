/*
 * Tests the seller's listing screens. These are B's own listings in a tabbed list, cancelling one
 * through its confirmation dialog, and changing a price with its fee display, bounds checks and
 * trade-password step. Each test gets a fresh Market logged in as B in @Before. The helpers tab
 * and row poll the view pager's fragments until a list with the wanted status has loaded and laid
 * out the wanted row. Results are checked both on screen and on the server through Market.listing.
 */
package com.galvano.digital.market;

import static com.galvano.digital.market.Market.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvano.digital.R;
import com.galvano.digital.bean.PublishEntity;
import com.galvano.digital.market.publish.ChanePriceActivity;
import com.galvano.digital.market.publish.PublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CancelPublishDialog;
import app.publish.PublishListFragment;

/** 发布: my listings in five tabs, copy, cancel after confirming, and a new price with its checks. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private Market market;

    @Before
    public void start() {
        // Every test acts as seller B, so the session is set before any screen is opened.
        market = new Market().login(Market.B);   // B lists mp3 (25 yuan), mp4, mp5; mp6 is locked; mp2 sold
    }

    @After
    public void stop() {
        market.close();
    }

    private PublishActivity openList() {
        return market.open(PublishActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class));
    }

    /**
     * Only tab fragments that already have a view count; the first whose status string matches is
     * returned, and the all tab is keyed by the empty string.
     */
    private static PublishListFragment tab(PublishActivity screen, String state) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishListFragment && f.getView() != null && ((PublishListFragment) f).getStatusType().equals(state)) {
                return (PublishListFragment) f;
            }
        }
        return null;
    }

    /** The row of the listing once the tab shows it in this state, scrolled into view. */
    private static View row(PublishActivity screen, String tab, String id, String state) {
        // A one-element array lets the lambda record the matching position, since a captured local
        // must be effectively final.
        int[] at = {-1};
        waitUntil(() -> {
            PublishListFragment list = tab(screen, tab);
            if (list == null) {
                return false;
            }
            for (int i = 0; i < list.getAdapter().getData().size(); i++) {
                PublishEntity item = list.getAdapter().getData().get(i);
                if (item.getId().equals(id) && item.getState().equals(state)) {
                    at[0] = i;
                    // scrollToPosition only requests a layout; the view holder exists once the
                    // main looper has run it, so this poll may return false and a later one, after
                    // idleMainLooper, finds the row.
                    list.getBinding().recycleView.scrollToPosition(i);
                    return list.getBinding().recycleView.findViewHolderForAdapterPosition(i) != null;
                }
            }
            return false;
        });
        // The tab and holder are looked up again after the wait; at[0] is the position found on
        // the passing poll.
        return tab(screen, tab).getBinding().recycleView.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    @Test
    public void listingsByTabAndCopyDocumentNumber() {
        PublishActivity screen = openList();
        View row = row(screen, "", "mp3", PublishEntity.PUBLISHING);
        // B's seeded listings give five rows in the all tab.
        assertEquals(5, tab(screen, "").getAdapter().getData().size());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvChangePrice).getVisibility());
        row.findViewById(R.id.imageCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the prefix of the copied document number is checked.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("D"));

        // With smoothScroll false the pager jumps straight to index 3, the locked tab, without an
        // animation to wait for.
        screen.getBinding().viewPager.setCurrentItem(3, false);   // 被锁定
        View locked = row(screen, PublishEntity.LOCK, "mp6", PublishEntity.LOCK);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.tvLock).getVisibility());
        // A locked listing shows its lock marker and hides the cancel button.
        assertEquals(View.GONE, locked.findViewById(R.id.tvCancelPublish).getVisibility());
        screen.getBinding().viewPager.setCurrentItem(4, false);   // 已取消: none yet
        // The cancelled tab starts empty, so the placeholder text inside its RecyclerView shows
        // that the load finished.
        waitUntil(() -> tab(screen, PublishEntity.CANCEL) != null
                && Market.hasText(tab(screen, PublishEntity.CANCEL).getBinding().recycleView, "暂无发布数据..."));
    }

    @Test
    public void cancelListingAfterConfirming() {
        PublishActivity screen = openList();
        row(screen, "", "mp4", PublishEntity.PUBLISHING).findViewById(R.id.tvCancelPublish).performClick();
        waitUntil(() -> Market.find(screen, CancelPublishDialog.class) != null);
        Market.find(screen, CancelPublishDialog.class).getBinding().tvEnsure.performClick();
        // Waiting for the same row in the cancelled state shows the list reloaded after the
        // dialog, not just that a request was sent.
        row(screen, "", "mp4", PublishEntity.CANCEL);   // the list reloaded
        assertEquals("cancel", Market.listing("mp4").getState());
    }

    /** Opens the price screen as the change-price button of the mp3 row does. */
    private ChanePriceActivity openChangePrice() {
        PublishActivity list = openList();
        row(list, "", "mp3", PublishEntity.PUBLISHING).findViewById(R.id.tvChangePrice).performClick();
        // The intent carries the listing id and its price in cents as a long; 2500 cents is the 25
        // shown in the price field.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("mp3", intent.getStringExtra("EXTRA_PUBLIC_ID"));
        assertEquals(2500L, intent.getLongExtra("EXTRA_PRICE", 0));
        ChanePriceActivity screen = market.open(ChanePriceActivity.class, intent);
        // The fee label is filled only after the screen loads, so a non-empty label serves as the
        // readiness signal.
        waitUntil(() -> screen.getBinding().tvDiscount.getText().length() > 0);
        return screen;
    }

    @Test
    public void changePriceWithFeeIncomeAndTradePassword() {
        ChanePriceActivity screen = openChangePrice();
        assertEquals("综合服务费（6.0%）", screen.getBinding().tvDiscount.getText().toString());
        assertEquals("25", screen.getBinding().etPrice.getText().toString());
        assertTrue(screen.getBinding().tvRule.getText().toString().contains("6.0%"));

        // At the 6.0% fee a price of 30 yuan gives an income of 30 × 0.94 = 28.20 and a fee of 30
        // × 0.06 = 1.80, shown with a minus sign.
        screen.getBinding().etPrice.setText("30");
        assertEquals("￥28.20", screen.getBinding().tvIncomePrice.getText().toString());
        assertEquals("-￥1.80", screen.getBinding().tvDiscountPrice.getText().toString());
        screen.getBinding().tvEnsure.performClick();
        Market.enterPassword(screen, Market.PWD);
        waitUntil(screen::isFinishing);
        // The server keeps the new price in cents: 30 yuan is 3000.
        assertEquals(3000f, Market.listing("mp3").getPrice(), 0.001);
    }

    @Test
    public void priceChecksAndWrongPassword() {
        ChanePriceActivity screen = openChangePrice();
        // A zero price disables the confirm button, yet performClick still runs its click
        // listener, which answers with a toast.
        screen.getBinding().etPrice.setText("0");
        assertFalse(screen.getBinding().tvEnsure.isEnabled());
        screen.getBinding().tvEnsure.performClick();
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());

        // 100000 is above the 99999 limit, so the confirm tap only shows a toast; Market.tap waits
        // out the double-tap guard since the previous click.
        screen.getBinding().etPrice.setText("100000");
        Market.tap(screen.getBinding().tvEnsure);
        assertEquals("寄售藏品的价格不能高于99999元", ShadowToast.getTextOfLatestToast());

        screen.getBinding().etPrice.setText("30");
        Market.tap(screen.getBinding().tvEnsure);
        Market.enterPassword(screen, "000000");
        waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong password the screen stays open and the server price is still 2500 cents.
        assertFalse(screen.isFinishing());
        assertEquals(2500f, Market.listing("mp3").getPrice(), 0.001);
    }
}
