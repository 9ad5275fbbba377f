package app.status;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a host's content into its root and shows the one view its page state asks for; the loading
 * and error views are created the first time they are needed.
 */
public final class StateViews {
    private final StateHost host;
    private final View content;
    private View loading;
    private View error;

    public StateViews(StateHost host) {
        this.host = host;
        this.content = host.createContentView();
        host.getRoot().addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Any state other than Loading or Error shows the content. Each extra view is built and handed
     * to its callback once, on its first matching state, and after that is only shown or hidden.
     */
    public void show(LoadState state) {
        if (state == LoadState.Loading && loading == null) {
            loading = host.createLoadingView();
            // Added after the content, so by default it draws over it.
            host.getRoot().addView(loading);
            host.onLoadingViewCreated(loading);
        }
        if (state == LoadState.Error && error == null) {
            error = host.createErrorView();
            host.getRoot().addView(error);
            host.onErrorViewCreated(error);
        }
        content.setVisibility(state == LoadState.Loading || state == LoadState.Error ? View.GONE : View.VISIBLE);
        if (loading != null) loading.setVisibility(state == LoadState.Loading ? View.VISIBLE : View.GONE);
        if (error != null) error.setVisibility(state == LoadState.Error ? View.VISIBLE : View.GONE);
    }
}
