/*
 * Shows a notice with two actions: cancel closes the dialog, and set opens CodeVerifyActivity
 * before closing. initView attaches each TextView from the view binding to a small Function0
 * through ViewUtils.onClick. Each action's invoke runs its doAction and returns Unit, so the
 * action fits the Kotlin no-argument function type.
 */
package dialog;

import android.widget.TextView;

import app.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.galvano.digital.databinding.DialogNoticeSetPasswordBinding;
import com.galvano.digital.setting.CodeVerifyActivity;

import kotlin.Unit;

import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class SetPasswordDialog extends BaseDialogFragment<DialogNoticeSetPasswordBinding> {

    @Override
    public void initView() {
        TextView textView = getViewBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCancel");
        // Passing 0 to Lambda's constructor declares the arity of a no-argument function.
        final class CancelAction extends Lambda implements Function0 {
            public CancelAction() {
                super(0);
            }

            public final void doAction() {
                SetPasswordDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                doAction();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(textView, false, new CancelAction(), 1, null);
        TextView textView2 = getViewBinding().tvSet;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSet");
        final class ConfirmAction extends Lambda implements Function0 {
            public ConfirmAction() {
                super(0);
            }

            public final void doAction() {
                // The activity is started with this dialog's context before dismiss runs.
                CodeVerifyActivity.Companion.start(SetPasswordDialog.this.getContext());
                SetPasswordDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                doAction();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(textView2, false, new ConfirmAction(), 1, null);
    }
}
