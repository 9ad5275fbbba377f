/*
 * Shows the insufficient-balance dialog twice over a wallet screen: its cancel button dismisses it
 * without starting anything, and its recharge button starts the recharge screen and dismisses it.
 */
package com.galvano.digital.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.dialog2.RechargeDialog;

/** The "insufficient balance" prompt a payment shows: cancel closes it, recharge opens the recharge screen. */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogTest {
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_A);

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void cancelOrGoToRecharge() {
        WalletActivity host = backend.open(WalletActivity.class);

        RechargeDialog cancelled = new RechargeDialog();
        cancelled.show(host.getSupportFragmentManager());
        // Idling the main looper runs the fragment transaction, so the dialog's view and binding
        // exist before the tap.
        ShadowLooper.idleMainLooper();
        TestBackend.tap(cancelled.getBinding().tvCancel);
        // isAdded() false means the dialog was removed from the fragment manager.
        assertFalse(cancelled.isAdded());
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());

        RechargeDialog recharge = new RechargeDialog();
        recharge.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        TestBackend.tap(recharge.getBinding().tvRecharge);
        assertEquals(RechargeActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(recharge.isAdded());
    }
}
