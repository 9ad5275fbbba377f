/*
 * Tests the withdraw screen, which is started with the balance in cents as an extra and first
 * loads the user's card list. The amount field keeps two decimals and enables submit only from the
 * minimum up to the balance. Without a card, submit asks for one; without a trade password, a
 * set-password dialog leads to code verification. With a password, a dialog sends the withdraw: a
 * wrong password toasts the server's message, and the right one closes the screen and lowers the
 * balance.
 */
package com.galvano.digital.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galvano.digital.setting.CodeVerifyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dialog.SetPasswordDialog;
import dialog.VerifyPasswordDialog;

/** Withdraw: the amount rules, a card first, the trade password (set it, or enter it), then the money leaves. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    /**
     * Not logged in here: each test logs in the user it needs before open() reads the balance.
     */
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() {
        backend.close();
    }

    /** As WalletActivity starts it: the balance (cents) it shows goes along. */
    private WithdrawActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class);
        // balance() calls the API with the session token, so login must come before open().
        intent.putExtra("EXTRA_BALANCE", backend.balance());
        WithdrawActivity screen = backend.open(WithdrawActivity.class, intent);
        // both show until the card list answers; then exactly one of them does
        TestBackend.waitUntil(() -> (screen.getBinding().tvAddBackCard.getVisibility() == View.VISIBLE)
                != (screen.getBinding().groupBackCard.getVisibility() == View.VISIBLE));
        return screen;
    }

    @Test
    public void amountRulesAndNoCard() {
        backend.login(TestBackend.USER_A);
        WithdrawActivity screen = open();
        float balance = screen.getBalance();
        // The balance label is a fixed prefix followed by the formatter's text for the cents
        // passed in.
        assertEquals("余额:￥" + app.format.PriceFormatter.INSTANCE.format(balance), screen.getBinding().tvBalance.getText().toString());

        // 9.99 leaves submit disabled while 10 is accepted further down, so amounts under 10 are
        // refused.
        screen.getBinding().etPrice.setText("9.99");
        assertFalse(screen.getBinding().tvSubmit.isEnabled());
        screen.getBinding().etPrice.setText("12.345");
        // A third decimal is dropped as it is typed, so 12.345 becomes 12.34.
        assertEquals("12.34", screen.getBinding().etPrice.getText().toString());
        assertTrue(screen.getBinding().tvSubmit.isEnabled());
        // One whole yuan above the balance: a balance of 51203 cents gives 512 + 1 = 513, which is
        // over 512.03.
        screen.getBinding().etPrice.setText(String.valueOf((int) (balance / 100) + 1));
        assertFalse(screen.getBinding().tvSubmit.isEnabled());

        screen.getBinding().etPrice.setText("10");
        TestBackend.tap(screen.getBinding().tvSubmit);
        // The amount is valid, but this fresh backend has no card bound, so submit stops at the
        // card check.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        // the whole balance to the cent: 512.03f * 100 comes out just above 51203
        Intent all = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("EXTRA_BALANCE", 51203f);
        WithdrawActivity full = backend.open(WithdrawActivity.class, all);
        full.getBinding().etPrice.setText("512.03");
        // An amount equal to the balance counts as within it.
        assertTrue(full.getBinding().tvSubmit.isEnabled());
    }

    @Test
    public void noTradePasswordAsksToSetOne() {
        backend.login(TestBackend.USER_A);
        backend.bindCard("6222020000000001", "张三", "工商银行北京分行");
        WithdrawActivity screen = open();
        screen.getBinding().etPrice.setText("10");
        TestBackend.tap(screen.getBinding().tvSubmit);
        // The dialog is looked up by its tag; null here would mean the screen did not offer to set
        // a password.
        SetPasswordDialog prompt = (SetPasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("SetPasswordDialog");
        TestBackend.tap(prompt.getBinding().tvSet);
        assertEquals(CodeVerifyActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Tapping set both starts code verification and dismisses the dialog.
        assertFalse(prompt.isAdded());
    }

    @Test
    public void tradePasswordThenMoneyLeaves() {
        backend.login(TestBackend.USER_B);
        backend.bindCard("6222020000000003", "李四", "农业银行杭州分行");
        float before = backend.balance();
        WithdrawActivity screen = open();
        // The bound card's bank shows once the card list answers.
        assertEquals("农业银行杭州分行", screen.getBinding().tvBackName.getText().toString());
        screen.getBinding().etPrice.setText("10.5");

        // a wrong password: the server's message, and the screen stays
        TestBackend.tap(screen.getBinding().tvSubmit);
        VerifyPasswordDialog wrong = (VerifyPasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("VerifyPasswordDialog");
        wrong.getBinding().etCode.setText("000000");
        TestBackend.tap(wrong.getBinding().tvSet);
        // The server checks the password, and its refusal arrives later as a toast.
        TestBackend.waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // Submitting again opens a new dialog; idling lets the transaction add it before the
        // lookup by tag.
        TestBackend.tap(screen.getBinding().tvSubmit);
        ShadowLooper.idleMainLooper();
        VerifyPasswordDialog right = (VerifyPasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("VerifyPasswordDialog");
        right.getBinding().etCode.setText("123456");
        TestBackend.tap(right.getBinding().tvSet);
        TestBackend.waitUntil(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // 10.5 yuan is 1050 cents taken from the balance.
        assertEquals(before - 1050, backend.balance(), 0.001f);
    }
}
