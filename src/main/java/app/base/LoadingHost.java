package app.base;

/**
 * Owner of a loading dialog.
 */
public interface LoadingHost {
    void showLoadingDialog(CharSequence charSequence, boolean z10);

    public static final class DefaultImpls {
        /**
         * Default-argument bridge: bit 2 of i10 makes z10 default to false; a non-null obj is
         * rejected.
         */
        public static void showLoadingDialog(LoadingHost loadingHost, CharSequence charSequence, boolean z10, int i10, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoadingDialog");
            }
            if ((i10 & 2) != 0) {
                z10 = false;
            }
            loadingHost.showLoadingDialog(charSequence, z10);
        }
    }
}
