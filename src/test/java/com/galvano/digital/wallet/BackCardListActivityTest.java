/*
 * Tests the bank card list screen against TestBackend, logged in as USER_A when each test instance
 * is created. Cards are bound on the backend before the screen opens, and defaultCardId reads the
 * default back from the server instead of from the screen. Midway, the test registers itself on
 * the EventBus to catch the ChangeDefaultBackCardEvent the screen posts; stop unregisters it
 * before closing the backend.
 */
package com.galvano.digital.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galvano.digital.R;
import com.galvano.digital.bean.BackCardDataEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.event.ChangeDefaultBackCardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.api.WalletApi;
import app.dialog2.UnbindBackCardDialog;

/** My bank cards: empty message, list, set the default, unbind after confirming, pick one, add one. */
@RunWith(RobolectricTestRunner.class)
public class BackCardListActivityTest {
    /**
     * Built per test, since JUnit creates a new instance of the class for each test method.
     */
    private final TestBackend backend = new TestBackend().login(TestBackend.USER_A);
    /**
     * The last event received; null until one arrives after registration.
     */
    private ChangeDefaultBackCardEvent picked;

    @After
    public void stop() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        backend.close();
    }

    @Subscribe
    public void on(ChangeDefaultBackCardEvent event) {
        picked = event;
    }

    private static String defaultCardId() {
        HttpEntity<BackCardDataEntity> list = TestBackend.await(c -> TestBackend.api(WalletApi.class).getBankCardList(c));
        // Picks the card whose is_default is 1; get() throws if no card is marked default.
        return list.getData().getCard_list().stream().filter(card -> card.is_default() == 1).findFirst().get().getId();
    }

    private static View row(BackCardListActivity screen, int position) {
        TestBackend.frames();
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would throw here.
        return screen.getBinding().recycleView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void noCardShowsItsMessageAndAddOpensBinding() {
        BackCardListActivity screen = backend.open(BackCardListActivity.class);
        // With no cards, the adapter shows one item, the empty view, while its data list is empty.
        TestBackend.waitUntil(() -> screen.getCardAdapter().getItemCount() == 1 && screen.getCardAdapter().getData().isEmpty());
        View empty = row(screen, 0);
        assertTrue(empty.toString(), ((TextView) empty.findViewById(R.id.errorText)).getText().toString().contains("暂无绑定银行卡"));

        TestBackend.tap(screen.getBinding().tvAddBackCard);
        assertEquals(BindCardActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setDefaultUnbindAndPick() {
        backend.bindCard("6222020000000001", "张三", "工商银行北京分行");
        backend.bindCard("6222020000000002", "张三", "招商银行上海分行");
        BackCardListActivity screen = backend.open(BackCardListActivity.class);
        TestBackend.waitUntil(() -> screen.getCardAdapter().getData().size() == 2);
        assertEquals("6222020000000001", ((TextView) row(screen, 0).findViewById(R.id.tvBackNo)).getText().toString());
        // The first bound card starts as the default, shown by its selected check image.
        assertTrue(row(screen, 0).findViewById(R.id.imageCheck).isSelected());

        // the second card becomes the default, here and on the server
        TestBackend.tap(row(screen, 1).findViewById(R.id.imageCheck));
        TestBackend.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server is checked as well, so the default changed there and not only in the list.
        assertEquals(screen.getCardAdapter().getData().get(1).getId(), defaultCardId());
        assertTrue(row(screen, 1).findViewById(R.id.imageCheck).isSelected());

        // unbinding the default card asks first, reloads the list and clears the chosen card
        EventBus.getDefault().register(this);
        TestBackend.tap(row(screen, 1).findViewById(R.id.tvUnBindBackCard));
        // The confirmation dialog is found by its tag; nothing is unbound until its ensure button
        // is tapped.
        UnbindBackCardDialog confirm = (UnbindBackCardDialog) screen.getSupportFragmentManager().findFragmentByTag("UnbindBackCardDialog");
        TestBackend.tap(confirm.getBinding().tvEnsure);
        TestBackend.waitUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && screen.getCardAdapter().getData().size() == 1);
        assertEquals("6222020000000001", screen.getCardAdapter().getData().get(0).getBank_card());
        TestBackend.waitUntil(() -> picked != null);
        // Unbinding the chosen default card posts an event with no card, so a null entity shows
        // the choice was cleared.
        assertNull(picked.getBackCardEntity());

        // tapping a row picks that card for recharge or withdraw and goes back
        TestBackend.tap(row(screen, 0));
        // Read without waiting, so the event must be delivered during the tap itself.
        assertEquals("6222020000000001", picked.getBackCardEntity().getBank_card());
        assertTrue(screen.isFinishing());
    }
}
