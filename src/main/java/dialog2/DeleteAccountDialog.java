/*
 * Shows a confirmation dialog for deleting an account, with two buttons. Cancel only dismisses the
 * dialog. Ensure first runs the callback given at construction and then dismisses. The no-argument
 * constructor supplies a callback that does nothing, so the dialog can be created without one.
 * Both click handlers are attached in initView through ViewUtils.setOnClick, using the views from
 * the dialog's binding.
 */
package dialog2;

import app.base.BaseDialogFragment;

import android.widget.TextView;

import com.galvano.digital.databinding.DialogNoticeDeleteAccountBinding;

import kotlin.jvm.functions.Function0;

import app.emptystate.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DeleteAccountDialog extends BaseDialogFragment<DialogNoticeDeleteAccountBinding> {
    /**
     * Runs when the user confirms. It is never null, because the constructor checks it.
     */
    public final Function0<Unit> unbindBackCard;

    /**
     * Passes a no-op callback, so confirming then only closes the dialog.
     */
    public DeleteAccountDialog() {
        this(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
    }

    public DeleteAccountDialog(Function0<Unit> unbindBackCard) {
        Intrinsics.checkNotNullParameter(unbindBackCard, "unbindBackCard");
        this.unbindBackCard = unbindBackCard;
    }

    @Override // app.base.BaseDialogFragment
    public void initView() {
        TextView textView = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCancel");
        ViewUtils.setOnClick(textView, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                DeleteAccountDialog.this.dismiss();
            }
        }, 1, null);
        TextView textView2 = getBinding().tvEnsure;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvEnsure");
        ViewUtils.setOnClick(textView2, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes. If the callback throws, dismiss is never reached.
                DeleteAccountDialog.this.unbindBackCard.invoke();
                DeleteAccountDialog.this.dismiss();
            }
        }, 1, null);
    }
}
