package com.galvano.digital.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.VerifyPasswordReq;
import com.galvano.digital.wallet.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.api.UserService;

/** Forgotten trade password: the checks in order, the code with its 60 s countdown, a refusal, the reset. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_B);

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void checksCodeCountdownRefusalThenReset() {
        ForgetPasswordActivity screen = backend.open(ForgetPasswordActivity.class);
        String[] messages = {"请输入姓名", "请输入18位数身份证号码", "请输入6位新密码", "请输入验证码"};
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[0], ShadowToast.getTextOfLatestToast());
        screen.getBinding().etName.setText("张三");
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[1], ShadowToast.getTextOfLatestToast());
        screen.getBinding().etIdCard.setText("110101199202022345");
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[2], ShadowToast.getTextOfLatestToast());
        screen.getBinding().etPassword.setText("888888");
        TestBackend.tap(screen.getBinding().tvEnsure);
        assertEquals(messages[3], ShadowToast.getTextOfLatestToast());

        // the code goes to the user's own phone, and the button counts down 60 s
        TestBackend.tap(screen.getBinding().tvCode);
        TestBackend.waitUntil(() -> !screen.getBinding().tvCode.isEnabled());
        assertTrue(screen.getBinding().tvCode.getText().toString().matches("重新发送 \\d+s"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", screen.getBinding().tvCode.getText().toString());
        assertTrue(screen.getBinding().tvCode.isEnabled());
        screen.getBinding().etCode.setText(backend.server.lastSmsCode(TestBackend.USER_B));

        // B is 李四, not 张三: the server refuses and the screen stays
        TestBackend.tap(screen.getBinding().tvEnsure);
        TestBackend.waitUntil(() -> "姓名或身份证号不匹配".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        screen.getBinding().etName.setText("李四");
        TestBackend.tap(screen.getBinding().tvEnsure);
        TestBackend.waitUntil(screen::isFinishing);
        HttpEntity<Object> answer = TestBackend.await(c -> TestBackend.api(UserService.class).verifyTransferPassword(new VerifyPasswordReq("888888"), c));
        assertTrue(answer.isSuccess());
    }
}
