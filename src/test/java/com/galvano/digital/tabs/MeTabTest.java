/*
 * Checks the person tab of MainActivity when logged out, when logged in, on a refused token, and
 * across login and logout, against a stub backend. The helper me builds MainActivity, taps the
 * fourth tab and waits for the person page. rows maps each clickable part of the page to the
 * screen it should open, in a LinkedHashMap so the rows are clicked in a fixed order. next pops
 * the class name of the next started activity, or null, so each assertion consumes one start.
 */
package com.galvano.digital.tabs;

import static com.galvano.digital.tabs.Tabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvano.digital.MainActivity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.beneficial.BeneficialActivity;
import com.galvano.digital.databinding.FragmentPersonBinding;
import com.galvano.digital.give.GiveAwayActivity;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.market.buy.BuyOrderActivity;
import com.galvano.digital.market.publish.PublishActivity;
import com.galvano.digital.market.sale.SaleOrderActivity;
import com.galvano.digital.message.MessageActivity;
import com.galvano.digital.order.OrderActivity;
import com.galvano.digital.person.collect.MyCollectActivity;
import com.galvano.digital.setting.SettingActivity;
import com.galvano.digital.setting.UserInfoActivity;
import com.galvano.digital.wallet.WalletActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.digital.DigitalFragment2;
import app.digital.HomeFragment;
import auth.UserSession;
import person.PersonFragment;
import stubserver.StubServer;

/** The Me tab: its header, its rows, the unread dot, a 401 anywhere, and login and logout. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = Tabs.backend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private PersonFragment me() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Taps the tab at index 3 before waiting, so the page is selected and shown, not only
        // created.
        controller.get().getBinding().tabLayout.getTabAt(3).view.performClick();
        waitFor("me page", () -> Tabs.fragment(controller.get().getSupportFragmentManager(), PersonFragment.class) != null);
        return Tabs.fragment(controller.get().getSupportFragmentManager(), PersonFragment.class);
    }

    /**
     * The same map serves both login states: when logged out every key must lead to the login
     * screen, when logged in each key to its mapped activity.
     */
    private static Map<View, Class<? extends Activity>> rows(FragmentPersonBinding b) {
        Map<View, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put(b.viewInfo, UserInfoActivity.class);
        rows.put(b.tvBeneficial, BeneficialActivity.class);
        rows.put(b.flowSetting, SettingActivity.class);
        rows.put(b.flowOrder, OrderActivity.class);
        rows.put(b.flowTransformRecord, GiveAwayActivity.class);
        rows.put(b.flowMessage, MessageActivity.class);
        rows.put(b.flowCollect, MyCollectActivity.class);
        rows.put(b.flowBuy, BuyOrderActivity.class);
        rows.put(b.flowSale, SaleOrderActivity.class);
        rows.put(b.flowPublish, PublishActivity.class);
        rows.put(b.flowWallet, WalletActivity.class);
        return rows;
    }

    private String next() {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // Null when nothing was started since the last call, so a missing start fails the
        // comparison instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutHeaderSaysLoginAndEveryRowOpensLogin() {
        PersonFragment me = me();
        FragmentPersonBinding b = me.getBinding();
        assertEquals("登录", b.tvName.getText().toString());
        // assertNotEquals instead of a check for GONE, so either INVISIBLE or GONE passes for the
        // hidden phone line.
        assertNotEquals(View.VISIBLE, b.tvNetAddress.getVisibility());
        for (View row : rows(b).keySet()) {
            // Each click must start one activity; next() takes it off the queue so the following
            // row is checked on its own.
            row.performClick();
            assertEquals(LoginActivity.class.getName(), next());
        }
    }

    @Test
    public void loggedInHeaderShowsNicknameAndMaskedPhoneAndRowsOpenTheirScreens() throws Exception {
        Tabs.login(server, Tabs.PHONE_A);
        PersonFragment me = me();
        FragmentPersonBinding b = me.getBinding();
        waitFor("header", () -> "藏家A".equals(b.tvName.getText().toString()));
        // The phone 13800000001 appears with its middle six digits starred, keeping the first
        // three and the last two.
        assertEquals("手机号：138******01", b.tvNetAddress.getText().toString());
        assertEquals(View.VISIBLE, b.tvNetAddress.getVisibility());
        for (Map.Entry<View, Class<? extends Activity>> row : rows(b).entrySet()) {
            row.getKey().performClick();
            assertEquals(row.getValue().getName(), next());
        }
    }

    @Test
    public void onlyAnElevenDigitPhoneIsMasked() {
        // Eleven digits, 13912345678, become 139******78; a seven-digit number is returned
        // unchanged, and the no-argument entity gives an empty string.
        UserInfoEntity full = new UserInfoEntity("", "", "", "", "", "", "", "", false, "", "13912345678");
        assertEquals("139******78", full.getShowPhone());
        assertEquals("1391234", new UserInfoEntity("", "", "", "", "", "", "", "", false, "", "1391234").getShowPhone());
        assertEquals("", new UserInfoEntity().getShowPhone());
    }

    @Test
    public void unreadDotFollowsTheMessages() throws Exception {
        Tabs.login(server, Tabs.PHONE_A);                   // one unread message
        FragmentPersonBinding b = me().getBinding();
        waitFor("dot shown", () -> b.viewPoint.getVisibility() == View.VISIBLE);
        // The first activity is torn down here because me() reassigns controller, and tearDown
        // destroys only the second one.
        controller.pause().stop().destroy();

        Tabs.login(server, "13800000003");                  // no messages at all
        FragmentPersonBinding c = me().getBinding();
        // The name check makes sure the page shows the second user's data, so a GONE dot is not
        // just the state before loading.
        waitFor("dot hidden", () -> c.viewPoint.getVisibility() == View.GONE && "藏家C".equals(c.tvName.getText().toString()));
    }

    @Test
    public void unauthorizedAnswerLogsOutAndOpensLogin() {
        // A token the backend does not know, so the page's requests are refused.
        UserSession.instance.setToken("expired-token");
        PersonFragment me = me();
        // Each poll consumes one recorded start, so any other screen started first is skipped
        // until the login screen appears.
        waitFor("login opened", () -> LoginActivity.class.getName().equals(next()));
        // The refused answer must also end the session and put the header back to its logged-out
        // text.
        assertFalse(UserSession.instance.isLoggedIn());
        assertEquals("登录", me.getBinding().tvName.getText().toString());
    }

    @Test
    public void loginAndLogoutRefreshTheTabs() throws Exception {
        PersonFragment me = me();
        HomeFragment home = Tabs.fragment(controller.get().getSupportFragmentManager(), HomeFragment.class);
        assertEquals(View.VISIBLE, home.getBinding().tvLogin.getVisibility());

        Tabs.login(server, Tabs.PHONE_A);
        EventBus.getDefault().post(new LoginEvent());       // what the login screen posts
        waitFor("logged-in header", () -> "藏家A".equals(me.getBinding().tvName.getText().toString()));
        assertEquals(View.GONE, home.getBinding().tvLogin.getVisibility());

        // The home list is a child fragment of the home page, so it is looked up in the home
        // page's child manager.
        DigitalFragment2 list = Tabs.fragment(home.getChildFragmentManager(), DigitalFragment2.class);
        waitFor("home list", () -> list.getAdapter().getData().size() == 5);
        // Clearing the data first means that seeing five rows again proves a reload after logout,
        // not the old rows.
        list.getAdapter().getData().clear();
        // Logout is called on the session directly; the person header and the home login prompt
        // must both follow it.
        UserSession.instance.logout();
        waitFor("logged-out header", () -> "登录".equals(me.getBinding().tvName.getText().toString()));
        assertEquals(View.VISIBLE, home.getBinding().tvLogin.getVisibility());
        waitFor("home list reloaded", () -> list.getAdapter().getData().size() == 5);
    }
}
