/*
 * Walks the trade-password screens against a TestBackend. The first test sets a first password:
 * CodeVerifyActivity checks an SMS code, then PasswordActivity is opened twice from each started
 * intent, with EXTRA_TYPE 1 for the new password and 2 for the repeat. The second test changes it
 * starting from EXTRA_TYPE 0, the old password, which travels forward in a SetPasswordReq. Both
 * finish by asking the server, through serverAccepts, which password it now takes.
 */
package com.galvano.digital.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.SetPasswordReq;
import com.galvano.digital.bean.request.VerifyPasswordReq;
import com.galvano.digital.wallet.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.api.UserService;
import auth.UserSession;

/** Setting a first trade password (SMS check, new, again) and changing it (old, new, again). */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest {
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() {
        backend.close();
    }

    /**
     * Makes a blocking verifyTransferPassword call in the current session and reports whether the
     * server accepted the password.
     */
    private static boolean serverAccepts(String password) {
        HttpEntity<Object> answer = TestBackend.await(c -> TestBackend.api(UserService.class).verifyTransferPassword(new VerifyPasswordReq(password), c));
        return answer.isSuccess();
    }

    /**
     * Waits for the screen to start an activity and takes that intent off the queue, so repeated
     * calls return successive intents.
     */
    private static Intent next(android.app.Activity screen) {
        TestBackend.waitUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void smsCheckThenNewPasswordTwice() {
        backend.login(TestBackend.USER_A);
        CodeVerifyActivity verify = backend.open(CodeVerifyActivity.class);
        TestBackend.tap(verify.getBinding().tvEnsure);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        TestBackend.tap(verify.getBinding().tvCode);
        TestBackend.waitUntil(() -> !verify.getBinding().tvCode.isEnabled());
        assertTrue(verify.getBinding().tvCode.getText().toString().matches("重新发送 \\d+s"));
        // Picks whichever of two codes differs from the one actually sent, so the entry is always
        // wrong.
        verify.getBinding().etCode.setText("000000".equals(backend.server.lastSmsCode(TestBackend.USER_A)) ? "111111" : "000000");
        TestBackend.tap(verify.getBinding().tvEnsure);
        TestBackend.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        verify.getBinding().etCode.setText(backend.server.lastSmsCode(TestBackend.USER_A));
        TestBackend.tap(verify.getBinding().tvEnsure);
        Intent toNew = next(verify);
        assertTrue(verify.isFinishing());
        // EXTRA_TYPE 1 makes PasswordActivity ask for the new password, as the hint below
        // confirms.
        assertEquals(1, toNew.getIntExtra("EXTRA_TYPE", -1));

        PasswordActivity newPassword = backend.open(PasswordActivity.class, toNew);
        assertEquals("请输入6位新密码", newPassword.getBinding().etPassword.getHint().toString());
        // Four digits are refused with the same text the field shows as its hint.
        newPassword.getBinding().etPassword.setText("6543");
        TestBackend.tap(newPassword.getBinding().tvSave);
        assertEquals("请输入6位新密码", ShadowToast.getTextOfLatestToast());
        newPassword.getBinding().etPassword.setText("654321");
        TestBackend.tap(newPassword.getBinding().tvSave);
        Intent toAgain = next(newPassword);
        // EXTRA_TYPE 2 is the repeat step, which compares against the password from step 1.
        assertEquals(2, toAgain.getIntExtra("EXTRA_TYPE", -1));

        PasswordActivity again = backend.open(PasswordActivity.class, toAgain);
        again.getBinding().etPassword.setText("111111");
        TestBackend.tap(again.getBinding().tvSave);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        again.getBinding().etPassword.setText("654321");
        TestBackend.tap(again.getBinding().tvSave);
        // Saving the matching repeat closes both the repeat screen and the new-password screen
        // behind it.
        TestBackend.waitUntil(() -> again.isFinishing() && newPassword.isFinishing());
        // The cached user info now records that a trade password exists.
        assertTrue(UserSession.instance.getUserInfo().getTransfer_pwd());
        assertTrue(serverAccepts("654321"));
    }

    @Test
    public void changeWithTheOldPassword() {
        backend.login(TestBackend.USER_B);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class);
        // EXTRA_TYPE 0 starts the change flow with the old password.
        start.putExtra("EXTRA_TYPE", 0);
        PasswordActivity old = backend.open(PasswordActivity.class, start);
        assertEquals("请输入6位原密码", old.getBinding().etPassword.getHint().toString());
        old.getBinding().etPassword.setText("000000");
        TestBackend.tap(old.getBinding().tvSave);
        // A wrong old password is rejected by the server, so the test polls for its message.
        TestBackend.waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        old.getBinding().etPassword.setText("123456");
        TestBackend.tap(old.getBinding().tvSave);
        Intent toNew = next(old);
        // The accepted old password is carried to the next step inside the SetPasswordReq
        // parcelable under EXTRA_PASSWORD.
        assertEquals("123456", ((SetPasswordReq) toNew.getParcelableExtra("EXTRA_PASSWORD")).getOld_pwd());

        PasswordActivity newPassword = backend.open(PasswordActivity.class, toNew);
        newPassword.getBinding().etPassword.setText("777777");
        TestBackend.tap(newPassword.getBinding().tvSave);
        PasswordActivity again = backend.open(PasswordActivity.class, next(newPassword));
        again.getBinding().etPassword.setText("777777");
        TestBackend.tap(again.getBinding().tvSave);
        // The final save closes all three screens of the change flow.
        TestBackend.waitUntil(() -> old.isFinishing() && newPassword.isFinishing() && again.isFinishing());
        assertTrue(serverAccepts("777777"));
        // After the change the server no longer takes 123456.
        assertFalse(serverAccepts("123456"));
    }
}
