/*
 * Checks the wallet screen's balance display and buttons. The shown text must equal the price
 * formatter's output for the backend's balance, and after money is added on the server it updates
 * both on the refresh icon and on a withdraw-success event. The recharge, withdraw and bill
 * buttons each start their screen, the withdraw one with the balance as an extra.
 */
package com.galvano.digital.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvano.digital.bean.event.WithdrawSuccessEvent;
import com.galvano.digital.wallet.bill.BillActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.format.PriceFormatter;

/** My balance: shown on open, refreshed by the refresh icon and by a withdraw event; the buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_A);

    @After
    public void stop() {
        backend.close();
    }

    /**
     * Balances are in cents, so the expected text comes from the formatter the screen uses, not
     * from hand-written strings.
     */
    private String shown(float cents) {
        return PriceFormatter.INSTANCE.format(cents);
    }

    @Test
    public void balanceIsShownAndRefreshed() {
        WalletActivity wallet = backend.open(WalletActivity.class);
        float before = backend.balance();
        TestBackend.waitUntil(() -> wallet.getBinding().tvPrice.getText().toString().equals(shown(before)));

        // money moves on the server: the refresh icon shows it
        backend.rechargePaid(50);
        TestBackend.tap(wallet.getBinding().imageRefreshWallet);
        TestBackend.waitUntil(() -> wallet.getBinding().tvPrice.getText().toString().equals(shown(before + 5000)));

        // and so does the event a withdraw posts
        backend.rechargePaid(20);
        // The event carries no amount; the screen reloads the balance, which after the second
        // recharge of 20 yuan is before + 7000.
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        TestBackend.waitUntil(() -> wallet.getBinding().tvPrice.getText().toString().equals(shown(before + 7000)));
    }

    @Test
    public void buttonsOpenRechargeWithdrawAndBills() {
        WalletActivity wallet = backend.open(WalletActivity.class);
        float balance = backend.balance();
        TestBackend.waitUntil(() -> wallet.getBinding().tvPrice.getText().toString().equals(shown(balance)));

        TestBackend.tap(wallet.getBinding().tvRecharge);
        assertEquals(RechargeActivity.class.getName(), Shadows.shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        TestBackend.tap(wallet.getBinding().tvWithdraw);
        Intent withdraw = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdraw intent carries the balance in cents under EXTRA_BALANCE; the default of -1
        // makes a missing extra fail the check.
        assertEquals(balance, withdraw.getFloatExtra("EXTRA_BALANCE", -1f), 0.001f);
        TestBackend.tap(wallet.getBinding().tvBillDetail);
        assertEquals(BillActivity.class.getName(), Shadows.shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }
}
