/*
 * Drives a bare BaseActivity subclass under Robolectric and checks how its load state switches
 * between the bound content, the loading view and the error view, and that the error view's retry
 * button reaches reload. The first test walks one screen through setLoadState, showState and
 * setState in that order, so each assertion depends on the state the step before left behind. The
 * second test checks that the application object is an App, and that showLoadingDialog adds a
 * fragment tagged LoadingDialog which hideLoadingDialog removes again.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.galvano.base.databinding.LayoutErrorBinding;
import com.galvano.base.databinding.LayoutLecBinding;
import com.galvano.digital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.status.LoadState;
import loading.LoadingDialog;

/** A base screen shows its content, the loading view or the error view, and retry reloads. */
@RunWith(RobolectricTestRunner.class)
public class PageStateTest {

    /**
     * Minimal screen with an empty initView and a counter of reload calls, so the test can see
     * that a retry tap ends up in reload.
     */
    public static class Screen extends BaseActivity<LayoutLecBinding> {
        int reloads;

        @Override
        public void initView(Bundle savedInstanceState) {
        }

        @Override
        public void reload() {
            // The base reload runs before the count, so whatever the base class does on retry
            // still happens and the counter only observes it.
            super.reload();
            reloads++;
        }
    }

    @Test
    public void contentLoadingErrorAndRetry() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The binding root is the page content, and it starts visible right after setup.
        View content = screen.getBinding().getRoot();
        assertEquals(View.VISIBLE, content.getVisibility());

        screen.setLoadState(LoadState.Loading);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loadingProgress).getVisibility());

        screen.showState(LoadState.Error);
        // The test has no direct handle to the error layout, so it finds it as the parent of the
        // retry button and binds it again.
        LayoutErrorBinding error = LayoutErrorBinding.bind((View) screen.findViewById(R.id.errorRetry).getParent());
        assertEquals(View.VISIBLE, error.getRoot().getVisibility());
        // Showing Error hides the loading view's container, not just the progress bar inside it.
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.loadingProgress).getParent()).getVisibility());

        // One retry tap must call reload exactly once and leave the state at Loading.
        error.errorRetry.performClick();
        assertEquals(1, screen.reloads);
        assertEquals(LoadState.Loading, screen.getState().getValue());

        // Returning to Content shows the page again and hides the error view.
        screen.setState(LoadState.Content);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getRoot().getVisibility());
    }

    @Test
    public void appStartsAndTheLoadingDialogComesAndGoes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.showLoadingDialog("", false);
        // A dialog fragment is committed through a fragment transaction, so the main looper is
        // idled before the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        LoadingDialog dialog = (LoadingDialog) screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog");
        assertTrue(dialog.getDialog().isShowing());

        screen.hideLoadingDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }
}
