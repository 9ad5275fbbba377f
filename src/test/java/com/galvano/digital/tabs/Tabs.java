package com.galvano.digital.tabs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.UserService;
import app.network.ServiceLocator;
import auth.UserSession;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** What the tab tests share: the backend, a logged-in user, waiting for the screen, finding views. */
final class Tabs {
    static final String PHONE_A = "13800000001";

    private Tabs() {}

    /** A fresh seeded backend that the app talks to; logged out. */
    static StubServer backend() {
        // Port 0 lets the server take any free port, so each test gets its own address.
        StubServer server = StubServer.start(0);
        // Set again for every test because the port changes each time.
        System.setProperty("app.baseUrl", server.baseUrl());
        // UserSession.instance lives for the whole JVM, so each test must clear the token and user
        // info left by the one before.
        UserSession.instance.setToken("");
        UserSession.Companion.setUserInfo(null);
        freshEventBus();
        return server;
    }

    /**
     * A new default EventBus: an earlier test whose main-thread delivery was still queued when Robolectric
     * cleared the main looper leaves the old bus's main poster marked busy, and it then delivers nothing.
     */
    static void freshEventBus() {
        try {
            // Reads a private field by name; if it is not found, the test fails here with an
            // AssertionError instead of running on a bus that delivers nothing.
            java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the backend's SMS login, as LoginViewModel does, and stores the token. */
    static void login(StubServer server, String phone) throws Exception {
        UserService api = ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(UserService.class));
        // runBlocking calls the suspend API from Java; the code must be sent first so lastSmsCode
        // has one for this phone.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.sendSmsCode(new CodeReq(phone), c));
        HttpEntity<String> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.loginBySms(new LoginReq(phone, server.lastSmsCode(phone), "", "", "login"), c));
        UserSession.instance.setToken(login.getData());
    }

    /** Runs the main looper (and its clock) until the condition holds; network answers come on other threads. */
    static void waitFor(String what, BooleanSupplier condition) {
        // A limit of 10 seconds of real time, not of looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Moves the looper clock 50 ms each round so delayed posts run; the sleep below gives
            // network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for: " + what);
    }

    /** Lets the main looper run for a while (animations, delayed posts). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Null when the manager holds no page of that type yet; callers wait on this or use it
        // after waiting.
        return null;
    }

    /** The texts of all TextViews under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only visible TextViews count, so hidden labels never reach the list.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The row view at adapter position, scrolled into view first. */
    static View row(RecyclerView list, int position) {
        // A holder exists only for a row that has been laid out, so the list scrolls there and
        // lays out first.
        list.scrollToPosition(position);
        idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // fail throws, so itemView is never read from a null holder.
        if (holder == null) {
            fail("no row at " + position);
        }
        return holder.itemView;
    }
}
