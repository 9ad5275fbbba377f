/*
 * Robolectric tests start FlashActivity through the package's launch intent against a stub server,
 * whose URL reaches the app through the system property app.baseUrl. Privacy consent is a boolean
 * under SP_SHOW_PRIVACY in the MMKV store "digital". Without consent the PrivacyDialog shows and
 * nothing starts until confirm is tapped; with consent stored, the dialog is skipped. Most tests
 * grant the permissions in ASKED first so the main screen follows at once, while one test leaves
 * them ungranted to check the request and its refusal. The main looper is idled after each step so
 * posted work has run before the asserts.
 */
package com.galvano.digital.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.galvano.digital.MainActivity;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.network.ServiceLocator;
import app.privacy.PrivacyDialog;
import auth.UserSession;
import stubserver.StubServer;

/** The app's start from its launcher screen: privacy consent, SDKs, network layer, permissions, main screen. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
    /**
     * The permissions the splash is expected to request; granting them up front lets it go
     * straight to the main screen.
     */
    private static final String[] ASKED = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void backend() {
        server = StubServer.start(0);
        // Set before any launch so the network layer can pick it up. The consent test then expects
        // ServiceLocator's base URL to equal it.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    private FlashActivity launch() {
        // Uses the manifest's launch intent rather than naming the class, and checks that it
        // resolves to FlashActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FlashActivity.class.getName(), intent.getComponent().getClassName());
        FlashActivity splash = Robolectric.buildActivity(FlashActivity.class, intent).setup().get();
        // Runs work posted to the main thread during setup, such as showing the dialog or starting
        // the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private PrivacyDialog privacyDialog(FlashActivity splash) {
        // Returns null when the dialog was never added or has been removed after a choice.
        return (PrivacyDialog) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
    }

    private static boolean consented() {
        // Reads the consent flag from the same store and key the tests write, defaulting to false
        // when it was never set.
        return MMKV.mmkvWithID("digital", 1).decodeBool("SP_SHOW_PRIVACY", false);
    }

    @Test
    public void firstStartAsksConsentThenSetsUpAndOpensTheMainScreen() {
        shadowOf(app).grantPermissions(ASKED);
        // The session keeps a token while the network layer's token is emptied, so the later check
        // proves that confirming copies the session token across.
        UserSession.instance.setToken("token-of-last-session");
        ServiceLocator.INSTANCE.setToken("");
        FlashActivity splash = launch();

        PrivacyDialog dialog = privacyDialog(splash);
        assertTrue(dialog.getDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.binding.confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consented());
        assertEquals("token-of-last-session", ServiceLocator.INSTANCE.getToken());
        assertEquals(server.baseUrl(), ServiceLocator.INSTANCE.getBaseUrl());
        // The static baseUrl field keeps its built-in default, while the instance's URL follows
        // the system property.
        assertEquals("https://www.api-host.example/api/", ServiceLocator.baseUrl);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaterStartSkipsTheDialog() {
        shadowOf(app).grantPermissions(ASKED);
        // Consent already stored, as after an earlier start.
        MMKV.mmkvWithID("digital", 1).encode("SP_SHOW_PRIVACY", true);
        FlashActivity splash = launch();

        assertNull(privacyDialog(splash));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rejectingLeavesTheAppOnTheSplash() {
        shadowOf(app).grantPermissions(ASKED);
        FlashActivity splash = launch();

        privacyDialog(splash).binding.reject.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rejecting removes the dialog without storing consent and without starting or finishing
        // anything.
        assertNull(privacyDialog(splash));
        assertFalse(consented());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void permissionsAreAskedAndARefusalStillOpensTheMainScreen() {
        // Consent stored but no permissions granted, so the splash has to request them.
        MMKV.mmkvWithID("digital", 1).encode("SP_SHOW_PRIVACY", true);
        FlashActivity splash = launch();

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(ASKED)));
        // while the system's permission request is open, it is the only screen started
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // getNextStartedActivity removes what it returns, so this null shows the permission
        // request was the only screen started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One DENIED entry for each requested permission.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Robolectric does not answer the request itself, so the result is delivered by hand with
        // the request's own code.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
