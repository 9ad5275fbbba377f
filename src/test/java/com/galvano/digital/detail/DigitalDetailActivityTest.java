/*
 * Robolectric tests drive DigitalDetailActivity against a stub server from Backend: each test
 * opens the screen with an id extra and polls with waitUntil until the entity is loaded or a state
 * or toast appears. startBackend gives every test a fresh server. stopBackend destroys each screen
 * opened through open that is still alive, unregisters this instance from EventBus and stops the
 * server. Purchase tests log a user in on the server before opening the screen, then click the buy
 * button. Dialogs are found by using their class's simple name as the fragment tag. Results are
 * checked through started intents, toasts, PaySuccessEvent posts collected in paid, and the wallet
 * balance and order state read back from the server.
 */
package com.galvano.digital.detail;

import static com.galvano.digital.detail.Backend.USER_A;
import static com.galvano.digital.detail.Backend.USER_B;
import static com.galvano.digital.detail.Backend.USER_C;
import static com.galvano.digital.detail.Backend.api;
import static com.galvano.digital.detail.Backend.await;
import static com.galvano.digital.detail.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.OrderEntity;
import com.galvano.digital.bean.event.PaySuccessEvent;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.order.OrderActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.api.OrderService;
import app.api.WalletApi;
import app.status.LoadState;
import stubserver.StubServer;

/** A collection's detail: its page, audio, share, buy button and the first-issue purchase. */
@RunWith(RobolectricTestRunner.class)
public class DigitalDetailActivityTest {
    private StubServer server;
    /**
     * Collects PaySuccessEvent posts through on(), but only while this instance is registered,
     * which only the paying test does; in every other test it stays empty.
     */
    private final List<Object> paid = new ArrayList<>();
    /**
     * Every controller created by open, kept so stopBackend can tear down the screens a test did
     * not destroy itself.
     */
    private final List<ActivityController<DigitalDetailActivity>> opened = new ArrayList<>();

    @Before
    public void startBackend() {
        // A new stub server per test, so balances and orders changed by one purchase test do not
        // carry into the next.
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        // Runs after every test, including those that never registered this instance.
        EventBus.getDefault().unregister(this);
        // a screen left open keeps its countdown ticking into the next test
        for (ActivityController<DigitalDetailActivity> controller : opened) {
            // The countdown test and the audio test destroy their own screens, so those are
            // skipped here.
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        // Stopped only after the screens above are destroyed.
        server.stop();
    }

    @Subscribe
    public void on(PaySuccessEvent event) {
        paid.add(event);
    }

    /**
     * The id goes under "EXTRA_ID". setup() drives create, start and resume, so the screen has
     * already asked the server for the collection when this returns.
     */
    private ActivityController<DigitalDetailActivity> open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalDetailActivity.class).putExtra("EXTRA_ID", id);
        ActivityController<DigitalDetailActivity> controller = Robolectric.buildActivity(DigitalDetailActivity.class, intent).setup();
        opened.add(controller);
        return controller;
    }

    /**
     * Waits until currentDigital is set, which happens only when a collection comes back. An id
     * the server does not know never sets it, so the error test calls open(...).get() instead.
     */
    private static DigitalDetailActivity loaded(ActivityController<DigitalDetailActivity> controller) {
        DigitalDetailActivity activity = controller.get();
        waitUntil(() -> activity.currentDigital != null);
        return activity;
    }

    /**
     * The tag looked up is the dialog class's simple name. The helper waits until a fragment with
     * that tag exists, then casts it to the requested type.
     */
    private static <T extends Fragment> T dialog(DigitalDetailActivity activity, Class<T> type) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /**
     * Types the password into etCode, then clicks tvSet. requireView throws IllegalStateException
     * if the dialog's view has not been created yet, so the dialog must be showing first.
     */
    private static void enterPassword(DialogFragment dialog, String pwd) {
        ((TextView) dialog.requireView().findViewById(R.id.etCode)).setText(pwd);
        dialog.requireView().findViewById(R.id.tvSet).performClick();
    }

    /**
     * Reads the logged-in user's wallet assets straight from the server through Backend.await and
     * casts them to long. The paying test compares the value before and after the purchase.
     */
    private static long balance() {
        return (long) Backend.<HttpEntity<com.galvano.digital.bean.BalanceEntity>>await(api(WalletApi.class)::getBalance).getData().getAssets();
    }

    @Test
    public void showsTheCollection() {
        DigitalDetailActivity activity = loaded(open("c1001"));

        assertEquals("星河漫游", activity.getBinding().tvTitle.getText().toString());
        assertEquals("银河工作室", activity.getBinding().tvCompany.getText().toString());
        assertEquals("100份", activity.getBinding().tvLimit.getText().toString());
        // c1001 is expected to be priced at 990, which the screen formats as 9.9 with the currency
        // sign; the paying test later expects exactly 990 to leave the balance.
        assertEquals("￥9.9", activity.getBinding().tvPrice.getText().toString());   // 990 cents
        // no intro image: the text block with the cover, the name and the intro
        assertEquals(View.VISIBLE, activity.getBinding().groupTextInfo.getVisibility());
        assertEquals("《星河漫游》", activity.getBinding().tvDetailName.getText().toString());
        assertEquals(LoadState.Content, activity.getState().getValue());

        // an intro image replaces the text block
        DigitalDetailActivity withImage = loaded(open("c1002"));
        assertEquals(View.GONE, withImage.getBinding().groupTextInfo.getVisibility());
        assertEquals(View.VISIBLE, withImage.getBinding().imageIntroDetail.getVisibility());
    }

    @Test
    public void unknownCollectionShowsTheErrorAndRetryAsksAgain() {
        // open(...).get() rather than loaded(), because an unknown id never sets currentDigital.
        DigitalDetailActivity activity = open("c9999").get();
        waitUntil(() -> activity.getState().getValue() == LoadState.Error);
        assertEquals("藏品不存在", ShadowToast.getTextOfLatestToast());

        // Clearing the toast record means the assertion after the retry can only pass on a toast
        // raised by the second request.
        ShadowToast.reset();
        activity.findViewById(R.id.errorRetry).performClick();
        // Checked right after the click, before any reply has arrived, so the retry must switch to
        // Loading synchronously.
        assertEquals(LoadState.Loading, activity.getState().getValue());
        waitUntil(() -> activity.getState().getValue() == LoadState.Error);
        assertEquals("藏品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyButtonCountsDownBeforeTheSaleAndSaysSoldOut() {
        ActivityController<DigitalDetailActivity> soon = open("c1003");   // starts in 2 h
        TextView button = loaded(soon).getBinding().tvBug;
        waitUntil(() -> button.getText().toString().startsWith("即将开售"));
        // The pattern accepts an hour field of 00 or 01. With the sale two hours away and a moment
        // spent loading, the remaining time reads like 01:59:58.
        assertTrue(button.getText().toString().matches("即将开售\n0[01]:\\d\\d:\\d\\d"));
        // Before the sale the button is disabled, so a tap cannot start a purchase.
        assertFalse(button.isEnabled());
        // Destroyed here so its ticking countdown stops before the next screen opens; stopBackend
        // then skips it.
        soon.destroy();

        ActivityController<DigitalDetailActivity> later = open("c1004");   // starts in 3 days
        TextView laterButton = loaded(later).getBinding().tvBug;
        waitUntil(() -> laterButton.getText().toString().startsWith("即将开售"));
        // Three days away, the label shows a month-day and hour:minute start after a leading space
        // instead of a running countdown.
        assertTrue(laterButton.getText().toString().matches("即将开售\n \\d\\d-\\d\\d \\d\\d:\\d\\d"));
        later.destroy();

        // c1001 is on sale now, so the button shows the plain buy label.
        assertEquals("立即购买", loaded(open("c1001")).getBinding().tvBug.getText().toString());

        // Only real_stock is set, to 0. TimerUtil is called directly, without the server, to check
        // that zero stock gives the sold-out label and a disabled view.
        DigitalEntity soldOut = new Gson().fromJson("{\"real_stock\":0}", DigitalEntity.class);
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        new com.galvano.digital.time.TimerUtil().startTimerDetail(label, soldOut);
        assertEquals("已售罄", label.getText().toString());
        assertFalse(label.isEnabled());
    }

    @Test
    public void audioPlaysOnBindReplaysOnTapAndIsReleased() {
        ActivityController<DigitalDetailActivity> controller = open("c1001");
        DigitalDetailActivity activity = loaded(controller);
        String audio = server.baseUrl() + "static/audio/c1001.mp3";
        // The shadow player only handles data sources registered with media info. This one gets a
        // 60 000 ms duration and a 0 ms preparation delay, so playback starts as soon as it is
        // asked for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        DigitalEntity withAudio = new Gson().fromJson("{\"id\":\"c1001\",\"real_stock\":1,\"audio\":\"" + audio + "\"}", DigitalEntity.class);

        // bindDetail is called directly with an entity that has an audio URL, on top of the
        // already loaded screen.
        activity.bindDetail(withAudio);
        View icon = activity.getBinding().imageAudio;
        waitUntil(icon::isSelected);                 // playing
        icon.performClick();                         // the tap on a playing track pauses it
        // The icon's selected state mirrors whether the track is playing.
        assertFalse(icon.isSelected());

        // Destroying the screen releases the player; the icon must not flip back to selected
        // afterwards.
        controller.destroy();
        assertFalse(icon.isSelected());
    }

    @Test
    public void shareWithoutWeChatAsksToInstallIt() {
        DigitalDetailActivity activity = loaded(open("c1001"));
        // The imageRefresh view in the title bar is the share action here. Under Robolectric the
        // app it shares to is not installed, so a toast asks the user to install it.
        activity.getBinding().titleBar.findViewById(R.id.imageRefresh).performClick();
        waitUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyAsksForLoginThenRealNameThenATradePassword() {
        DigitalDetailActivity guest = loaded(open("c1001"));
        guest.getBinding().tvBug.performClick();
        // With no one logged in, the buy click opens LoginActivity instead of buying.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // USER_C is expected to be logged in without real-name verification, so the buy click
        // leads to RealNameVerifyActivity.
        Backend.login(server, USER_C);
        DigitalDetailActivity noRealName = loaded(open("c1001"));
        noRealName.getBinding().tvBug.performClick();
        assertEquals(RealNameVerifyActivity.class.getName(), shadowOf(noRealName).getNextStartedActivity().getComponent().getClassName());

        // USER_A passes both checks but has no trade password. The set-password dialog appears,
        // and no order id is recorded, so no order was created.
        Backend.login(server, USER_A);
        DigitalDetailActivity noPassword = loaded(open("c1001"));
        noPassword.getBinding().tvBug.performClick();
        assertNotNull(dialog(noPassword, dialog.SetPasswordDialog.class));
        assertEquals(null, noPassword.digitalViewModel.getOrderResult().getValue());
    }

    @Test
    public void buyCreatesTheOrderAsksThePasswordAndPays() throws InterruptedException {
        Backend.login(server, USER_B);
        // The balance is read before paying so the deduction can be checked exactly.
        long before = balance();
        // Registered before the buy click so the payment event is not missed.
        EventBus.getDefault().register(this);
        DigitalDetailActivity activity = loaded(open("c1001"));

        activity.getBinding().tvBug.performClick();
        dialog.VerifyPasswordDialog password = dialog(activity, dialog.VerifyPasswordDialog.class);
        // A three-digit password is rejected on the device with a toast, before anything is sent.
        enterPassword(password, "123");
        assertEquals("请输入6位交易密码", ShadowToast.getTextOfLatestToast());
        Thread.sleep(550);                           // the confirm button ignores taps within 500 ms
        enterPassword(password, "123456");

        // The payment event arrives only after the server has accepted the password and paid the
        // order.
        waitUntil(() -> !paid.isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // The order screen is started with EXTRA_DELAY of 0, and the detail screen finishes
        // itself.
        assertEquals(0, next.getIntExtra("EXTRA_DELAY", -1));
        assertTrue(activity.isFinishing());
        // the money and the order moved on the server
        assertEquals(before - 990, balance());
        // After creation, the view model's order result holds the order id, which is used to fetch
        // the order from the server.
        String orderId = activity.digitalViewModel.getOrderResult().getValue();
        OrderService orders = api(OrderService.class);
        assertEquals("approving", Backend.<HttpEntity<OrderEntity>>await(c -> orders.getOrderDetail(orderId, c)).getData().getState());
    }

    @Test
    public void shortBalanceOffersRecharge() {
        // A freshly created buyer whose balance is expected to be below the 990 price.
        Backend.loginNewBuyer(server, "13900000009");
        DigitalDetailActivity activity = loaded(open("c1001"));

        activity.getBinding().tvBug.performClick();
        enterPassword(dialog(activity, dialog.VerifyPasswordDialog.class), "123456");

        // The recharge dialog is found by its simple class name, and the detail screen stays open
        // so the user can return after topping up.
        assertNotNull(dialog(activity, app.dialog2.RechargeDialog.class));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Backend.login(server, USER_B);
        DigitalDetailActivity activity = loaded(open("c1001"));

        activity.getBinding().tvBug.performClick();
        // Six digits pass the length check, so this password reaches the server, which refuses it.
        enterPassword(dialog(activity, dialog.VerifyPasswordDialog.class), "654321");

        // The toast text is the message returned by the server, not one built on the device.
        waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
