/*
 * Checks the bind-card screen's validation and its server round trip: tapping bind as the fields
 * are filled one at a time shows each missing-field prompt in turn, then a server refusal keeps
 * the screen open, and a success closes it and posts one success event on the event bus.
 */
package com.galvano.digital.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvano.digital.bean.event.BindCardSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a card: the four checks in order, a refusal's message, then success closes and tells the list. */
@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_A);
    /**
     * Counts the success events received while this test is registered on the bus.
     */
    private int bound;

    @After
    public void stop() {
        // Unregisters the test before the backend closes, so the shared default bus keeps no stale
        // subscriber for later tests.
        EventBus.getDefault().unregister(this);
        backend.close();
    }

    @Subscribe
    public void on(BindCardSuccessEvent event) {
        bound++;
    }

    @Test
    public void checksInOrderRefusalThenSuccess() {
        EventBus.getDefault().register(this);
        BindCardActivity screen = backend.open(BindCardActivity.class);

        // With every field empty the first prompt concerns the name; each later tap comes with one
        // more field filled, so the order of the prompts is the order of the checks.
        TestBackend.tap(screen.getBinding().tvBind);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        screen.getBinding().etRealName.setText("李四");
        TestBackend.tap(screen.getBinding().tvBind);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        screen.getBinding().etBackCard.setText("6222020000000009");
        TestBackend.tap(screen.getBinding().tvBind);
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());
        screen.getBinding().etOpenBackCard.setText("建设银行深圳分行");
        TestBackend.tap(screen.getBinding().tvBind);
        assertEquals("请输入预留手机号", ShadowToast.getTextOfLatestToast());
        screen.getBinding().etPhone.setText("13900000000");

        // the server wants the card holder to be the verified user (张三)
        TestBackend.tap(screen.getBinding().tvBind);
        // The refusal comes from the server asynchronously, so the toast is waited for instead of
        // being asserted at once.
        TestBackend.waitUntil(() -> "持卡人姓名须与实名信息一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        screen.getBinding().etRealName.setText("张三");
        TestBackend.tap(screen.getBinding().tvBind);
        TestBackend.waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // Exactly one event, because the refused attempt posted none.
        assertEquals(1, bound);
    }
}
