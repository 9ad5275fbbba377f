/*
 * Shows VerifyPasswordDialog over a WalletActivity for a logged-in USER_B and records what its
 * callback receives. With price 990 the price row reads ￥9.90, five digits are refused, and six
 * digits reach the callback and close the dialog. With price 0 the row is hidden, and cancel
 * closes the dialog without calling back.
 */
package com.galvano.digital.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvano.digital.wallet.TestBackend;
import com.galvano.digital.wallet.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dialog.VerifyPasswordDialog;
import kotlin.Unit;

/** The 6-digit trade password a payment asks for reaches the caller's action. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPasswordDialogTest {
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_B);

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void sixDigitsReachTheAction() {
        WalletActivity host = backend.open(WalletActivity.class);
        List<String> entered = new ArrayList<>();
        // The price 990 is shown as ￥9.90, i.e. 990 / 100 with two decimals; the callback just
        // records each password it gets.
        VerifyPasswordDialog dialog = new VerifyPasswordDialog(990f, password -> {
            entered.add(password);
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager());
        // Idling the main looper lets the dialog's view be created before its binding is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.getBinding().tvPrice.getVisibility());
        assertEquals("￥9.90", dialog.getBinding().tvPrice.getText().toString());

        // Five digits: the dialog reports the 6-digit rule and never calls the callback.
        dialog.getBinding().etCode.setText("12345");
        TestBackend.tap(dialog.getBinding().tvSet);
        assertEquals("请输入6位交易密码", ShadowToast.getTextOfLatestToast());
        assertTrue(entered.isEmpty());
        dialog.getBinding().etCode.setText("123456");
        TestBackend.tap(dialog.getBinding().tvSet);
        assertEquals("123456", entered.get(0));
        // Passing the password on also dismisses the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void noPriceRowAndCancelSendsNothing() {
        WalletActivity host = backend.open(WalletActivity.class);
        List<String> entered = new ArrayList<>();
        // A price of 0 makes the dialog hide its price row.
        VerifyPasswordDialog dialog = new VerifyPasswordDialog(0f, password -> {
            entered.add(password);
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, dialog.getBinding().tvPrice.getVisibility());
        TestBackend.tap(dialog.getBinding().tvCancel);
        assertFalse(dialog.isAdded());
        assertTrue(entered.isEmpty());
    }
}
