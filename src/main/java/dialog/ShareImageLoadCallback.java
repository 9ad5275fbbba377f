/*
 * Sends a downloaded image file to WeChatShare.shareImage as a byte array. ShareDialog's share
 * action registers this listener on a Glide download-only request. onResourceReady reads the whole
 * file through Okio and passes the bytes along with the dialog's context. Any exception from
 * reading or sharing is rethrown unchecked through sneakyThrow.
 */
package dialog;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import okio.Okio;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import wechatshare.WeChatShare;

public final class ShareImageLoadCallback implements RequestListener<File> {

    public final ShareDialog shareDialog;

    public ShareImageLoadCallback(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            File file = resource;
            if (file != null) {
                WeChatShare weChatShare = WeChatShare.INSTANCE;
                Context context = ShareDialog.getBinding(this.shareDialog).viewWX.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.viewWX.context");
                // readByteArray reads until the end of the stream, so the full file becomes one
                // array in memory.
                weChatShare.shareImage(context, Okio.buffer(Okio.source(new FileInputStream(file))).readByteArray());
            }
            // Returns false whether or not a file arrived, so a null file skips sharing and Glide
            // still notifies its target.
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // caller's throw is never reached because this method always throws.
        throw (T) thrown;
    }

}
