/*
 * Checks the blind box screens against a StubServer with user A logged in. The box helper reads
 * the first page of group cat1 straight from the API and picks a box by type and is_use flag, so
 * tests find an ordinary box or a password (mima) box without knowing its id. Screens are built
 * with Robolectric, and Backend.waitUntil idles the main looper until network answers reach the
 * views. An opened box is confirmed by an OpenBoxDialog fragment and by one more item in series
 * c2002, counted through OwnedItemTest.
 */
package com.galvano.digital.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.PelnoVelEntity;
import com.galvano.digital.bean.request.PelnoVelPageReq;
import com.galvano.digital.person.collect.tab.box.PelnoVelActivity;
import com.galvano.digital.person.collect.tab.box.PelnoVelDetailActivity;
import com.galvano.digital.person.collect.tab.box.PelnoVelPasswordDetailActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;
import com.galvano.digital.person.collect.tab.box.SharePelnoVelActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.PelnoVelService;
import auth.UserSession;
import dialog.OpenBoxDialog;

/** Blind boxes: a group's boxes, opening a normal box, a password box and its invite image. */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxTest {
    /**
     * JUnit creates a new instance for each test, so this initializer gives every test its own
     * stub data and login, and the After method stops that server.
     */
    private final Backend backend = new Backend().login(Backend.A);

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Scans the first page (page 1, size 20) of group cat1 for the first box of the given type
     * whose is_use equals the flag passed in, and throws AssertionError if none matches. The flag
     * is compared to is_use as it stands, so passing true selects boxes whose is_use is true.
     */
    static PelnoVelEntity box(String type, boolean unopened) {
        PelnoVelService boxes = Backend.api(PelnoVelService.class);
        HttpEntity<List<PelnoVelEntity>> page = Backend.call(c -> boxes.getBoxList(new PelnoVelPageReq("cat1", 20, 1), c));
        for (PelnoVelEntity b : page.getData()) {
            if (b.getBox_type().equals(type) && b.is_use() == unopened) {
                return b;
            }
        }
        throw new AssertionError("no such box");
    }

    @Test
    public void aGroupListsItsBoxesAndEachOpensItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelnoVelActivity.class)
                .putExtra("EXTRA_COLL_ID", "cat1").putExtra("EXTRA_COLL_TITLE", "创世盲盒");
        PelnoVelActivity activity = Robolectric.buildActivity(PelnoVelActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().recycleView;
        // Waits for both the three boxes in the adapter and three bound rows, because the clicks
        // go to the RecyclerView's children.
        Backend.waitUntil(() -> activity.getAdapter().getData().size() == 3 && list.getChildCount() >= 3);
        assertEquals("创世盲盒", activity.getBinding().titleBar.getTitle());

        for (int i = 0; i < 3; i++) {
            PelnoVelEntity box = activity.getAdapter().getData().get(i);
            list.getChildAt(i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A mima box must open the password detail page and any other type the normal detail
            // page; either way the box id travels as EXTRA_ID.
            Class<?> page = box.getBox_type().equals("mima") ? PelnoVelPasswordDetailActivity.class : PelnoVelDetailActivity.class;
            assertEquals(page.getName(), next.getComponent().getClassName());
            assertEquals(box.getId(), next.getStringExtra("EXTRA_ID"));
        }
    }

    @Test
    public void aNormalBoxOpensAndItsItemJoinsMyCollection() {
        PelnoVelDetailActivity detail = openNormalBox();
        assertTrue(detail.getBinding().tvOpen.isEnabled());
        // Counts the c2002 items before opening, so the test can see that opening adds exactly
        // one.
        int waterBefore = OwnedItemTest.series("c2002").size();

        detail.getBinding().tvOpen.performClick();
        Backend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("OpenBoxDialog") != null);
        assertEquals(waterBefore + 1, OwnedItemTest.series("c2002").size());
        ((OpenBoxDialog) detail.getSupportFragmentManager().findFragmentByTag("OpenBoxDialog")).getBinding().imageClos.performClick();
        // Tapping the dialog's close image must finish the detail screen.
        Backend.waitUntil(detail::isFinishing);
    }

    @Test
    public void openingWithoutAKnownRealNameAsksForIt() {
        UserSession.Companion.setUserInfo(null);   // user info not fetched yet
        PelnoVelDetailActivity detail = openNormalBox();
        detail.getBinding().tvOpen.performClick();
        // With no user info, the open tap starts real-name verification instead, and an ordinary
        // box with is_use true is still listed afterwards.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RealNameVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(box("ordinary", true).is_use());
    }

    /**
     * Opens the detail of the first matching ordinary box and waits until its title has loaded;
     * the title joins the group name and the box kind.
     */
    private static PelnoVelDetailActivity openNormalBox() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelnoVelDetailActivity.class).putExtra("EXTRA_ID", box("ordinary", true).getId());
        PelnoVelDetailActivity detail = Robolectric.buildActivity(PelnoVelDetailActivity.class, intent).setup().get();
        Backend.waitUntil(() -> detail.getBinding().tvTitle.length() > 0);
        assertEquals("创世盲盒·普通", detail.getBinding().tvTitle.getText().toString());
        return detail;
    }

    @Test
    public void passwordBoxGivesItsInviteImageAndOpens() {
        PelnoVelEntity box = box("mima", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelnoVelPasswordDetailActivity.class).putExtra("EXTRA_ID", box.getId());
        PelnoVelPasswordDetailActivity detail = Robolectric.buildActivity(PelnoVelPasswordDetailActivity.class, intent).setup().get();
        Backend.waitUntil(() -> detail.getBinding().tvTitle.length() > 0);
        assertEquals("创世盲盒·密码", detail.getBinding().tvTitle.getText().toString());
        assertTrue(detail.getBinding().tvOpen.isEnabled());

        // Share first asks the server for the invite image, so the test waits for the next
        // activity instead of reading it right away.
        detail.getBinding().viewShare.performClick();
        Backend.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(SharePelnoVelActivity.class.getName(), share.getComponent().getClassName());
        // The image URL ends in a fixed path built from the box id; for example, box id b7 would
        // give a URL ending in /static/img/box_invite_b7.png.
        assertTrue(share.getStringExtra("EXTRA_URL").endsWith("/static/img/box_invite_" + box.getId() + ".png"));
        SharePelnoVelActivity sharePage = Robolectric.buildActivity(SharePelnoVelActivity.class, share).setup().get();
        sharePage.getBinding().viewDownload.performClick();
        // Saving is confirmed only by the toast text, so the wait polls the latest toast.
        Backend.waitUntil(() -> "图片已经保存到相册".equals(ShadowToast.getTextOfLatestToast()));

        int waterBefore = OwnedItemTest.series("c2002").size();
        detail.getBinding().tvOpen.performClick();
        Backend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("OpenBoxDialog") != null);
        assertEquals(waterBefore + 1, OwnedItemTest.series("c2002").size());
        assertFalse(box("mima", false).is_use());

        ((OpenBoxDialog) detail.getSupportFragmentManager().findFragmentByTag("OpenBoxDialog")).getBinding().imageClos.performClick();
        Backend.waitUntil(detail::isFinishing);
    }

    @Test
    public void anOpenedPasswordBoxCanNeitherOpenNorShare() {
        PelnoVelService boxes = Backend.api(PelnoVelService.class);
        // Opens the password box through the API first, so the screen loads a box that is already
        // opened.
        Backend.call(c -> boxes.openPasswordBox(box("mima", true).getId(), c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelnoVelPasswordDetailActivity.class).putExtra("EXTRA_ID", box("mima", false).getId());
        PelnoVelPasswordDetailActivity detail = Robolectric.buildActivity(PelnoVelPasswordDetailActivity.class, intent).setup().get();
        Backend.waitUntil(() -> detail.getBinding().tvTitle.length() > 0);
        // An opened password box shows a disabled open button and a hidden share view.
        assertFalse(detail.getBinding().tvOpen.isEnabled());
        assertEquals(View.GONE, detail.getBinding().viewShare.getVisibility());
    }
}
