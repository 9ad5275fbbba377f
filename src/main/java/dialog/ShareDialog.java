/*
 * Offers three actions on one image URL: close, share through WeChatShare, and save to the
 * gallery. initView attaches a Function0 to each view. Both image actions start a Glide
 * download-only request for url and hand the resulting File to a listener: ShareImageLoadCallback
 * for sharing and SaveImageCallback for saving. The static getBinding and getUrl accessors let
 * those listeners and the inner action classes reach the dialog's binding and URL. The share
 * action dismisses right after submitting, while the save action leaves dismissing to its
 * callback.
 */
package dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galvano.digital.databinding.DialogShareDigitalBinding;

import kotlin.Unit;

import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class ShareDialog extends BaseDialogFragment<DialogShareDigitalBinding> {

    public static final DialogShareDigitalBinding getBinding(ShareDialog dialog) {
        return dialog.getViewBinding();
    }

    public static final String getUrl(ShareDialog dialog) {
        return dialog.url;
    }

    /**
     * The address passed to Glide's load; the no-arg constructor sets it to an empty string.
     */
    public final String url;

    /**
     * Fragments need a public no-arg constructor so the system can re-create them; this one
     * delegates with an empty URL.
     */
    public ShareDialog() {
        this("");
    }

    public ShareDialog(String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public void initView() {
        AppCompatImageView imageView = getViewBinding().imageClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageClose");
        final class CloseAction extends Lambda implements Function0 {
            public CloseAction() {
                super(0);
            }

            public final void doAction() {
                ShareDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                doAction();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(imageView, false, new CloseAction(), 1, null);
        View view = getViewBinding().viewWX;
        Intrinsics.checkNotNullExpressionValue(view, "binding.viewWX");
        // Share path: downloads the image with a 600 by 600 size override, then
        // ShareImageLoadCallback reads the file.
        final class WeChatAction extends Lambda implements Function0 {
            public WeChatAction() {
                super(0);
            }

            public final void doAction() {
                ((RequestBuilder) Glide.with(getBinding(ShareDialog.this).viewWX.getContext()).downloadOnly().override(600, 600)).load(getUrl(ShareDialog.this)).listener(new ShareImageLoadCallback(ShareDialog.this)).submit();
                // Dismisses as soon as submit returns, before the download completes; the share
                // itself happens later in Glide's callback.
                ShareDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                doAction();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(view, false, new WeChatAction(), 1, null);
        View view2 = getViewBinding().viewSaveImage;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.viewSaveImage");
        final class SaveAction extends Lambda implements Function0 {
            public SaveAction() {
                super(0);
            }

            public final void doAction() {
                // No size override is set, so Glide fetches the image at its original size, and
                // the dialog stays open until SaveImageCallback dismisses it.
                Glide.with(getBinding(ShareDialog.this).viewWX.getContext()).downloadOnly().load(getUrl(ShareDialog.this)).listener(new SaveImageCallback(ShareDialog.this)).submit();
            }

            @Override
            public Object invoke() {
                doAction();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(view2, false, new SaveAction(), 1, null);
    }
}
