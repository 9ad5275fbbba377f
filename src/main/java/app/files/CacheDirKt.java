/*
 * Builds the image cache path by appending "/resource/image" to the context's cache directory
 * path; nothing is created on disk.
 */
package app.files;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirKt {
    public static final String getImageCacheDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return Intrinsics.stringPlus(context.getCacheDir().getPath(), "/resource/image");
    }
}
