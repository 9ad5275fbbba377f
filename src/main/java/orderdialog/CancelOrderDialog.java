/*
 * Asks for confirmation and runs a callback given at construction only when the user confirms.
 */
package orderdialog;

import app.base.BaseDialogFragment;

import com.galvano.digital.databinding.DialogNoticeCancelOrderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.emptystate.ViewUtils;

/**
 * Asks before a buy order is cancelled: "再想想" only closes, the confirm button runs onConfirm and
 * then closes.
 */
public final class CancelOrderDialog extends BaseDialogFragment<DialogNoticeCancelOrderBinding> {

    public final Function0<Unit> onConfirm;

    public CancelOrderDialog() {
        // Fragments need a no-argument constructor; this one uses a confirm action that does
        // nothing.
        this(() -> Unit.INSTANCE);
    }

    public CancelOrderDialog(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public void initView() {
        ViewUtils.setOnClick(getBinding().tvCancel, false, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(getBinding().tvEnsure, false, () -> {
            // The callback runs before dismiss, so the dialog is still showing while it runs.
            onConfirm.invoke();
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
