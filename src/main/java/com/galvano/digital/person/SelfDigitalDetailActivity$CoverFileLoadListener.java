/*
 * Glide listener for a downloaded cover file. When the file arrives, it reads all of the file's
 * bytes and passes them to the image viewer on the UI thread, using the context of the activity's
 * flowShow view. Both callbacks return false, so Glide's own handling goes on. Checked exceptions
 * from reading the file are rethrown without being wrapped.
 */
package com.galvano.digital.person;

import okio.Okio;

import android.content.Context;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;

import com.bumptech.glide.load.DataSource;

import o9.ImageUtils;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;

public final class SelfDigitalDetailActivity$CoverFileLoadListener implements RequestListener<File> {
    public final SelfDigitalDetailActivity activity;

    public SelfDigitalDetailActivity$CoverFileLoadListener(SelfDigitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
        // A failed download shows nothing; returning false leaves Glide to pass the failure on to
        // the target.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            if (resource != null) {
                SelfDigitalDetailActivity activity = this.activity;
                Context context = SelfDigitalDetailActivity.bindingOf(activity).flowShow.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.flowShow.context");
                // Reads the whole file into one array before the thread switch, so the posted
                // lambda only captures data that is already loaded.
                byte[] bytes = Okio.buffer(Okio.source(new FileInputStream(resource))).readByteArray();
                // Glide calls this listener on its own thread; the viewer is a dialog, shown on the main thread.
                activity.runOnUiThread(() -> ImageUtils.INSTANCE.showImage(context, bytes));
            }
            // Also returned for a null resource, which does nothing but still leaves the event to
            // Glide.
            return false;
        } catch (Throwable throwable) {
            // Any exception, including IOException from opening or reading the file, reaches
            // Glide's thread unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
