package com.galvano.digital.market;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;
import com.galvano.digital.bean.request.SetPasswordReq;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

/** One test's stub backend, the seed users' sessions, direct API calls, screens and a bounded wait. */
final class Market {
    static final String A = "13800000001";   // balance 1000 yuan, real name, no trade password
    static final String B = "13800000002";   // trade password 123456, lists mp3 (2500), mp4, mp5; mp6 locked
    static final String PWD = "123456";

    final StubServer server = StubServer.start(0);
    private final List<ActivityController<?>> opened = new ArrayList<>();

    Market() {
        System.setProperty("app.baseUrl", server.baseUrl());
        logout();
    }

    static <T> T api(Class<T> service) {
        return ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(service));
    }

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
        HttpEntity<String> login = call(c -> users.loginBySms(new LoginReq(phone, server.lastSmsCode(phone), "", "", "login"), c));
        UserSession.instance.setToken(login.getData());
        refreshUser();
        return this;
    }

    void refreshUser() {
        UserService users = api(UserService.class);
        UserSession.instance.setUserInfo(Market.<HttpEntity<UserInfoEntity>>call(users::getUserInfo).getData());
    }

    /** Gives the logged-in user the trade password 123456 (SMS code, then the password). */
    Market setTradePassword(String phone) {
        UserService users = api(UserService.class);
        call(c -> users.sendSmsCode(new CodeReq(phone), c));
        HttpEntity<Object> set = call(c -> users.updateTransferPassword(new SetPasswordReq(phone, server.lastSmsCode(phone), "", PWD, true), c));
        if (set.getStatus() != 200) {
            fail(set.getMessage());
        }
        refreshUser();
        return this;
    }

    static void logout() {
        UserSession.instance.setToken("");
        UserSession.Companion.setUserInfo(null);
    }

    <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The first fragment of this type shown by the activity or one of its fragments. */
    static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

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
            controller.pause().stop().destroy();
        }
        server.stop();
        logout();
    }
}
