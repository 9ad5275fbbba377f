/*
 * Confirmation dialog for cancelling a publish. The cancel button only closes it. The ensure
 * button runs the callback given at construction, then closes it.
 */
package app.dialog;

import app.base.BaseDialogFragment;

import android.widget.TextView;

import com.galvano.digital.databinding.DialogNoticeCancelPublishBinding;

import kotlin.Unit;

import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;

/**
 * @description 取消发布提示
 */

public final class CancelPublishDialog extends BaseDialogFragment<DialogNoticeCancelPublishBinding> {

    /**
     * Callback run on confirm; it is final, so it is fixed once the dialog is built.
     */
    public final Function0<Unit> unbindBackCard;

    /**
     * Passes a no-op callback, so confirming only dismisses the dialog.
     */
    public CancelPublishDialog() {
        this(() -> Unit.INSTANCE);
    }

    public CancelPublishDialog(Function0<Unit> unbindBackCard) {
        this.unbindBackCard = unbindBackCard;
    }

    @Override
    public void initView() {
        // getBinding() is typed to DialogNoticeCancelPublishBinding by the class's generic
        // parameter.
        TextView textView = getBinding().tvCancel;
        // The cancel handler never touches unbindBackCard.
        ViewUtils.setOnClick(textView, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                CancelPublishDialog.this.dismiss();
                // Function0<Unit> needs a return value, so each handler returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView textView2 = getBinding().tvEnsure;
        ViewUtils.setOnClick(textView2, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Runs before dismiss, so the callback executes while the dialog is still showing.
                CancelPublishDialog.this.unbindBackCard.invoke();
                CancelPublishDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}
