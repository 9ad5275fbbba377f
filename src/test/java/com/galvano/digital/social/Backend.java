package com.galvano.digital.social;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.api.UserService;
import app.network.ServiceLocator;
import auth.UserSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The stub backend for one test, a logged-in session on it, and waiting for the screens. */
final class Backend {
    /**
     * Phone numbers of the stub's three users; tests rely on each one's data, such as C lacking a
     * real name.
     */
    static final String A = "13800000001", B = "13800000002", C = "13800000003";
    /** A common phone screen, tall enough for the lists under the screens' headers. */
    static final String PHONE = "w411dp-h891dp";

    private Backend() {
    }

    /** A fresh backend the app talks to, and no one logged in. */
    static StubServer start() {
        StubServer server = StubServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
        // Each test starts logged out, whatever the previous test left in the shared session.
        UserSession.instance.setToken("");
        UserSession.Companion.setUserInfo(null);
        return server;
    }

    static void stop(StubServer server) {
        try {
            server.stop();
        } catch (IllegalStateException alreadyStopped) {
            // stopped by the test itself
        }
    }

    static <T> T api(Class<T> service) {
        // The services are looked up by Kotlin class, so the Java class is converted first.
        return ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(service));
    }

    static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            // Blocks the test thread until the suspending call returns; the lambda hands the
            // coroutine's continuation to the call.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in by SMS as the app does and caches the user, as the "我的" tab does after login. */
    static UserInfoEntity login(StubServer server, String phone) {
        UserService users = api(UserService.class);
        await(c -> users.sendSmsCode(new CodeReq(phone), c));
        // The code is taken from the stub's record of the last SMS, so sendSmsCode must run first.
        HttpEntity<String> login = await(c -> users.loginBySms(new LoginReq(phone, server.lastSmsCode(phone), "", "", "login"), c));
        // The token is set first so that getUserInfo is made as this user.
        UserSession.instance.setToken(login.getData());
        HttpEntity<UserInfoEntity> info = await(c -> users.getUserInfo(c));
        UserSession.instance.setUserInfo(info.getData());
        return info.getData();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because replies arrive on other threads and not through
        // the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // advancing the clock lets the frames that lay the views out run
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The sleep gives those other threads real time to deliver replies between looper
                // passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether a visible text view under root shows exactly this text. */
    static boolean shows(View root, String text) {
        // isShown also requires every ancestor to be visible, so text in a hidden block does not
        // count.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
