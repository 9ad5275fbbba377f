package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvano.base.databinding.LayoutErrorBinding;

import app.status.LoadState;
import app.status.StateHost;
import app.widget.ViewUtils;

import bd.Intrinsics;

import oc.Unit;

/**
 * Adds inflated loading and error views plus a reload hook to a StateHost.
 */
public interface StatefulView extends StateHost {

    public static final class Defaults {
        public static View createErrorView(StatefulView statefulView) {
            Intrinsics.e(statefulView, "this");
            // attachToRoot is false, so the caller decides when to add the view to the root.
            View inflate = LayoutInflater.from(statefulView.getRoot().getContext()).inflate(Layouts.LAYOUT_ERROR, statefulView.getRoot(), false);
            Intrinsics.d(inflate, "from(root.context).infla…ayout_error, root, false)");
            return inflate;
        }

        public static View createLoadingView(StatefulView statefulView) {
            Intrinsics.e(statefulView, "this");
            View inflate = LayoutInflater.from(statefulView.getRoot().getContext()).inflate(Layouts.LAYOUT_LOADING, statefulView.getRoot(), false);
            Intrinsics.d(inflate, "from(root.context).infla…out_loading, root, false)");
            return inflate;
        }

        /**
         * Tapping the retry text calls reload() on the owning view.
         */
        public static void bindErrorRetry(final StatefulView statefulView, View errorView) {
            Intrinsics.e(statefulView, "this");
            Intrinsics.e(errorView, "errorView");
            LayoutErrorBinding bind = LayoutErrorBinding.bind(errorView);
            Intrinsics.d(bind, "bind(errorView)");
            TextView textView = bind.errorRetry;
            Intrinsics.d(textView, "binding.errorRetry");
            // Trailing 1, null are default-argument markers: mask bit 1 leaves the second
            // parameter at its default.
            ViewUtils.setOnClick(textView, false, () -> {
                statefulView.reload();
                return Unit.a;
            }, 1, null);
        }

        public static void showLoadingState(StatefulView statefulView) {
            Intrinsics.e(statefulView, "this");
            statefulView.getState().l(LoadState.Loading);
        }

        public static void showLoadingView(StatefulView statefulView, View loadingView) {
            Intrinsics.e(statefulView, "this");
            Intrinsics.e(loadingView, "loadingView");
            StateHost.Defaults.showLoadingView(statefulView, loadingView);
        }
    }

    void reload();
}
