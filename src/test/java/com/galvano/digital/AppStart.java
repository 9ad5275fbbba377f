package com.galvano.digital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Starts the app as its users do and prints what the main screen shows (README, "Start the app").
 * It does the host's part only: Robolectric launches the manifest's launcher activity, the
 * permissions the manifest asks for are granted, the privacy dialog is accepted, and the activity
 * the app then starts is run. The backend is the one -Dapp.baseUrl names, else a stub backend of
 * its own. Not a test: Surefire runs it only when asked (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer own = null;
        // A backend named by -Dapp.baseUrl is used as is. Otherwise a stub is started here and
        // stopped at the end.
        if (System.getProperty("app.baseUrl") == null) {
            own = StubServer.start(0);
            System.setProperty("app.baseUrl", own.baseUrl());
        }
        System.out.println("backend: " + System.getProperty("app.baseUrl"));
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Every permission the manifest requests is granted, so no permission prompt stands in the
        // way.
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);

        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        // visible() attaches the window; without it isShown() and the visible rect in collect
        // would drop every view.
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().visible().get();
        settle();
        System.out.println("started: " + screen.getClass().getName());
        DialogFragment dialog = shownDialog(screen);
        if (dialog != null) {
            System.out.println("dialog: " + texts(dialog.getDialog().getWindow().getDecorView()));
            System.out.println("tap: 同意");
            // The dialog's R.id.confirm view is taken as its accept button.
            dialog.getView().findViewById(R.id.confirm).performClick();
            settle();
        }
        // Only one activity started after the launcher is followed; later ones are not run.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
            settle();
        }
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("shows: " + texts(screen.getWindow().getDecorView()));
        if (own != null) {
            own.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name its component explicitly, and that class must be an Activity.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the main looper and the network answers run for a few seconds. */
    private static void settle() throws InterruptedException {
        // 60 rounds of 50 ms looper time plus a 50 ms sleep, about 3 s. The sleeps let network
        // threads deliver answers that the next idle then runs.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static DialogFragment shownDialog(Activity activity) {
        // Only a FragmentActivity has support fragments to search.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A dialog fragment counts only when its dialog exists and is showing.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The texts on screen, in view order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view, or one with no visible area, is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped, and newlines become spaces so each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
