/*
 * Robolectric tests of account security, the about page and the benefits page, each against a
 * fresh StubServer from Backend with a phone-sized screen. Tests log in a user by SMS, build the
 * screen and check where a row's click leads using started, or what the screen shows once loaded,
 * polling with waitFor where the work is asynchronous. The three users differ: A is verified and
 * has no trade password, B has a trade password and no discount, C is not verified.
 */
package com.galvano.digital.social;

import static com.galvano.digital.social.Backend.A;
import static com.galvano.digital.social.Backend.B;
import static com.galvano.digital.social.Backend.C;
import static com.galvano.digital.social.Backend.shows;
import static com.galvano.digital.social.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvano.digital.about.AboutActivity;
import com.galvano.digital.beneficial.BeneficialActivity;
import com.galvano.digital.setting.AccountPasswordActivity;
import com.galvano.digital.setting.AccountSecurityActivity;
import com.galvano.digital.setting.CodeVerifyActivity;
import com.galvano.digital.setting.PasswordActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;
import com.galvano.digital.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.status.LoadState;
import auth.UserSession;
import dialog2.DeleteAccountDialog;
import stubserver.StubServer;

/** Account security, the about page and my benefits, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Backend.PHONE)
public class AccountTest {
    /**
     * Set in setUp and stopped in tearDown; one test stops it itself earlier.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Starts a new stub server, points the app at it and clears any session left by an earlier
        // test.
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Backend.stop ignores the IllegalStateException of an already-stopped server, which
        // failedBenefitsShowTheErrorState leaves behind.
        Backend.stop(server);
    }

    private static AccountSecurityActivity security() {
        return Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
    }

    /**
     * Clicks the row and returns the class name of the activity it started, or null if it started
     * none.
     */
    private static String started(android.app.Activity screen, View row) {
        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tradePasswordRowOpensTheScreenThatSetsOrChangesIt() {
        Backend.login(server, A);   // no trade password yet: the SMS check comes first
        AccountSecurityActivity screen = security();
        assertEquals(AccountPasswordActivity.class.getName(), started(screen, screen.getBinding().flowPassword));
        // Built directly rather than from the intent, since it is the screen the row just opened.
        AccountPasswordActivity password = Robolectric.buildActivity(AccountPasswordActivity.class).setup().get();
        assertEquals("设置交易密码", password.getBinding().tvSetPassword.getText().toString());
        assertEquals(CodeVerifyActivity.class.getName(), started(password, password.getBinding().tvSetPassword));

        Backend.login(server, B);   // has one: change it, starting from the old one
        password = Robolectric.buildActivity(AccountPasswordActivity.class).setup().get();
        assertEquals("修改交易密码", password.getBinding().tvSetPassword.getText().toString());
        password.getBinding().tvSetPassword.performClick();
        Intent next = shadowOf(password).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        // EXTRA_TYPE 0 sends B into the change flow at the old-password step.
        assertEquals(0, next.getIntExtra("EXTRA_TYPE", -1));
    }

    @Test
    public void realNameRowShowsTheStateAndVerifiesOnlyWhenMissing() {
        Backend.login(server, A);
        AccountSecurityActivity screen = security();
        assertEquals("已认证", screen.getBinding().tvRealName.getText().toString());
        // A verified user's row opens nothing.
        assertNull(started(screen, screen.getBinding().flowRealName));

        Backend.login(server, C);
        screen = security();
        assertEquals("未认证", screen.getBinding().tvRealName.getText().toString());
        assertEquals(RealNameVerifyActivity.class.getName(), started(screen, screen.getBinding().flowRealName));
    }

    @Test
    public void deleteAccountAsksThenEndsTheSession() {
        Backend.login(server, A);
        AccountSecurityActivity screen = security();
        screen.getBinding().tvDelete.performClick();
        // The dialog is attached after the click is processed, so the test polls the fragment list
        // for it.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DeleteAccountDialog));
        DeleteAccountDialog dialog = (DeleteAccountDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeleteAccountDialog).findFirst().get();
        assertTrue(shows(dialog.getBinding().getRoot(), "注销账号"));
        dialog.getBinding().tvEnsure.performClick();

        // The session and the screen are checked right after the confirm click, with no waiting.
        assertFalse(UserSession.instance.isLoggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteAccountDialogComesBackAfterRotation() {
        Backend.login(server, A);
        ActivityController<AccountSecurityActivity> controller =
                Robolectric.buildActivity(AccountSecurityActivity.class).setup();
        controller.get().getBinding().tvDelete.performClick();
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DeleteAccountDialog));

        controller.recreate();   // the restored dialog is made again through its no-argument constructor
        // controller.get() now returns the recreated activity, whose fragment manager restored the
        // dialog.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DeleteAccountDialog));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheInfoPages() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V2.0.8", screen.getBinding().tvVersion.getText().toString());
        // Rows and titles are parallel arrays: row i must open WebActivity with titles[i]
        // somewhere in its extras, checked through the Bundle's string form.
        View[] rows = {screen.getBinding().flowUserUrl, screen.getBinding().flowPrivate, screen.getBinding().flowSDK, screen.getBinding().flowPermission};
        String[] titles = {"用户协议", "隐私协议", "第三方sdk目录说明", "应用权限申请与使用情况说明"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getExtras().toString().contains(titles[i]));
        }
    }

    @Test
    public void benefitsShowTheMonthsFigures() {
        Backend.login(server, A);
        BeneficialActivity screen = Robolectric.buildActivity(BeneficialActivity.class).setup().get();
        // The figures are read only after the screen reports its content loaded.
        waitFor(() -> screen.getState().getValue() == LoadState.Content);
        assertEquals("当月剩余次数：3", screen.getBinding().tvLeftNum.getText().toString());
        assertEquals("当月剩余次数：1", screen.getBinding().tvBoxLeftNum.getText().toString());
        assertEquals("95 折", screen.getBinding().tvSale.getText().toString());
        // These are the stub server's figures for user A.
        assertEquals("0.1元购次数：2", screen.getBinding().tvBuyLeft.getText().toString());
    }

    @Test
    public void noDiscountHidesItsBlock() {
        Backend.login(server, B);
        BeneficialActivity screen = Robolectric.buildActivity(BeneficialActivity.class).setup().get();
        waitFor(() -> screen.getState().getValue() == LoadState.Content);
        // cos2 is the discount block, hidden for B, who has no discount.
        assertEquals(View.GONE, screen.getBinding().cos2.getVisibility());
        assertFalse(screen.getBinding().tvSale.isShown());   // the discount's block, not the blind boxes'
        assertTrue(screen.getBinding().tvBoxLeftNum.isShown() && screen.getBinding().tvBuyLeft.isShown());
    }

    @Test
    public void failedBenefitsShowTheErrorState() {
        Backend.login(server, A);
        // Stopping the server before the screen is built makes its load fail; tearDown then meets
        // an already-stopped server.
        server.stop();
        BeneficialActivity screen = Robolectric.buildActivity(BeneficialActivity.class).setup().get();
        waitFor(() -> screen.getState().getValue() == LoadState.Error);
    }
}
