package com.galvano.digital.collect;

import static org.junit.Assert.fail;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;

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

/** A fresh stub backend for one test, its users' sessions, direct API calls and waiting for the screen. */
final class Backend {
    /**
     * Phones of users the stub backend knows.
     */
    static final String A = "13800000001";
    static final String B = "13800000002";
    static final String C = "13800000003";

    /**
     * Port 0 picks a free port. Each Backend has its own stub.
     */
    final StubServer server = StubServer.start(0);

    Backend() {
        // Every new Backend points the app at its own stub through app.baseUrl.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    static <T> T api(Class<T> service) {
        return ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(service));
    }

    static <T> T call(Function1<Continuation<? super T>, Object> request) {
        try {
            // Blocks the calling thread. An interrupt is rethrown unchecked, so callers need not
            // declare it.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the user in as the login screen does, with the user info the app keeps in memory. */
    Backend login(String phone) {
        UserService users = api(UserService.class);
        // Sending the code first is what gives lastSmsCode a code for this phone.
        call(c -> users.sendSmsCode(new CodeReq(phone), c));
        HttpEntity<String> login = call(c -> users.loginBySms(new LoginReq(phone, server.lastSmsCode(phone), "", "", "login"), c));
        UserSession.instance.setToken(login.getData());
        // The session also holds the user info, as the screens read it from there.
        UserSession.instance.setUserInfo(Backend.<HttpEntity<com.galvano.digital.bean.UserInfoEntity>>call(users::getUserInfo).getData());
        return this;
    }

    static void logout() {
        // Local only: the backend is not told, and the session keeps an empty token and no user
        // info.
        UserSession.instance.setToken("");
        UserSession.Companion.setUserInfo(null);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds (requests run on real threads). */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // The looper runs before each check, so answers posted from request threads reach the
            // screen.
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
        // Ten seconds without the condition fails the test.
        fail("timed out waiting for the screen");
    }

    void stop() {
        server.stop();
    }
}
