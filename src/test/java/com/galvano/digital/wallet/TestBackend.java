package com.galvano.digital.wallet;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.BackRechargeReq;
import com.galvano.digital.bean.request.BindBackReq;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.LoginReq;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowLooper;

import app.api.UserService;
import app.api.WalletApi;
import app.emptystate.DebouncedClickListener;
import app.network.ServiceLocator;
import auth.UserSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** A fresh stub backend for one test, a logged-in seed user, direct API calls and a bounded wait. */
public final class TestBackend {
    public static final String USER_A = "13800000001";  // balance, real name, no trade password
    public static final String USER_B = "13800000002";  // trade password 123456
    public static final String USER_C = "13800000003";  // no real name

    public final StubServer server = StubServer.start(0);

    private final List<ActivityController<?>> opened = new ArrayList<>();

    public TestBackend() {
        // This must be set before login() or any screen makes a call, so that every call reaches
        // this instance's server.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /** Starts a screen as the app does (with the intent its starter builds), kept for close(). */
    public <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup() runs the screen through create, start and resume, as a launch does.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Destroys the screens (they leave the event bus) and stops the backend. */
    public void close() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    public static <T> T api(Class<T> service) {
        return ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(service));
    }

    public static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            // The suspend call gets runBlocking's continuation. Its result, or the exception it
            // throws, comes back on the test thread.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the user in as the login screen does and caches the user info the screens read. */
    public TestBackend login(String phone) {
        UserService user = api(UserService.class);
        await(c -> user.sendSmsCode(new CodeReq(phone), c));
        // The code is read back from the stub server, so sendSmsCode must come first.
        HttpEntity<String> token = await(c -> user.loginBySms(new LoginReq(phone, server.lastSmsCode(phone), "", "", "login"), c));
        UserSession.instance.setToken(token.getData());
        // The token is stored before this call, which runs as the logged-in user.
        HttpEntity<UserInfoEntity> info = await(c -> user.getUserInfo(c));
        UserSession.instance.setUserInfo(info.getData());
        return this;
    }

    public float balance() {
        // Assets are in cents: rechargePaid(50) raises this by 5000.
        return TestBackend.<HttpEntity<com.galvano.digital.bean.BalanceEntity>>await(c -> api(WalletApi.class).getBalance(c)).getData().getAssets();
    }

    public void bindCard(String number, String name, String bank) {
        HttpEntity<Object> answer = await(c -> api(WalletApi.class).addBankCard(new BindBackReq(number, name, "13900000000", bank), c));
        if (!answer.isSuccess()) throw new IllegalStateException(answer.getMessage());
    }

    /** A recharge the outside cashier reports paid (what only a test may do). */
    public void rechargePaid(int yuan) {
        String url = TestBackend.<HttpEntity<String>>await(c -> api(WalletApi.class).bankRecharge(new BackRechargeReq(String.valueOf(yuan)), c)).getData();
        // An unknown id fails the setup step here, not a later assertion.
        if (!server.markRechargePaid(url.substring(url.lastIndexOf('/') + 1))) throw new IllegalStateException(url);
    }

    /** A tap by a user who waits between taps (the screens drop a second tap within 500 ms). */
    public static void tap(View view) {
        if (Shadows.shadowOf(view).getOnClickListener() instanceof DebouncedClickListener) {
            ((DebouncedClickListener) Shadows.shadowOf(view).getOnClickListener()).lastClickTime = 0;
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper run a few frames (layout, animations, posted work). */
    public static void frames() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds; Retrofit answers arrive on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock limit of 10 s. The 20 ms sleeps give the network threads time to answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle runs the work posted by the callback that made the condition true.
        ShadowLooper.idleMainLooper();
    }
}
