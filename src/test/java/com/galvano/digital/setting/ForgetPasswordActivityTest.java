/*
 * Drives the forgotten-trade-password screen through Robolectric against a TestBackend logged in
 * as USER_B. The first test fills the fields one at a time, tapping confirm after each, and
 * expects the toast for the next field still missing. It then requests an SMS code, lets the 60 s
 * countdown run out, is refused under the wrong name and succeeds under the right one. The second
 * test reaches the same screen from the main screen's fourth tab, using follow for each hop, then
 * buys an item with the new password. The backend is closed after each test.
 */
package com.galvano.digital.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galvano.digital.MainActivity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.detail.DigitalDetailActivity;
import com.galvano.digital.order.OrderActivity;
import com.galvano.digital.bean.request.VerifyPasswordReq;
import com.galvano.digital.wallet.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.api.UserService;
import dialog.VerifyPasswordDialog;
import person.PersonFragment;

/** Forgotten trade password: the checks in order, the code with its 60 s countdown, a refusal, the reset. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own backend already logged in as
     * USER_B.
     */
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_B);

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void checksCodeCountdownRefusalThenReset() {
        ForgetPasswordActivity screen = backend.open(ForgetPasswordActivity.class);
        // The order here is the order the screen checks its fields: each tap below fills one more
        // field, so the next message in the array becomes the latest toast.
        String[] messages = {"请输入姓名", "请输入18位数身份证号码", "请输入6位新密码", "请输入验证码"};
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[0], ShadowToast.getTextOfLatestToast());
        screen.getBinding().etName.setText("张三");
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[1], ShadowToast.getTextOfLatestToast());
        // Exactly 18 characters (6 + 8 + 4), so the length check passes and the password is the
        // next thing reported missing.
        screen.getBinding().etIdCard.setText("110101199202022345");
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[2], ShadowToast.getTextOfLatestToast());
        screen.getBinding().etPassword.setText("888888");
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[3], ShadowToast.getTextOfLatestToast());

        // the code goes to the user's own phone, and the button counts down 60 s
        TestBackend.tap(screen.getBinding().tvCode);
        // Sending the code is asynchronous; the button only disables once the countdown starts, so
        // the test waits for that before reading its text.
        TestBackend.waitUntil(() -> !screen.getBinding().tvCode.isEnabled());
        assertTrue(screen.getBinding().tvCode.getText().toString().matches("重新发送 \\d+s"));
        // Advancing the main looper 61 s runs past the full 60 s countdown, after which the label
        // drops its seconds and the button is enabled again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", screen.getBinding().tvCode.getText().toString());
        assertTrue(screen.getBinding().tvCode.isEnabled());
        // The stub server records the code it issued to USER_B, so the test can type the real
        // code.
        screen.getBinding().etCode.setText(backend.server.lastSmsCode(TestBackend.USER_B));

        // B is 李四, not 张三: the server refuses and the screen stays
        TestBackend.tap(screen.getBinding().tvEnsure);
        // The refusal arrives asynchronously, so the test polls for the server's message rather
        // than reading the toast once.
        TestBackend.waitUntil(() -> "姓名或身份证号不匹配".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        screen.getBinding().etName.setText("李四");
        TestBackend.tap(screen.getBinding().tvEnsure);
        TestBackend.waitUntil(screen::isFinishing);
        // A blocking verify call with the new password proves the reset reached the server, not
        // just the screen.
        HttpEntity<Object> answer = TestBackend.await(c -> TestBackend.api(UserService.class).verifyTransferPassword(new VerifyPasswordReq("888888"), c));
        assertTrue(answer.isSuccess());
    }

    /**
     * Waits until from has started an activity, takes that intent off the queue, checks its target
     * class and opens it with the same intent so its extras carry over; because the intent is
     * taken, a later call on the same activity sees the next one.
     */
    private <A extends Activity> A follow(Activity from, Class<A> to) {
        TestBackend.waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return backend.open(to, next);
    }

    /** 我的 → 设置 → 账号与安全 → 交易密码 → 忘记密码？, the reset, then a purchase with the new password. */
    @Test
    public void resetFromTheMainScreenThenBuyWithIt() {
        MainActivity main = backend.open(MainActivity.class);
        // Tab index 3 is the 我的 tab named in the javadoc above.
        main.getBinding().tabLayout.getTabAt(3).view.performClick();
        // The fragment is attached after the tab click is processed, so the test waits before
        // looking it up.
        TestBackend.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonFragment));
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PersonFragment)
                .map(f -> ((PersonFragment) f).getBinding()).findFirst().get().flowSetting.performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.getBinding().flowAccountInfo.performClick();
        AccountSecurityActivity security = follow(settings, AccountSecurityActivity.class);
        security.getBinding().flowPassword.performClick();
        AccountPasswordActivity password = follow(security, AccountPasswordActivity.class);
        password.getBinding().tvForgetPassword.performClick();
        ForgetPasswordActivity forget = follow(password, ForgetPasswordActivity.class);
        forget.getBinding().etName.setText("李四");
        forget.getBinding().etIdCard.setText("110101199202022345");
        forget.getBinding().etPassword.setText("888888");
        TestBackend.tap(forget.getBinding().tvCode);
        TestBackend.waitUntil(() -> !forget.getBinding().tvCode.isEnabled());
        forget.getBinding().etCode.setText(backend.server.lastSmsCode(TestBackend.USER_B));
        TestBackend.tap(forget.getBinding().tvEnsure);
        TestBackend.waitUntil(forget::isFinishing);

        Intent item = new Intent(RuntimeEnvironment.getApplication(), DigitalDetailActivity.class).putExtra("EXTRA_ID", "c1001");
        DigitalDetailActivity detail = backend.open(DigitalDetailActivity.class, item);
        // The buy button is tapped only after the detail screen has loaded the item for EXTRA_ID
        // c1001.
        TestBackend.waitUntil(() -> detail.currentDigital != null);
        TestBackend.tap(detail.getBinding().tvBug);
        // The password dialog is shown asynchronously and found by its tag.
        TestBackend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("VerifyPasswordDialog") != null);
        VerifyPasswordDialog dialog = (VerifyPasswordDialog) detail.getSupportFragmentManager().findFragmentByTag("VerifyPasswordDialog");
        dialog.getViewBinding().etCode.setText("888888");
        TestBackend.tap(dialog.getViewBinding().tvSet);
        // Reaching the order screen shows the purchase accepted the password set by the reset.
        follow(detail, OrderActivity.class);
    }
}
