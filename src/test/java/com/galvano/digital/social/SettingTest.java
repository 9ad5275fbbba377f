/*
 * Robolectric tests for the settings, account info and nickname screens, run against a stub
 * server, with A logged in before every test. The tap helper builds a fresh SettingActivity for
 * each row, clicks the row and returns the next started intent. The started helper reduces that
 * intent to a class name. The tests check each row's destination, copying to the clipboard and the
 * share prompt, logout ending the session, and the account info texts. They also check that a
 * nickname change reaches both the server and an account screen that is already open, and that
 * empty or server-refused names are rejected.
 */
package com.galvano.digital.social;

import static com.galvano.digital.social.Backend.A;
import static com.galvano.digital.social.Backend.await;
import static com.galvano.digital.social.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvano.digital.about.AboutActivity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.invite.InviteSortActivity;
import com.galvano.digital.invite.MyInviteActivity;
import com.galvano.digital.setting.AccountSecurityActivity;
import com.galvano.digital.setting.NickNameActivity;
import com.galvano.digital.setting.SettingActivity;
import com.galvano.digital.setting.UserInfoActivity;
import com.galvano.digital.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.UserService;
import auth.UserSession;
import stubserver.StubServer;

/** Settings rows, account info and changing the nickname, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Backend.PHONE)
public class SettingTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Login happens in setUp, so every test starts with the same session and none repeats it.
        Backend.login(server, A);
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Taps the row on a fresh settings screen and returns what it started. */
    private static Intent tap(java.util.function.Function<SettingActivity, View> row) {
        SettingActivity screen = settings();
        row.apply(screen).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String started(java.util.function.Function<SettingActivity, View> row) {
        return tap(row).getComponent().getClassName();
    }

    @Test
    public void eachRowOpensItsScreen() {
        // Each assertion builds its own settings screen through started.
        assertEquals(UserInfoActivity.class.getName(), started(s -> s.getBinding().flowUserInfo));
        assertEquals(MyInviteActivity.class.getName(), started(s -> s.getBinding().flowMyInviteCode));
        assertEquals(InviteSortActivity.class.getName(), started(s -> s.getBinding().flowInviteSort));
        assertEquals(AccountSecurityActivity.class.getName(), started(s -> s.getBinding().flowAccountInfo));
        assertEquals(AboutActivity.class.getName(), started(s -> s.getBinding().flowAbout));
        Intent agreement = tap(s -> s.getBinding().flowUserUrl);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // The title is found by searching the extras bundle's string form, so the check does not
        // depend on an extra key.
        assertTrue(agreement.getExtras().toString().contains("用户协议"));
        Intent privacy = tap(s -> s.getBinding().flowPrivate);
        assertTrue(privacy.getExtras().toString().contains("隐私政策"));
    }

    @Test
    public void copyTheContactMailAndShareWithoutWeChat() {
        SettingActivity screen = settings();
        // The copy goes to the system clipboard. The test reads the first item of the primary clip
        // as text.
        screen.getBinding().imageCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.getBinding().flowShareDown.performClick();
        // Sharing is expected to end in the install prompt toast, because that app is not
        // installed in the Robolectric environment.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheSession() {
        SettingActivity screen = settings();
        screen.getBinding().tvLogout.performClick();
        // Logout takes effect at once: the session ends and the screen finishes right after the
        // click, with no wait.
        assertFalse(UserSession.instance.isLoggedIn());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void accountInfoShowsTheUser() {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity screen = controller.get();
        assertEquals(A, screen.getBinding().tvPhone.getText().toString());
        assertEquals("藏家A", screen.getBinding().tvNickName.getText().toString());
        // The creation time must match the session's value and must not be empty, so two empty
        // strings cannot pass the check.
        assertEquals(UserSession.instance.getUserInfo().getCreate_time(), screen.getBinding().tvTime.getText().toString());
        assertFalse(screen.getBinding().tvTime.getText().toString().isEmpty());

        screen.getBinding().flowPhone.performClick();
        // The phone row only shows a toast, while the nickname row opens NickNameActivity.
        assertEquals("手机号不支持修改", ShadowToast.getTextOfLatestToast());
        screen.getBinding().flowNickName.performClick();
        assertEquals(NickNameActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();   // leaves the event bus
    }

    @Test
    public void newNicknameReachesTheServerAndTheAccountScreen() {
        // The account screen is created first and left running. After the save, its nickname text
        // shows whether the change was pushed to screens already open.
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class).setup();
        NickNameActivity screen = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        // The edit field starts with the current nickname.
        assertEquals("藏家A", screen.getBinding().etChange.getText().toString());
        screen.getBinding().etChange.setText("新名字");
        screen.getBinding().tvSave.performClick();
        waitFor(screen::isFinishing);

        // This is checked right after the nickname screen finishes, with no extra wait, so the
        // open account screen must already be updated by then.
        assertEquals("新名字", info.get().getBinding().tvNickName.getText().toString());
        UserService users = Backend.api(UserService.class);
        HttpEntity<UserInfoEntity> fromServer = await(c -> users.getUserInfo(c));
        assertEquals("新名字", fromServer.getData().getNick_name());
        // Destroyed here for the same reason as in accountInfoShowsTheUser.
        info.destroy();
    }

    @Test
    public void emptyNicknameIsRefused() {
        NickNameActivity screen = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        // An empty name is refused locally, so the toast is checked at once and the screen stays
        // open.
        screen.getBinding().etChange.setText("");
        screen.getBinding().tvSave.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void refusedNicknameShowsTheServerMessage() {
        NickNameActivity screen = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        screen.getBinding().etChange.setText("   ");   // only the length is checked on the phone
        screen.getBinding().tvSave.performClick();
        // Spaces pass the local empty check, so the server's rule rejects the name and the toast
        // must be waited for. The session keeps the old nickname.
        waitFor(() -> "昵称须为1-16个字符".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("藏家A", UserSession.instance.getUserInfo().getNick_name());
    }
}
