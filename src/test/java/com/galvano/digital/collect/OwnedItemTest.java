/*
 * Checks the screens that show one owned item, running as user A against the test backend. The
 * static series helper reads a series straight from HomeService, so the assertions compare the UI
 * with the server's own ids, hashes and times rather than with fixed copies. openDetail builds
 * SelfDigitalDetailActivity for one id and waits until its title is filled. The tests then click
 * the cover, save, certificate and detail-picture controls, and check the dialog, the toast, the
 * media store or the started intent.
 */
package com.galvano.digital.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.SeriesDigitalPageReq;
import com.galvano.digital.databinding.ActivityCertificateBinding;
import com.galvano.digital.order.PicPreViewActivity;
import com.galvano.digital.person.CertificateActivity;
import com.galvano.digital.person.SelfDigitalDetailActivity;
import com.galvano.digital.person.collect.tab.digital.SeriesDigitalActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.HomeService;

/** One series' items, an owned item's detail, its cover, certificate and detail picture. */
@RunWith(RobolectricTestRunner.class)
public class OwnedItemTest {
    /**
     * Logs A in when the test instance is built, so every test and both static helpers below run
     * as A.
     */
    private final Backend backend = new Backend().login(Backend.A);

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Static so that MyCollectTest can reuse it. It queries as whoever is logged in at the time
     * and returns the series' item list, taken from the HttpEntity that Backend.call hands back.
     */
    static List<DigitalEntity> series(String collId) {
        HomeService home = Backend.api(HomeService.class);
        HttpEntity<List<DigitalEntity>> page = Backend.call(c -> home.getCollectionList(new SeriesDigitalPageReq(2000, 1, collId), c));
        return page.getData();
    }

    /**
     * Shared entry point for the detail tests: it starts the activity exactly as a row click
     * would, with only EXTRA_ID.
     */
    static SelfDigitalDetailActivity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfDigitalDetailActivity.class).putExtra("EXTRA_ID", id);
        SelfDigitalDetailActivity detail = Robolectric.buildActivity(SelfDigitalDetailActivity.class, intent).setup().get();
        // The title is set only after the detail request answers, so a non-empty title means the
        // load has finished.
        Backend.waitUntil(() -> detail.getBinding().tvTitle.length() > 0);
        return detail;
    }

    @Test
    public void seriesListsMyItemsAndARowOpensTheItem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDigitalActivity.class)
                .putExtra("EXTRA_COLL_ID", "c2001").putExtra("EXTRA_NAME", "合成材料·火");
        SeriesDigitalActivity activity = Robolectric.buildActivity(SeriesDigitalActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().recycleView;
        // Two items, matching the x2 that A's collection screen shows for this series. The
        // child-count check ensures position 0 has a bound view holder before the click.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("合成材料·火", activity.getBinding().titleBar.getTitle());

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which is
        // why the wait above also checks the child count.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelfDigitalDetailActivity.class.getName(), next.getComponent().getClassName());
        // Assumes the screen and the direct API call list the series in the same order, so row 0
        // is the server's first item.
        assertEquals(series("c2001").get(0).getId(), next.getStringExtra("EXTRA_ID"));
    }

    @Test
    public void detailShowsHashOwnerCreatorAndTime() {
        // c1001 holds an issued item; its hash and creation time come from the server, so those
        // two assertions do not hard-code them.
        DigitalEntity item = series("c1001").get(0);
        SelfDigitalDetailActivity detail = openDetail(item.getId());
        assertEquals("星河漫游", detail.getBinding().tvTitle.getText().toString());
        assertEquals(item.getHash_code(), detail.getBinding().tvHash.getText().toString());
        assertEquals("藏家A", detail.getBinding().tvName.getText().toString());
        assertEquals("银河工作室", detail.getBinding().tvCreate.getText().toString());
        assertEquals(item.getCreate_time(), detail.getBinding().tvTime.getText().toString());
        // The bottom action bar is shown only for an issued item; the next test checks the
        // opposite case.
        assertEquals(View.VISIBLE, detail.getBinding().cosBottom.getVisibility());
    }

    @Test
    public void anItemNotYetIssuedShowsPendingAndNoActions() {
        // The first item of c1002 is not issued yet, so the hash field shows the pending text and
        // the action bar is gone.
        SelfDigitalDetailActivity detail = openDetail(series("c1002").get(0).getId());
        assertEquals("待发放", detail.getBinding().tvHash.getText().toString());
        assertEquals(View.GONE, detail.getBinding().cosBottom.getVisibility());
    }

    @Test
    public void coverShowsFullScreenAndSavesToTheGallery() {
        SelfDigitalDetailActivity detail = openDetail(series("c1001").get(0).getId());
        // The cover control opens a dialog; its arrival is awaited because the dialog may be
        // posted to the main looper.
        detail.getBinding().flowShow.performClick();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());

        // Saving answers with a toast once the image is written; the media store query below
        // confirms the write happened.
        detail.getBinding().flowUse.performClick();
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片已经保存到相册", ShadowToast.getTextOfLatestToast());
        // The try-with-resources block closes the cursor. A count of one relies on Robolectric's
        // media store starting empty for each test.
        try (Cursor saved = detail.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void certificateAndDetailPictureOpenWithTheItem() {
        DigitalEntity item = series("c1001").get(0);
        SelfDigitalDetailActivity detail = openDetail(item.getId());

        // The certificate intent is fed straight into a new CertificateActivity, which shows that
        // its extras alone are enough to fill the certificate.
        detail.getBinding().flowCertificate.performClick();
        Intent certificate = shadowOf(detail).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), certificate.getComponent().getClassName());
        ActivityCertificateBinding cert = Robolectric.buildActivity(CertificateActivity.class, certificate).setup().get().getBinding();
        assertEquals("藏品名称：星河漫游", cert.tvProductName.getText().toString());
        assertEquals("链上哈希：" + item.getHash_code(), cert.tvHash.getText().toString());
        assertEquals("拥有者：藏家A", cert.tvTransAuthor.getText().toString());

        // The detail picture likewise opens a preview screen whose title and entity come only from
        // the intent.
        detail.getBinding().tvLookDetail.performClick();
        Intent picture = shadowOf(detail).getNextStartedActivity();
        assertEquals(PicPreViewActivity.class.getName(), picture.getComponent().getClassName());
        PicPreViewActivity preview = Robolectric.buildActivity(PicPreViewActivity.class, picture).setup().get();
        assertEquals("星河漫游", preview.getBinding().tvTitle.getText().toString());
        assertNotNull(preview.getEntity());
    }
}
