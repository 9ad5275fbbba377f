/*
 * Robolectric tests for the invite flow, run against a stub server. They cover entering an
 * inviter's code, showing the user's own code and saving its QR poster, the inviter ranking and
 * the invitee list. Most tests log in as one of the stub users, build an activity, click through
 * its binding, and check the toast, the next started intent or the list texts. Several also check
 * UserSession or a fresh UserService read afterwards, so the local session and the server must
 * agree.
 */
package com.galvano.digital.social;

import static com.galvano.digital.social.Backend.A;
import static com.galvano.digital.social.Backend.B;
import static com.galvano.digital.social.Backend.C;
import static com.galvano.digital.social.Backend.await;
import static com.galvano.digital.social.Backend.shows;
import static com.galvano.digital.social.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.invite.InviteActivity;
import com.galvano.digital.invite.InviteSortActivity;
import com.galvano.digital.invite.MyInviteActivity;
import com.galvano.digital.invite.MyInviteSortActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;
import com.galvano.digital.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.UserService;
import app.invite.dialog.InviteCodeDialog;
import auth.UserSession;
import stubserver.StubServer;

/** Entering who invited me, my invite code and poster, the ranking and my invitees. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Backend.PHONE)
public class InviteTest {
    /**
     * Created in setUp and stopped in tearDown. Some tests stop it early so the first request
     * fails.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /**
     * Builds InviteActivity, types the code and presses confirm. Checks the screen makes on the
     * spot show up right after the click, while server answers must be waited for.
     */
    private static InviteActivity submit(String code) {
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        screen.getBinding().inviteCode.setText(code);
        screen.getBinding().tvEnsure.performClick();
        return screen;
    }

    @Test
    public void settingsOpenTheInviteScreenOnlyWithoutACode() {
        Backend.login(server, A);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getBinding().flowInviteCode.performClick();
        // With A logged in, the row opens InviteActivity.
        assertEquals(InviteActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Logging in again switches the session. A new settings screen is built so it reads the
        // new user, who has already entered a code and gets a toast instead.
        Backend.login(server, B);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getBinding().flowInviteCode.performClick();
        assertEquals("您已经填写了邀请码了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enteringTheInviterStoresIt() {
        Backend.login(server, A);
        InviteActivity screen = submit("BBB222");
        // A closing screen signals success. Both the session and a fresh server read must then
        // carry the code, so the screen has to update UserSession as well as the server.
        waitFor(screen::isFinishing);
        assertEquals("BBB222", UserSession.instance.getUserInfo().getInvite_code());
        UserService users = Backend.api(UserService.class);
        HttpEntity<UserInfoEntity> info = await(c -> users.getUserInfo(c));
        assertEquals("BBB222", info.getData().getInvite_code());
    }

    @Test
    public void theCodeMustHaveSixCharacters() {
        Backend.login(server, A);
        // Five characters fail the local length check, so the toast exists right after the click
        // with no wait, and the screen stays open.
        InviteActivity screen = submit("BBB22");
        assertEquals("请输入6位邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutRealNameTheUserVerifiesFirst() {
        Backend.login(server, C);
        InviteActivity screen = submit("AAA111");
        // The verification screen is expected to be the next started activity right after the
        // click, with no wait.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RealNameVerifyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unknownCodeShowsTheServerMessage() {
        Backend.login(server, A);
        InviteActivity screen = submit("ZZZ999");
        // ZZZ999 passes the six-character check, so the refusal comes from the server's response.
        // The test must wait for it, and the screen stays open.
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void myCodeCountAndPosterSavedToTheGallery() {
        Backend.login(server, A);
        MyInviteActivity screen = Robolectric.buildActivity(MyInviteActivity.class).setup().get();
        assertEquals("AAA111", screen.getBinding().inviteCode.getText().toString());
        assertEquals("邀请总人数：1人", screen.getBinding().tvDes.getText().toString());

        // The QR dialog object is set after setup returns, so the button is pressed only once
        // qrCode is non-null.
        waitFor(() -> screen.qrCode != null);
        screen.getBinding().tvEnsure.performClick();
        // Copied into a local variable so the lambdas below can use it.
        InviteCodeDialog dialog = screen.qrCode;
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        // A long press on the code image saves the poster. The first insert recorded by
        // Robolectric's content resolver shadow is read back, and only the file name's ending is
        // checked.
        dialog.getBinding().imageCode.performLongClick();
        assertEquals("图片已经保存到相册", ShadowToast.getTextOfLatestToast());
        ContentValues saved = shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_invite.png"));
    }

    @Test
    public void rankingListsTheInviters() {
        Backend.login(server, C);
        InviteSortActivity screen = Robolectric.buildActivity(InviteSortActivity.class).setup().get();
        // The ranking must hold two entries, and a row must show both the nickname and the count
        // before the button is tapped.
        waitFor(() -> screen.getAdapter().getData().size() == 2);
        waitFor(() -> shows(screen.getBinding().recycleView, "藏家A") && shows(screen.getBinding().recycleView, "1人"));

        screen.getBinding().tvMyInvite.performClick();
        assertEquals(MyInviteSortActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRankingOffersRetry() {
        Backend.login(server, A);
        // The server is stopped after login, so the ranking request fails and the list should
        // offer a reload.
        server.stop();
        InviteSortActivity screen = Robolectric.buildActivity(InviteSortActivity.class).setup().get();
        waitFor(() -> shows(screen.getBinding().recycleView, "重新加载"));
    }

    @Test
    public void myInvitees() {
        Backend.login(server, A);
        MyInviteSortActivity screen = Robolectric.buildActivity(MyInviteSortActivity.class).setup().get();
        waitFor(() -> shows(screen.getBinding().recycleView, "藏家B"));
        // The list holds exactly one invitee, checked once the nickname is rendered.
        assertEquals(1, screen.getAdapter().getData().size());
        assertTrue(shows(screen.getBinding().recycleView, "1"));
    }

    @Test
    public void noInviteesShowsTheEmptyMessage() {
        Backend.login(server, C);
        MyInviteSortActivity screen = Robolectric.buildActivity(MyInviteSortActivity.class).setup().get();
        // With C logged in, the invitee list is empty and shows the empty-list text.
        waitFor(() -> shows(screen.getBinding().recycleView, "暂无转排行记录..."));
    }
}
