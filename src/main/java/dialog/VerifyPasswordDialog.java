/*
 * Asks for a six-character transaction code, optionally shows a price, and passes the code to a
 * callback supplied by the caller. The price and the donate function are fixed at construction.
 * initView shows or hides the price label, then attaches cancel to dismiss and confirm to a length
 * check. Confirm calls donate with the entered text and dismisses only when exactly six characters
 * are present; otherwise it shows a toast and keeps the dialog open. The static accessors let the
 * inner action classes reach the binding and the callback.
 */
package dialog;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.TextView;

import app.base.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.galvano.digital.databinding.DialogVerifyPasswordBinding;

import app.format.PriceFormatter;

import kotlin.Unit;

import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.ToastUtil;

public final class VerifyPasswordDialog extends BaseDialogFragment<DialogVerifyPasswordBinding> {

    public static final DialogVerifyPasswordBinding getBinding(VerifyPasswordDialog dialog) {
        return dialog.getViewBinding();
    }

    public static final Function1 getDonate(VerifyPasswordDialog dialog) {
        return dialog.donate;
    }

    /**
     * The amount shown in tvPrice; zero or below hides the label.
     */
    public final float price;

    /**
     * Receives the entered code on a valid confirm; cancel never calls it.
     */
    public final Function1<String, Unit> donate;

    /**
     * The no-arg constructor, used when a fragment is re-created, sets price 0 and a callback that
     * ignores the code. A re-created dialog therefore hides the price, and confirm only dismisses.
     */
    public VerifyPasswordDialog() {
        this(0.0F, password -> Unit.INSTANCE);
    }

    public VerifyPasswordDialog(float price, Function1<? super String, Unit> donate) {
        super();
        Intrinsics.checkNotNullParameter(donate, "donate");
        this.price = price;
        this.donate = (Function1<String, Unit>) donate;
    }

    // Bit 1 of the mask selects the default price 0.
    public VerifyPasswordDialog(float price, Function1 donate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : price, donate);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // For example, price 9.9 shows the label with ￥ in front of PriceFormatter's text; price 0
        // takes the else branch and hides the label.
        if (this.price > 0.0f) {
            TextView textView = getViewBinding().tvPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPrice");
            ViewUtils.visible(textView);
            TextView textView2 = getViewBinding().tvPrice;
            PriceFormatter df = PriceFormatter.INSTANCE;
            float f = this.price;
            textView2.setText(Intrinsics.stringPlus("￥", df.format(f)));
        } else {
            TextView textView3 = getViewBinding().tvPrice;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvPrice");
            ViewUtils.gone(textView3);
        }
        TextView textView4 = getViewBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvCancel");
        final class CancelAction extends Lambda implements Function0 {
            public CancelAction() {
                super(0);
            }

            public final void doAction() {
                VerifyPasswordDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                doAction();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(textView4, false, new CancelAction(), 1, null);
        TextView textView5 = getViewBinding().tvSet;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvSet");
        final class ConfirmAction extends Lambda implements Function0 {
            public ConfirmAction() {
                super(0);
            }

            public final void doAction() {
                // length() counts the characters in the field. Input 12345 shows the toast and
                // returns with the dialog open; input 123456 continues.
                if (getBinding(VerifyPasswordDialog.this).etCode.length() != 6) {
                    // The toast asks the user to enter a six-digit transaction password.
                    ToastUtil.show("请输入6位交易密码", VerifyPasswordDialog.this.getContext());
                    return;
                }

                Function1 callback = getDonate(VerifyPasswordDialog.this);
                Editable editable = getBinding(VerifyPasswordDialog.this).etCode.getText();
                String value;
                if (editable == null) {
                    value = null;
                } else {
                    CharSequence charSequence = editable;
                    value = charSequence.toString();
                }

                String string = value;
                // A null Editable becomes an empty string, so donate always receives a non-null
                // String.
                if (string == null) {
                    string = "";
                }

                // The callback runs before dismiss, so it is invoked while the dialog is still
                // showing.
                callback.invoke(string);
                VerifyPasswordDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                doAction();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(textView5, false, new ConfirmAction(), 1, null);
    }
}
