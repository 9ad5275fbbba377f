/*
 * Drives the bill screen against a fresh backend: each test logs a seeded user in, opens the
 * screen, moves the pager to a tab and waits for that tab's list page to appear and load. The
 * first test checks the five tab titles, that the withdraw tab lists only withdraws with a
 * negative amount, that the recharge tab pages at 20 and loads the rest when its end comes into
 * view, and that pull-to-refresh reloads page one. The second checks the empty-state row. Backend
 * answers arrive off the main thread, so checks on loaded data go through a bounded wait.
 */
package com.galvano.digital.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.R;
import com.galvano.digital.bean.BillEntity;
import com.galvano.digital.wallet.bill.BillActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import fragment.BillListFragment;

/** Bills: five tabs, each the paged bills of its type, with pull-to-refresh and load more. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    /**
     * Each test instance gets its own backend, so seeded data never carries over between tests;
     * stop() closes the screens it opened and shuts it down.
     */
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() {
        backend.close();
    }

    /** The page of a tab once the pager has made it (its bill type is in its arguments). */
    private static BillListFragment page(BillActivity screen, int tab, String type) {
        // The switch is made without smooth scrolling, but the pager creates the page later, so
        // the loop runs frames until a fragment of that type exists; the ten-second wait fails the
        // test if it never does.
        screen.getBinding().viewPager.setCurrentItem(tab, false);
        TestBackend.waitUntil(() -> {
            TestBackend.frames();
            return find(screen, type) != null;
        });
        return find(screen, type);
    }

    private static BillListFragment find(BillActivity screen, String type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Returns the first list fragment whose type matches; any other fragment in the
            // manager, such as the page of another tab, is skipped.
            if (fragment instanceof BillListFragment && ((BillListFragment) fragment).getType().equals(type)) return (BillListFragment) fragment;
        }
        return null;
    }

    /** A finger pulling the list down from its top and letting go. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        // Thirteen moves from y 50 to 650 in 50-pixel steps, 16 ms apart with frames between them,
        // make a 600-pixel drag that the refresh layout reads as a pull rather than a tap.
        for (int y = 50; y <= 650; y += 50) {
            t += 16;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
            TestBackend.frames();
        }
        // The up event ends the gesture at the last position, which lets the layout start the
        // refresh.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, 100, 650, 0));
    }

    private static void showEnd(RecyclerView list) {
        // Bringing the last row into view is what triggers loading the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestBackend.frames();
    }

    @Test
    public void tabsOfOneTypeEachPagedAndRefreshed() {
        backend.login(TestBackend.USER_A);
        for (int i = 0; i < 20; i++) backend.rechargePaid(1);
        BillActivity screen = backend.open(BillActivity.class);
        assertEquals(5, screen.getBinding().tabLayout.getTabCount());
        String[] titles = {"全部", "提现", "充值", "支付", "收益"};
        for (int i = 0; i < 5; i++) assertEquals(titles[i], screen.getBinding().tabLayout.getTabAt(i).getText().toString());

        // withdraw: only the seeded withdraw, shown as money going out
        BillListFragment withdraw = page(screen, 1, BillEntity.WITHDRAW);
        // The seeded user has one withdraw, so waiting for exactly one row also shows that bills
        // of the other types were filtered out.
        TestBackend.waitUntil(() -> withdraw.adapter.getData().size() == 1);
        assertEquals(BillEntity.WITHDRAW, withdraw.adapter.getData().get(0).getSource_type());
        TestBackend.frames();
        // frames() runs first so the row's view is laid out; the withdraw amount is shown with a
        // leading minus.
        assertEquals("-50.00", ((TextView) withdraw.getBinding().recycleView.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());

        // recharge: 21 bills, 20 on the first page, the last one when the list end comes into view
        BillListFragment recharge = page(screen, 2, BillEntity.RECHARGE);
        // Twenty paid recharges plus the seeded one make 21 bills; the first page stops at 20, so
        // this wait also checks the page size.
        TestBackend.waitUntil(() -> recharge.adapter.getData().size() == 20);
        showEnd(recharge.getBinding().recycleView);
        TestBackend.waitUntil(() -> recharge.adapter.getData().size() == 21);
        for (BillEntity bill : recharge.adapter.getData()) assertEquals(BillEntity.RECHARGE, bill.getSource_type());

        // a new recharge shows after pull-to-refresh at the top of the list, back on page 1
        backend.rechargePaid(7);
        // The pull counts as a refresh at the top of the list, so the list is scrolled back there
        // first.
        recharge.getBinding().recycleView.scrollToPosition(0);
        TestBackend.frames();
        pullDown(recharge.getBinding().smartRefresh);
        TestBackend.waitUntil(() -> {
            TestBackend.frames();
            // rechargePaid(7) yields a bill of 700, the amount in cents, so its presence shows
            // that the refresh reached the server.
            return recharge.adapter.getData().stream().anyMatch(bill -> bill.getPrice() == 700f);
        });
        // The refresh replaced the list with page one instead of appending to it: 22 bills exist,
        // yet 20 rows remain.
        assertEquals(20, recharge.adapter.getData().size());
    }

    @Test
    public void noBillsShowItsMessage() {
        backend.login(TestBackend.USER_C);
        BillActivity screen = backend.open(BillActivity.class);
        BillListFragment all = page(screen, 0, BillEntity.ALL);
        // One adapter item with no data means the single row is the empty-state view, not a bill.
        TestBackend.waitUntil(() -> all.adapter.getItemCount() == 1 && all.adapter.getData().isEmpty());
        RecyclerView list = all.getBinding().recycleView;
        TestBackend.frames();
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.errorText)).getText().toString().contains("暂无账单记录"));
    }
}
