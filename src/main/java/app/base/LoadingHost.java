package app.base;

/**
 * Owner of a loading dialog.
 */
public interface LoadingHost {
    void showLoadingDialog(CharSequence message, boolean cancelable);

    public static final class DefaultImpls {
        /**
         * Default-argument bridge: bit 2 of mask makes cancelable default to false; a non-null
         * marker is rejected.
         */
        public static void showLoadingDialog(LoadingHost loadingHost, CharSequence message, boolean cancelable, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoadingDialog");
            }
            if ((mask & 2) != 0) {
                cancelable = false;
            }
            loadingHost.showLoadingDialog(message, cancelable);
        }
    }
}
