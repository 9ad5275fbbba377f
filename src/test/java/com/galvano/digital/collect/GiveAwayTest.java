/*
 * Checks giving an owned item to another user, using the Backend stub and the OwnedItemTest
 * helpers. The giveWay helper fills in the receiver and trade password fields on GiveWayActivity
 * and taps confirm. The toasts for a blank receiver and a short password are checked right after
 * the tap, while those for a wrong password and for giving to oneself are waited for. A successful
 * gift closes both the give screen and the item detail, and B's c2002 series ends up empty while
 * A's lists two items.
 */
package com.galvano.digital.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.databinding.ActivityGiveWayBinding;
import com.galvano.digital.person.GiveWayActivity;
import com.galvano.digital.person.SelfDigitalDetailActivity;
import com.galvano.digital.person.SelfDigitalDetailActivity$GiveWayClickAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Giving an owned item to another user, and the rules that guard it. */
@RunWith(RobolectricTestRunner.class)
public class GiveAwayTest {
    /**
     * Assigned by each test, since each logs in its own user; stop() shuts that backend down.
     */
    private Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Sets both fields and taps confirm, then returns the binding so callers can inspect it.
     */
    private static ActivityGiveWayBinding giveWay(GiveWayActivity activity, String toUser, String pwd) {
        ActivityGiveWayBinding binding = activity.getBinding();
        binding.etAddress.setText(toUser);
        binding.etPassword.setText(pwd);
        binding.tvEnsure.performClick();
        return binding;
    }

    @Test
    public void giftLeavesMyCollectionAndClosesTheDetail() {
        backend = new Backend().login(Backend.B);   // B has trade password 123456
        // B's first c2002 item, whose detail screen the gift starts from.
        DigitalEntity water = OwnedItemTest.series("c2002").get(0);
        SelfDigitalDetailActivity detail = OwnedItemTest.openDetail(water.getId());

        // The give button on the detail screen starts GiveWayActivity, and the test builds that
        // activity from the captured intent.
        detail.getBinding().flowGiveWay.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GiveWayActivity.class.getName(), next.getComponent().getClassName());
        GiveWayActivity activity = Robolectric.buildActivity(GiveWayActivity.class, next).setup().get();
        assertEquals("合成材料·水", activity.getBinding().tvTitle.getText().toString());

        giveWay(activity, Backend.A, "123456");
        // The gift request runs on a real thread, so the test waits for the give screen to finish
        // before checking the toast and the detail.
        Backend.waitUntil(activity::isFinishing);
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(OwnedItemTest.series("c2002").isEmpty());
        // Logging in as A switches the session, so series now lists A's items, which must be two
        // after receiving the gift.
        backend.login(Backend.A);
        assertEquals(2, OwnedItemTest.series("c2002").size());
    }

    @Test
    public void receiverPasswordAndServerAnswerAreChecked() throws InterruptedException {
        backend = new Backend().login(Backend.B);
        DigitalEntity water = OwnedItemTest.series("c2002").get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiveWayActivity.class).putExtra("EXTRA_DATA", water);
        GiveWayActivity activity = Robolectric.buildActivity(GiveWayActivity.class, intent).setup().get();

        // A receiver of a single space is rejected, and the toast is asserted without any wait.
        giveWay(activity, " ", "123456");
        assertEquals("请输入接收人手机号或链上地址", ShadowToast.getTextOfLatestToast());
        Thread.sleep(510);   // taps closer than 500 ms are dropped
        giveWay(activity, Backend.A, "123");
        assertEquals("请输入6位交易密码", ShadowToast.getTextOfLatestToast());
        Thread.sleep(510);
        // A wrong six-digit password gets its toast only after a wait, unlike the two checks
        // before it.
        giveWay(activity, Backend.A, "654321");
        Backend.waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(510);
        // Giving to B, the user who is logged in, is refused. The give screen stays open and B
        // still owns its one c2002 item.
        giveWay(activity, Backend.B, "123456");
        Backend.waitUntil(() -> "不能转赠给自己".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(1, OwnedItemTest.series("c2002").size());
    }

    @Test
    public void anItemNotYetTransferableSaysSo() {
        backend = new Backend().login(Backend.A);
        SelfDigitalDetailActivity detail = OwnedItemTest.openDetail(OwnedItemTest.series("c1002").get(0).getId());
        // The detail's loaded c1002 item has is_donate false, and the toast below shows the app
        // reads this as the gift period not having started yet.
        DigitalEntity pending = detail.viewModel.getDetail().getValue();
        assertFalse(pending.is_donate());

        // Invokes the detail's click action directly with the pending item instead of tapping, and
        // expects a toast and no new screen.
        new SelfDigitalDetailActivity$GiveWayClickAction(pending, detail).invoke();
        assertEquals("还未到转赠期,暂不支持转赠", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
