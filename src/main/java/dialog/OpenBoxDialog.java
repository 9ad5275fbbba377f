/*
 * Loads a cover image into a dialog and reports each dismissal to the callback given at
 * construction.
 */
package dialog;

import android.content.DialogInterface;

import app.base.BaseDialogFragment2;
import app.image.ImageLoader;

import com.galvano.digital.databinding.DialogOpenBlinkBoxBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the item an opened blind box gave; closing the dialog (its close button or back) runs
 * onDismiss.
 */
public final class OpenBoxDialog extends BaseDialogFragment2<DialogOpenBlinkBoxBinding> {
    private final String coverImg;
    private final Function0<Unit> onDismiss;

    /**
     * Fragments need a no-argument constructor; this one uses an empty image and a callback that
     * does nothing.
     */
    public OpenBoxDialog() {
        this("", () -> Unit.INSTANCE);
    }

    public OpenBoxDialog(String coverImg, Function0<Unit> onDismiss) {
        this.coverImg = coverImg;
        this.onDismiss = onDismiss;
    }

    @Override
    public void initView() {
        ImageLoader.load(getBinding().imageCover, coverImg);
        getBinding().imageClos.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super, so it fires for the close button and for back alike.
        onDismiss.invoke();
    }
}
