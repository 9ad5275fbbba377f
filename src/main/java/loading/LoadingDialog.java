package loading;

import com.galvano.base.databinding.DialogLoadingBinding;

import app.base.BaseDialogFragment2;

/**
 * The global loading dialog: a progress spinner in a centred dialog.
 */
public final class LoadingDialog extends BaseDialogFragment2<DialogLoadingBinding> {

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    /**
     * There is nothing to bind. The layout itself is the spinner.
     */
    @Override
    public void initView() {
    }
}
