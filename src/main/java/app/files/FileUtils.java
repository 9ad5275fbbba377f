/*
 * File helpers live on a Companion object, next to a gallery save. The directory helpers create a
 * folder, optionally deleting an existing one first, and the defaulting variant fills recreate
 * from a bit mask. copyStream moves every byte from one stream to another through an Okio buffer,
 * and saveToAlbum uses it after inserting a gallery row.
 */
package app.files;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 2 in mask means recreate was not supplied, so it becomes false. For example, mask 2
         * with recreate true still only checks and does not delete. The marker argument is
         * ignored.
         */
        public static boolean ensureDirectoryAtDefault(Companion companion, String path, boolean recreate, int mask, Object marker) {
            if ((mask & 2) != 0) {
                recreate = false;
            }
            return companion.ensureDirectoryAt(path, recreate);
        }

        public final boolean ensureDirectoryAt(String path, boolean recreate) {
            Intrinsics.checkNotNullParameter(path, "path");
            return ensureDirectory(new File(path), recreate);
        }

        /**
         * Reads the input until it is exhausted and writes it out. Closing the sink flushes the
         * buffer and closes the output stream, but the input is left open for the caller. An
         * IOException before close leaves the sink unclosed.
         */
        public final void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
            Intrinsics.checkNotNullParameter(inputStream, "input");
            Intrinsics.checkNotNullParameter(outputStream, "outPut");
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(outputStream));
            bufferedSink.writeAll(Okio.source(inputStream));
            bufferedSink.close();
        }

        /**
         * Returns true at once for an existing path when recreate is false, even if that path is a
         * plain file. Otherwise the result is whatever mkdirs reports, after a delete when
         * recreate is set.
         */
        public final boolean ensureDirectory(File file, boolean recreate) {
            Intrinsics.checkNotNullParameter(file, "file");
            if (file.exists()) {
                if (!recreate) {
                    return true;
                }
                file.delete();
                return file.mkdirs();
            }
            return file.mkdirs();
        }
    }

    /**
     * Copies an image file into the shared gallery under the given name and description. A
     * gallery that refuses the new row, or a failed copy, saves nothing.
     */
    public static void saveToAlbum(android.content.Context context, File image, String name, String desc) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put("description", desc);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/png");
        android.content.ContentResolver resolver = context.getContentResolver();
        android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null || !image.exists()) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri); InputStream in = new java.io.FileInputStream(image)) {
            if (out != null) {
                Companion.copyStream(in, out);
            }
        } catch (Exception e) {
            // nothing saved
        }
    }
}
