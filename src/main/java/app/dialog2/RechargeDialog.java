/*
 * Shows a notice asking the user to recharge, with two buttons: cancel only closes the dialog,
 * while recharge opens RechargeActivity and then closes it. setupClickListeners binds each button
 * to a small Function0 object whose invoke calls back into the enclosing dialog.
 */
package app.dialog2;

import app.base.BaseDialogFragment;

import android.widget.TextView;

import com.galvano.digital.databinding.DialogNoticeToRechargeBinding;
import com.galvano.digital.wallet.RechargeActivity;

import kotlin.Unit;

import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RechargeDialog extends BaseDialogFragment<DialogNoticeToRechargeBinding> {
    @Override
    public void setupClickListeners() {

        // The null check fails fast if the layout binding lacks this view, before any listener is
        // set.
        TextView tvCancel = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "binding.tvCancel");
        // Mask 1: the boolean argument takes its default value.
        ViewUtils.setOnClick$default(tvCancel, false, new CancelClickAction(), 1, null);

        TextView tvRecharge = getBinding().tvRecharge;
        Intrinsics.checkNotNullExpressionValue(tvRecharge, "binding.tvRecharge");
        ViewUtils.setOnClick$default(tvRecharge, false, new RechargeClickAction(), 1, null);
    }

    private final void dismissDialog() {
        dismiss();
    }

    private final void rechargeAndDismiss() {
        // The activity is started from the dialog's current context before dismiss is called.
        RechargeActivity.companion.start(getContext());
        dismiss();
    }

    private final class CancelClickAction extends Lambda implements Function0 {

        CancelClickAction() {
            // Arity 0 matches Function0; invoke returns Unit.INSTANCE as its no-value result.
            super(0);
        }

        @Override
        public Unit invoke() {
            dismissDialog();
            return Unit.INSTANCE;
        }
    }

    private final class RechargeClickAction extends Lambda implements Function0 {

        RechargeClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            rechargeAndDismiss();
            return Unit.INSTANCE;
        }
    }
}
