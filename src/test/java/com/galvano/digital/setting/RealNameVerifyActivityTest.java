/*
 * Tests the real-name verification screen against a TestBackend, with each test logging in its own
 * user. One test checks the blank-name and 17-character-ID toasts, then submits a valid
 * 18-character ID and confirms the name sticks after a fresh login; the other shows a server
 * refusal keeps the screen open.
 */
package com.galvano.digital.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galvano.digital.wallet.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import auth.UserSession;

/** Real-name verification: name, then an 18-character ID number; success closes and the user is verified. */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerifyActivityTest {
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void checksInOrderThenVerified() {
        backend.login(TestBackend.USER_C);
        RealNameVerifyActivity screen = backend.open(RealNameVerifyActivity.class);

        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        screen.getBinding().etName.setText("王五");
        // 17 characters (6 + 8 + 3), one short, so the 18-digit message appears.
        screen.getBinding().etIdCard.setText("11010119950303345");
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals("请输入18位数身份证号码", ShadowToast.getTextOfLatestToast());

        // Adding X makes 18 characters, which passes the check.
        screen.getBinding().etIdCard.setText("11010119950303345X");
        TestBackend.tap(screen.getBinding().tvEnsure);
        TestBackend.waitUntil(screen::isFinishing);
        assertEquals("王五", UserSession.instance.getUserInfo().getRealname());
        // Logging in again reloads the user info from the server, so the repeated assertion shows
        // the name was stored there and not only in the cached session.
        backend.login(TestBackend.USER_C);
        assertEquals("王五", UserSession.instance.getUserInfo().getRealname());
    }

    @Test
    public void refusalShowsTheServersMessageAndStays() {
        backend.login(TestBackend.USER_A);
        RealNameVerifyActivity screen = backend.open(RealNameVerifyActivity.class);
        screen.getBinding().etName.setText("张三");
        screen.getBinding().etIdCard.setText("110101199001011234");
        TestBackend.tap(screen.getBinding().tvEnsure);
        // USER_A is already verified; the screen shows the server's own message and does not
        // close.
        TestBackend.waitUntil(() -> "已完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
