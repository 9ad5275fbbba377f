package com.galvano.digital.detail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;
import com.galvano.digital.bean.request.RealNameReq;
import com.galvano.digital.bean.request.SetPasswordReq;

import java.util.function.BooleanSupplier;

import app.api.UserService;
import app.network.ServiceLocator;
import auth.UserSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The stub backend for the detail and order tests: its users, calls through the app's services, and waiting. */
public final class Backend {
    /** Real name, no trade password. */
    public static final String USER_A = "13800000001";
    /** Real name, trade password 123456. */
    public static final String USER_B = "13800000002";
    /** No real name. */
    public static final String USER_C = "13800000003";

    /**
     * Holds static helpers only.
     */
    private Backend() {
    }

    /** A fresh backend the app talks to, nobody logged in. */
    public static StubServer start() {
        StubServer server = StubServer.start(0);
        // Points the app at this server through the app.baseUrl property.
        System.setProperty("app.baseUrl", server.baseUrl());
        // Clears any session left over from an earlier test.
        UserSession.instance.logout();
        return server;
    }

    public static <T> T api(Class<T> service) {
        // ServiceLocator takes a Kotlin class, hence the conversion.
        return ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(service));
    }

    /**
     * The services are suspend functions. Java passes the continuation itself, and runBlocking
     * runs the call to completion on this thread. An interrupt becomes an unchecked exception.
     */
    public static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in by SMS as the app does and keeps the token and the user's info in the session. */
    public static void login(StubServer server, String phone) {
        UserService users = api(UserService.class);
        await(c -> users.sendSmsCode(new CodeReq(phone), c));
        // The stub server hands back the code it just sent to this phone.
        HttpEntity<String> login = await(c -> users.loginBySms(new LoginReq(phone, server.lastSmsCode(phone), "", "", "login"), c));
        UserSession.instance.setToken(login.getData());
        // The session is reloaded after login so it also holds the user's info.
        refreshUser();
    }

    /** A new user with a real name, trade password 123456 and an empty wallet. */
    public static void loginNewBuyer(StubServer server, String phone) {
        login(server, phone);
        UserService users = api(UserService.class);
        await(c -> users.submitRealName(new RealNameReq("110101199303033456", "王五"), c));
        // A fresh code is requested after the real-name step, because lastSmsCode returns the most
        // recent one.
        await(c -> users.sendSmsCode(new CodeReq(phone), c));
        await(c -> users.updateTransferPassword(new SetPasswordReq(phone, server.lastSmsCode(phone), "", "123456", true), c));
        // The user info is reloaded so the session sees the real name and trade password.
        refreshUser();
    }

    private static void refreshUser() {
        UserService users = api(UserService.class);
        UserSession.instance.setUserInfo(Backend.<HttpEntity<com.galvano.digital.bean.UserInfoEntity>>await(users::getUserInfo).getData());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads); at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling the main looper first lets posted callbacks run, so the condition is checked
            // after they have been applied.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition fails, so a condition that already
            // holds always passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
