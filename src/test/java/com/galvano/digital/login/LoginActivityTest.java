/*
 * Tests LoginActivity against a fresh stub server that each test starts and points the app at
 * through the app.baseUrl property. The activity is built in @Before with no extras. Taps go
 * through tap(), which sleeps past the views' debounce and then idles the main looper. Work that
 * waits on the network goes through waitFor, which polls the main looper for up to 10 seconds. One
 * test registers itself on EventBus to count LoginEvent posts, and unregistration happens in
 * @After.
 */
package com.galvano.digital.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.databinding.ActivityLoginBinding;
import com.galvano.digital.web.WebActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.api.UserService;
import app.network.ServiceLocator;
import auth.UserSession;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** Login by phone and SMS code against the stub backend, from the login screen as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Seeded user's phone; the server records the last SMS code it sent to it.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;
    private LoginActivity activity;
    private ActivityLoginBinding views;
    /**
     * Collects the LoginEvent posts received through on() while this test is registered.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void start() {
        server = StubServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
        // Clears any token left by an earlier test before the screen is built.
        UserSession.instance.setToken("");
        // the login screen takes no extras (LoginActivity.Companion.start)
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        views = activity.getBinding();
    }

    @After
    public void stop() {
        // Runs after every test, though only the login test registers.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void on(LoginEvent event) {
        events.add(event);
    }

    /** Debounced views take one tap per half second of wall-clock time. */
    private static void tap(android.view.View view) throws InterruptedException {
        // 510 ms is just over the half-second debounce, so back-to-back taps are each accepted.
        Thread.sleep(510);
        view.performClick();
        // Runs whatever the click posted, so a toast raised by a local check is visible at once.
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Uses nanoTime so the deadline is unaffected by changes to the wall clock.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle and check after the loop, so a timeout fails with the message instead of
        // passing silently.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sendCodeStartsTheCountdown() throws Exception {
        views.etPhone.setText(PHONE);
        tap(views.tvCode);
        waitFor(() -> "发送成功".equals(toast()));
        assertTrue(views.tvCode.getText().toString().startsWith("重新发送 "));
        assertFalse(views.tvCode.isEnabled());
        // The server sent a six-digit code to this phone.
        assertEquals(6, server.lastSmsCode(PHONE).length());

        // Advances the main looper's clock by 61 seconds without real waiting, which lets the
        // countdown finish.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("重新发送", views.tvCode.getText().toString());
        assertTrue(views.tvCode.isEnabled());
    }

    @Test
    public void sendCodeChecksThePhoneAndShowsTheServersMessage() throws Exception {
        // Ten digits are rejected by the local check, so the toast appears without any request.
        views.etPhone.setText("1380000000");
        tap(views.tvCode);
        assertEquals("请输入11位手机号", toast());

        // Eleven digits pass the local check, but the server rejects a number starting with 2, so
        // its message arrives asynchronously.
        views.etPhone.setText("23800000001");
        tap(views.tvCode);
        waitFor(() -> "手机号格式错误".equals(toast()));
        // After the refusal the code button stays usable, with no countdown started.
        assertTrue(views.tvCode.isEnabled());
    }

    @Test
    public void loginStoresTheTokenUsesItAtOnceAndCloses() throws Exception {
        // Registered only here, so that exactly one LoginEvent can be counted.
        EventBus.getDefault().register(this);
        views.etPhone.setText(PHONE);
        tap(views.tvCode);
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        views.etCode.setText(server.lastSmsCode(PHONE));
        // Ticks the agreement box; without it login stops at the consent check.
        tap(views.imageCheck);
        tap(views.tvLogin);

        waitFor(() -> activity.isFinishing());
        assertEquals("登录成功", toast());
        assertEquals(1, events.size());
        String token = UserSession.instance.getToken();
        assertFalse(token.isEmpty());
        // The network layer must carry the same token the session stores, so later calls are
        // authenticated at once.
        assertEquals(token, ServiceLocator.INSTANCE.getToken());
        UserService api = ServiceLocator.INSTANCE.createService(JvmClassMappingKt.getKotlinClass(UserService.class));
        // A real authenticated call that returns this phone's user proves the server accepted the
        // new token.
        HttpEntity<UserInfoEntity> info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> api.getUserInfo(cont));
        assertEquals(PHONE, info.getData().getPhone());
    }

    @Test
    public void loginChecksItsInputsInOrder() throws Exception {
        // Each tap fixes one input, showing that the phone is checked first, then the code, then
        // the agreement.
        views.etPhone.setText("138");
        tap(views.tvLogin);
        assertEquals("请输入11位手机号", toast());

        views.etPhone.setText(PHONE);
        tap(views.tvLogin);
        assertEquals("请输入验证码", toast());

        views.etCode.setText("123456");
        tap(views.tvLogin);
        assertEquals("请先同意并勾选《用户协议》和《隐私政策》", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        views.etPhone.setText(PHONE);
        tap(views.tvCode);
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        // Picks a code that surely differs from the one the server sent, so the login must fail.
        views.etCode.setText("000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        tap(views.imageCheck);
        tap(views.tvLogin);

        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());
        // The failed login leaves no session behind.
        assertFalse(UserSession.instance.isLoggedIn());
    }

    @Test
    public void agreementBoxLegalPagesAndSkip() throws Exception {
        // The box toggles its selected state on each tap.
        tap(views.imageCheck);
        assertTrue(views.imageCheck.isSelected());
        tap(views.imageCheck);
        assertFalse(views.imageCheck.isSelected());

        // Each legal link opens WebActivity with its page url and title as extras.
        tap(views.tvUserUrl);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.app.example/userAgree?show=false", page.getStringExtra("url"));
        assertEquals("用户协议", page.getStringExtra("title"));
        tap(views.tvPrivatePolicy);
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.app.example/privacyAgree?show=false", page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("title"));

        // Skipping closes the screen without logging in.
        tap(views.tvJump);
        assertTrue(activity.isFinishing());
    }
}
