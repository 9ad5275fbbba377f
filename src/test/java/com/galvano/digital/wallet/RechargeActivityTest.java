/*
 * Tests the recharge screen with a logged-in seeded user. With a bound card it shows the card's
 * bank and the user id, disables submit for zero, refuses more than 10000 with a toast, and for
 * 100 opens the web cashier page; that recharge changes the balance only once the test marks it
 * paid. Without a card it shows the add prompt, which leads to the card list.
 */
package com.galvano.digital.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galvano.digital.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import auth.UserSession;
import okhttp3.Request;
import okhttp3.Response;

/** Recharge: whole yuan above 0, at most 10000 a time, then the outside cashier's page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_A);

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void amountRulesThenCashierThenPaidBalance() throws Exception {
        // The card is bound before the screen opens, so the screen's card lookup finds it.
        backend.bindCard("6222020000000001", "张三", "工商银行北京分行");
        float before = backend.balance();
        RechargeActivity screen = backend.open(RechargeActivity.class);
        // The add-card prompt goes away once the card answer arrives, which is what this wait
        // detects.
        TestBackend.waitUntil(() -> screen.getBinding().tvAddBackCard.getVisibility() != View.VISIBLE);
        assertEquals("工商银行北京分行", screen.getBinding().tvBackName.getText().toString());
        assertEquals(UserSession.instance.getUserInfo().getUid(), screen.getBinding().tvUid.getText().toString());

        screen.getBinding().etPrice.setText("0");
        assertFalse(screen.getBinding().tvSubmit.isEnabled());
        // Above the limit submit stays tappable; the refusal is a toast, and no screen starts.
        screen.getBinding().etPrice.setText("10001");
        TestBackend.tap(screen.getBinding().tvSubmit);
        assertEquals("单次充值金额不能超过1万元", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        screen.getBinding().etPrice.setText("100");
        TestBackend.tap(screen.getBinding().tvSubmit);
        TestBackend.waitUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent cashier = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("首信易充值", cashier.getStringExtra(WebActivity.EXTRA_TITLE));
        String url = cashier.getStringExtra(WebActivity.EXTRA_URL);

        // the cashier's page says unpaid, and the balance has not moved
        try (Response page = new okhttp3.OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("待支付"));
        }
        assertEquals(before, backend.balance(), 0.001f);
        // only the test's own call pays it
        assertTrue(backend.server.markRechargePaid(url.substring(url.lastIndexOf('/') + 1)));
        // Balances are in cents: 100 yuan adds 100 × 100 = 10000.
        assertEquals(before + 10000, backend.balance(), 0.001f);
    }

    @Test
    public void withoutCardTheAddPromptShowsAndPicksOneFromTheList() {
        RechargeActivity screen = backend.open(RechargeActivity.class);
        TestBackend.waitUntil(() -> screen.getBinding().tvAddBackCard.getVisibility() == View.VISIBLE);
        // A fresh backend has no card bound for this user, so tapping the card area opens the list
        // to pick one.
        TestBackend.tap(screen.getBinding().cosBackCard);
        assertEquals(BackCardListActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
