/*
 * Starts MainActivity against a fresh StubServer for each test and waits until its view model has
 * received the update check answer, which the stub serves with version_code 1. Whether a dialog
 * appears depends on the installed version code, which a test can set in the shadow package info
 * before starting the screen. With the default install nothing is shown, with 0 a cancelable
 * dialog is shown, and a forced entry passed straight to showUpdateDialog gives a dialog that
 * cannot be cancelled. Title, message and cancelability are read through Robolectric's dialog
 * shadow.
 */
package com.galvano.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageInfo;

import com.galvano.digital.bean.DownloadEntity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The update check the main screen runs at every start (user/update_system), through the update manager. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void backend() {
        server = StubServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The main screen as the splash starts it, once the server has answered the update check. */
    private MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The request runs on a real thread, so the loop idles the main looper and sleeps in turns
        // until the download value arrives or ten seconds pass. The final idle lets observers of
        // that value run.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (main.userViewModel.getDownload().getValue() == null && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        // The stub answers with version code 1, and the installed version set by the tests is
        // compared against it.
        assertEquals(1, main.userViewModel.getDownload().getValue().getVersion_code());
        return main;
    }

    private void installedVersion(int code) {
        // Both the int versionCode and the long version code get the same value, so code that
        // reads either field sees it.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = code;
        info.setLongVersionCode(code);
    }

    @Test
    public void theSameVersionShowsNothing() throws Exception {
        startMain();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        // Installed 0 is below the served 1, so the normal update dialog appears, with the size
        // the stub reports.
        installedVersion(0);
        startMain();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.0.0", shadowOf(dialog).getTitle().toString());
        assertEquals("大小：0", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.dismiss();   // the update manager is one per process and keeps its dialog
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        // Installed 1 equals the served version, so starting the screen shows nothing. The test
        // then opens the dialog itself with a forced entry for version code 2.
        installedVersion(1);
        MainActivity main = startMain();
        main.showUpdateDialog(new DownloadEntity(server.baseUrl() + "static/app.apk", true, "修复了已知问题", 2, "1.0.1", "25.3MB"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.0.1", shadowOf(dialog).getTitle().toString());
        // The message is the size line, then a blank line, then the release notes.
        assertEquals("大小：25.3MB\n\n修复了已知问题", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.dismiss();
    }
}
