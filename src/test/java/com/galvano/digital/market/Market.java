package com.galvano.digital.market;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvano.digital.bean.BalanceEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.MarketEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;
import com.galvano.digital.bean.request.OrderMarketReq;
import com.galvano.digital.bean.request.SetPasswordReq;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.galvano.digital.databinding.DialogVerifyPasswordBinding;

import dialog.VerifyPasswordDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.api.MarketService;
import app.api.UserService;
import app.api.WalletApi;
import app.network.ServiceLocator;
import auth.UserSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** One test's stub backend, the seed users' sessions, direct API calls, screens and a bounded wait. */
final class Market {
    static final String A = "13800000001";   // balance 1000 yuan, real name, no trade password
    static final String B = "13800000002";   // trade password 123456, lists mp3 (2500), mp4, mp5; mp6 locked
    static final String PWD = "123456";

    /**
     * Not final: restart replaces it. The field initializer runs before the constructor reads
     * baseUrl.
     */
    StubServer server = StubServer.start(0);
    /**
     * Every screen opened, so close() can take each through destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    Market() {
        System.setProperty("app.baseUrl", server.baseUrl());
        // Clears any session an earlier test left in the shared singleton.
        logout();
    }

    /** A newly seeded backend on the same port, after server.stop() (sessions start over). */
    Market restart(int port) {
        server = StubServer.start(port);
        return this;
    }

    /** The first view of this type in the tree. */
    static <V extends android.view.View> V find(android.view.View view, Class<V> type) {
        // Depth-first, the view itself first; null when nothing in the tree matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T> T api(Class<T> service) {
        // createService takes a Kotlin class, hence the conversion.
        return ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(service));
    }

    /**
     * Runs one suspend call to completion on the calling thread; the checked InterruptedException
     * is rethrown unchecked so lambdas and callers need not declare it.
     */
    static <T> T call(Function1<Continuation<? super T>, Object> request) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the user in as the login screen does, keeping the user info in the session. */
    Market login(String phone) {
        UserService users = api(UserService.class);
        call(c -> users.sendSmsCode(new CodeReq(phone), c));
        // The code is read back from the stub server; the other fields are left empty.
        HttpEntity<String> login = call(c -> users.loginBySms(new LoginReq(phone, server.lastSmsCode(phone), "", "", "login"), c));
        // The token is stored before refreshUser, whose request must run logged in.
        UserSession.instance.setToken(login.getData());
        refreshUser();
        return this;
    }

    /**
     * Called after anything that changes the user, so the session's copy of the user info is
     * current for the screens' checks.
     */
    void refreshUser() {
        UserService users = api(UserService.class);
        UserSession.instance.setUserInfo(Market.<HttpEntity<UserInfoEntity>>call(users::getUserInfo).getData());
    }

    /** Gives the logged-in user the trade password 123456 (SMS code, then the password). */
    Market setTradePassword(String phone) {
        UserService users = api(UserService.class);
        call(c -> users.sendSmsCode(new CodeReq(phone), c));
        HttpEntity<Object> set = call(c -> users.updateTransferPassword(new SetPasswordReq(phone, server.lastSmsCode(phone), "", PWD, true), c));
        // Any status but 200 fails the test with the server's message.
        if (set.getStatus() != 200) {
            fail(set.getMessage());
        }
        refreshUser();
        return this;
    }

    /** The listing as the server has it now. */
    static MarketEntity listing(String id) {
        MarketService market = api(MarketService.class);
        return Market.<HttpEntity<MarketEntity>>call(c -> market.getCollDetail(id, c)).getData();
    }

    /** The logged-in user's balance in cents. */
    static float balance() {
        WalletApi wallet = api(WalletApi.class);
        return Market.<HttpEntity<BalanceEntity>>call(wallet::getBalance).getData().getAssets();
    }

    /** Locks the listing for the logged-in user, as the buy button does; the new buy order's id. */
    static String lock(String listingId) {
        MarketService market = api(MarketService.class);
        HttpEntity<String> order = call(c -> market.downOrder(new OrderMarketReq(listingId), c));
        // Fails the test unless the server accepted the lock.
        if (order.getStatus() != 200) {
            fail(order.getMessage());
        }
        return order.getData();
    }

    /** Taps a view after the app's double-tap guard (500 ms) has passed. */
    static void tap(android.view.View view) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Whether the view or one of its children shows this text. */
    static boolean hasText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types the trade password into the open password dialog and confirms it. */
    static void enterPassword(FragmentActivity screen, String password) {
        // The extra idle lets the dialog create its views before its binding is read.
        waitUntil(() -> find(screen, VerifyPasswordDialog.class) != null);
        ShadowLooper.idleMainLooper();
        DialogVerifyPasswordBinding dialog = find(screen, VerifyPasswordDialog.class).getViewBinding();
        dialog.etCode.setText(password);
        dialog.tvSet.performClick();
    }

    static void logout() {
        UserSession.instance.setToken("");
        UserSession.Companion.setUserInfo(null);
    }

    <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup() takes the screen through create, start and resume.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The first fragment of this type shown by the activity or one of its fragments. */
    static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first into child managers; only added fragments are entered, as a child manager needs
     * an attached fragment.
     */
    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                F inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds (requests run on real threads). */
    static void waitUntil(BooleanSupplier condition) {
        // Idles before each check so results posted from request threads are applied; gives up
        // after ten seconds of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for the screen");
    }

    void close() {
        for (ActivityController<?> controller : opened) {
            // Destroys every screen before the server stops, then clears the session for the next
            // test.
            controller.pause().stop().destroy();
        }
        server.stop();
        logout();
    }
}
