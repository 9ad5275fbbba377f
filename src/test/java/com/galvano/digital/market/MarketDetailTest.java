/*
 * Drives the market detail screen under Robolectric against a fresh stub backend for each test,
 * built in @Before and closed in @After, so every test starts from the seeded listings and
 * balances. Each test opens the screen for a listing id and waits for its load. It then checks the
 * shown fields, the gates the buy button passes through, or a purchase from end to end. Server
 * state is read back through Market's direct API calls. The purchase tests need Market's login and
 * setTradePassword to have set the session before the screen opens.
 */
package com.galvano.digital.market;

import static com.galvano.digital.market.Market.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.ChangePriceReq;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.person.collect.MyCollectActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.MarketService;
import app.dialog2.RechargeDialog;
import dialog.SetPasswordDialog;

/** A market listing: what it shows, the buy gates, and buying it (lock, password, pay). */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailTest {
    /**
     * The seeded price is 2500 cents, which the screen formats as ￥25.00 and which a purchase
     * should take from the buyer's balance.
     */
    private static final String LISTING = "mp3";   // B's 《青铜古韵》 for 25 yuan
    private Market market;

    @Before
    public void start() {
        // A new Market starts a new StubServer on a free port and points app.baseUrl at it, so one
        // test's purchase or price change does not reach the next.
        market = new Market();
    }

    @After
    public void stop() {
        // Closing destroys every activity opened through market.open, stops the server and clears
        // the session.
        market.close();
    }

    private MarketDetailActivity open(String id) {
        // as the market grid starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketDetailActivity.class);
        intent.putExtra("EXTRA_ID", id);
        MarketDetailActivity screen = market.open(MarketDetailActivity.class, intent);
        // The listing loads asynchronously, so the binding is only asserted on once the screen's
        // market field has been filled.
        waitUntil(() -> screen.market != null);
        return screen;
    }

    /**
     * Pops the next started intent, so a second call returns the one after it or null; the
     * short-balance and wrong-password tests use null to show nothing was started.
     */
    private static Intent next(MarketDetailActivity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void viewListingAndCopyItsHash() {
        MarketDetailActivity screen = open(LISTING);
        String hash = screen.market.getHash_code();
        assertEquals("青铜古韵", screen.getBinding().tvTitle.getText().toString());
        // The hash is masked as its first six characters, three asterisks and its last six: for a
        // hash of length n, substring(0, 6) + "***" + substring(n - 6).
        assertEquals(hash.substring(0, 6) + "***" + hash.substring(hash.length() - 6), screen.getBinding().tvHash.getText().toString());
        assertEquals("￥25.00", screen.getBinding().tvPrice.getText().toString());
        assertEquals("立即购买", screen.getBinding().tvBug.getText().toString());
        assertTrue(screen.getBinding().tvBug.isEnabled());

        // The copy button puts the full, unmasked hash on the clipboard, not the masked text
        // shown.
        screen.getBinding().imageCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(hash, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void lockedListingCannotBeBought() {
        MarketDetailActivity screen = open("mp6");
        // mp6 is seeded as locked, so the button shows the pending-payment text and is disabled.
        assertEquals("商品锁定中\n 待支付", screen.getBinding().tvBug.getText().toString());
        assertFalse(screen.getBinding().tvBug.isEnabled());
    }

    @Test
    public void buyingAsksForLoginThenRealNameThenTradePassword() {
        MarketDetailActivity screen = open(LISTING);
        // With no session the first click starts the login screen; a plain performClick works here
        // because nothing was clicked earlier within the double-tap guard.
        screen.getBinding().tvBug.performClick();
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        market.login("13800000003");   // C: no real name
        // Market.tap waits past the 500 ms double-tap guard, which a second click right after the
        // first would hit.
        Market.tap(screen.getBinding().tvBug);
        assertEquals(RealNameVerifyActivity.class.getName(), next(screen).getComponent().getClassName());

        market.login(Market.A);        // A: no trade password yet
        Market.tap(screen.getBinding().tvBug);
        // A missing trade password is reported by a dialog rather than a new activity; the listing
        // state is then checked to show the click did not lock it.
        waitUntil(() -> Market.find(screen, SetPasswordDialog.class) != null);
        assertEquals("pubing", Market.listing(LISTING).getState());
    }

    @Test
    public void buyListingMovesItemAndMoney() {
        market.login(Market.A).setTradePassword(Market.A);
        // The balance is in cents, so a starting balance of 100000 should read 97500 after paying
        // the 2500-cent price.
        float before = Market.balance();
        MarketDetailActivity screen = open(LISTING);
        screen.getBinding().tvBug.performClick();
        Market.enterPassword(screen, Market.PWD);
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // A successful payment starts the collection screen and finishes this one.
        assertEquals(MyCollectActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("saled", Market.listing(LISTING).getState());
        assertEquals(before - 2500, Market.balance(), 0.001);
    }

    @Test
    public void shortBalanceOffersRecharge() {
        market.login(Market.B);
        MarketService api = Market.api(MarketService.class);
        // As seller B the price is raised to 99999 through the API with B's trade password, so
        // buyer A's balance falls short.
        HttpEntity<Object> raised = Market.call(c -> api.updateConsignPrice(LISTING, new ChangePriceReq(99999, Market.PWD), c));
        assertEquals(200, raised.getStatus());
        market.login(Market.A).setTradePassword(Market.A);
        MarketDetailActivity screen = open(LISTING);
        screen.getBinding().tvBug.performClick();
        Market.enterPassword(screen, Market.PWD);
        waitUntil(() -> Market.find(screen, RechargeDialog.class) != null);
        // The recharge dialog is the only outcome: no activity was started.
        assertNull(next(screen));
    }

    @Test
    public void wrongPasswordShowsItsMessage() {
        market.login(Market.A).setTradePassword(Market.A);
        MarketDetailActivity screen = open(LISTING);
        screen.getBinding().tvBug.performClick();
        Market.enterPassword(screen, "000000");
        // The error arrives as a toast after a request on another thread, so the toast text is
        // polled.
        waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(screen));
        // The listing can still be fetched after the failed payment.
        assertNotNull(Market.listing(LISTING));
    }
}
