/*
 * Asks the user to confirm unbinding a card: the ensure button runs the unbindBackCard callback
 * given at construction and then closes the dialog, while cancel only closes it. Each button gets
 * a Function0 object whose invoke calls a private method of the dialog.
 */
package app.dialog2;

import app.base.BaseDialogFragment;

import android.widget.TextView;

import com.galvano.digital.databinding.DialogNoticeUnbindBackCardBinding;

import kotlin.Unit;

import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnbindBackCardDialog extends BaseDialogFragment<DialogNoticeUnbindBackCardBinding>{

    public final Function0<Unit> unbindBackCard;

    /**
     * With no argument the callback does nothing, so confirming only dismisses the dialog.
     */
    public UnbindBackCardDialog() {
        this(() -> Unit.INSTANCE);
    }

    public UnbindBackCardDialog(Function0<Unit> unbindBackCard) {

        // A null callback is rejected here, so unbindBackCard is never null afterwards.
        Intrinsics.checkNotNullParameter(unbindBackCard, "unbindBackCard");
        this.unbindBackCard = unbindBackCard;
    }

    /**
     * Static accessor returning the same callback instance held by the given dialog.
     */
    public static final Function0 getUnbindBackCard(UnbindBackCardDialog dialog) {
        return dialog.unbindBackCard;
    }

    @Override
    public void setupClickListeners() {

        TextView tvCancel = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "binding.tvCancel");
        // Mask 1: the boolean argument takes its default value.
        ViewUtils.setOnClick$default(tvCancel, false, new CancelClickAction(), 1, null);

        TextView tvEnsure = getBinding().tvEnsure;
        Intrinsics.checkNotNullExpressionValue(tvEnsure, "binding.tvEnsure");
        ViewUtils.setOnClick$default(tvEnsure, false, new EnsureClickAction(), 1, null);
    }

    private final void dismissDialog() {
        dismiss();
    }

    private final void confirmUnbind() {
        // The callback runs first; if it throws, dismiss is not reached and the dialog stays open.
        unbindBackCard.invoke();
        dismiss();
    }

    private final class CancelClickAction extends Lambda implements Function0 {

        CancelClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            dismissDialog();
            return Unit.INSTANCE;
        }
    }

    private final class EnsureClickAction extends Lambda implements Function0 {

        EnsureClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            confirmUnbind();
            return Unit.INSTANCE;
        }
    }
}
