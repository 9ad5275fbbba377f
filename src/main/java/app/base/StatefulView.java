/*
 * Supplies default loading and error views for a StateHost whose root view is known. Each default
 * method forwards to a static helper in Defaults. Those helpers inflate the layouts against
 * getRoot(), wire the error view's retry text to reload(), and write Loading into the shared
 * state. Implementers override the hooks to swap in their own views.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvano.base.databinding.LayoutErrorBinding;

import app.status.LoadState;
import app.status.StateHost;
import app.emptystate.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public interface StatefulView extends StateHost {

    public static final class Defaults {
        public static View createErrorView(StatefulView statefulView) {
            Intrinsics.checkNotNullParameter(statefulView, "this");
            // Inflated with attachToRoot false, so root only supplies layout params and the caller
            // adds the view itself.
            View inflate = LayoutInflater.from(statefulView.getRoot().getContext()).inflate(Layouts.LAYOUT_ERROR, statefulView.getRoot(), false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(root.context).infla…ayout_error, root, false)");
            return inflate;
        }

        public static View createLoadingView(StatefulView statefulView) {
            Intrinsics.checkNotNullParameter(statefulView, "this");
            View inflate = LayoutInflater.from(statefulView.getRoot().getContext()).inflate(Layouts.LAYOUT_LOADING, statefulView.getRoot(), false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(root.context).infla…out_loading, root, false)");
            return inflate;
        }

        public static void bindErrorRetry(final StatefulView statefulView, View errorView) {
            Intrinsics.checkNotNullParameter(statefulView, "this");
            Intrinsics.checkNotNullParameter(errorView, "errorView");
            LayoutErrorBinding bind = LayoutErrorBinding.bind(errorView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(errorView)");
            TextView textView = bind.errorRetry;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.errorRetry");
            // A tap calls reload() through the interface, so an override on the implementing page
            // runs instead of only the default.
            ViewUtils.setOnClick(textView, false, () -> {
                statefulView.reload();
                return Unit.INSTANCE;
            }, 1, null);
        }

        public static void showLoadingState(StatefulView statefulView) {
            Intrinsics.checkNotNullParameter(statefulView, "this");
            // Only writes Loading into getState(); any change of view follows from whatever
            // observes that value.
            statefulView.getState().setValue(LoadState.Loading);
        }

        public static void showLoadingView(StatefulView statefulView, View loadingView) {
            Intrinsics.checkNotNullParameter(statefulView, "this");
            Intrinsics.checkNotNullParameter(loadingView, "loadingView");
            // Delegates to StateHost's own default, so this interface keeps that behaviour while
            // it overrides the other hooks.
            StateHost.Defaults.showLoadingView(statefulView, loadingView);
        }
    }

    default View createLoadingView() {
        return Defaults.createLoadingView(this);
    }

    default View createErrorView() {
        return Defaults.createErrorView(this);
    }

    default void onLoadingViewCreated(View view) {
        Defaults.showLoadingView(this, view);
    }

    /**
     * The error view must contain the errorRetry text view, because LayoutErrorBinding.bind looks
     * it up there and fails without it.
     */
    default void onErrorViewCreated(View view) {
        Defaults.bindErrorRetry(this, view);
    }

    /**
     * Shows the loading view; a page that overrides this also requests its data again.
     */
    default void reload() {
        Defaults.showLoadingState(this);
    }
}
