package app.status;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

/**
 * A page that shows its content, a loading view or an error view, as its page state says.
 */
public interface StateHost {
    /** The container the content, loading and error views are added to. */
    ViewGroup getRoot();

    MutableLiveData<LoadState> getState();

    View createContentView();

    View createLoadingView();

    View createErrorView();

    void onLoadingViewCreated(View view);

    void onErrorViewCreated(View view);

    void reload();

    default void setLoadState(LoadState state) {
        // setValue must be called on the main thread. A background thread would need postValue.
        getState().setValue(state);
    }

    // the same setter as the screens spell it
    default void showState(LoadState state) { setLoadState(state); }

    /**
     * This alias, like the others, only forwards to setLoadState. Overriding that one method
     * changes them all.
     */
    default void setState(LoadState state) { setLoadState(state); }

    default void showLoadState(LoadState state) { setLoadState(state); }

    default void setPageState(LoadState state) { setLoadState(state); }

    final class Defaults {
        /**
         * The loading view takes the touches while it covers the page.
         */
        public static void showLoadingView(StateHost host, View loadingView) {
            loadingView.setClickable(true);
        }
    }
}
