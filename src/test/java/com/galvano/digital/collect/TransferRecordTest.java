/*
 * Checks GiveAwayActivity, which lists the logged-in user's transfer records, against the test
 * backend. Each test logs in a seeded user, builds the activity and polls its RecyclerView until
 * rows, the empty view or the retry view appear. The retry test breaks the session token before
 * the first load and restores it before tapping retry.
 */
package com.galvano.digital.collect;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.R;
import com.galvano.digital.give.GiveAwayActivity;

import auth.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Transfer records: rows, the empty message, and retry after a failed load. */
@RunWith(RobolectricTestRunner.class)
public class TransferRecordTest {
    /**
     * Stopped after every test by stop(), so each test gets its own backend.
     */
    private final Backend backend = new Backend();

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsListTheItemTimeAndOtherParty() {
        backend.login(Backend.B);   // B gave A one "合成材料·火"
        GiveAwayActivity activity = Robolectric.buildActivity(GiveAwayActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recycleView;
        // Waits for both the adapter count and a laid-out child, so row 0 can be read.
        Backend.waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() >= 1);
        assertEquals(1, activity.getAdapter().getData().size());
        View row = list.getChildAt(0);
        assertEquals("合成材料·火", text(row, R.id.tvName));
        // The row shows the item's serial label exactly as the server sends it.
        assertEquals("#2/1000", text(row, R.id.tvAddress));
        // The other party is compared with the record's own transfer_obj, not with a fixed string.
        assertEquals(activity.getAdapter().getData().get(0).getTransfer_obj(), text(row, R.id.tvUserAddress));
    }

    @Test
    public void noRecordsShowsTheEmptyMessage() {
        backend.login(Backend.A);   // what A was given is no record of A's
        GiveAwayActivity activity = Robolectric.buildActivity(GiveAwayActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recycleView;
        // With no records, the list holds an error view instead of rows.
        Backend.waitUntil(() -> list.findViewById(R.id.errorText) != null);
        assertEquals("暂无转赠记录...", text(list, R.id.errorText));
        // On an empty result the retry control stays in the layout but is INVISIBLE, unlike the
        // failed load below, where it is VISIBLE.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.errorRetry).getVisibility());
    }

    @Test
    public void aFailedLoadOffersRetry() {
        backend.login(Backend.B);
        // Kept so the valid token can be restored before the retry.
        String token = UserSession.instance.getToken();
        UserSession.instance.setToken("expired");   // the server answers 401
        GiveAwayActivity activity = Robolectric.buildActivity(GiveAwayActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recycleView;
        Backend.waitUntil(() -> list.findViewById(R.id.errorRetry) != null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.errorRetry).getVisibility());

        // The valid token must be back in place before the tap, or the retry would fail the same
        // way.
        UserSession.instance.setToken(token);
        list.findViewById(R.id.errorRetry).performClick();
        Backend.waitUntil(() -> activity.getAdapter().getData().size() == 1);
    }
}
