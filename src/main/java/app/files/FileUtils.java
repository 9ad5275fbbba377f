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

        public static boolean ensureDirectoryAtDefault(Companion companion, String str, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.ensureDirectoryAt(str, z);
        }

        public final boolean ensureDirectoryAt(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "path");
            return ensureDirectory(new File(str), z);
        }

        public final void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
            Intrinsics.checkNotNullParameter(inputStream, "input");
            Intrinsics.checkNotNullParameter(outputStream, "outPut");
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(outputStream));
            bufferedSink.writeAll(Okio.source(inputStream));
            bufferedSink.close();
        }

        public final boolean ensureDirectory(File file, boolean z) {
            Intrinsics.checkNotNullParameter(file, "file");
            if (file.exists()) {
                if (!z) {
                    return true;
                }
                file.delete();
                return file.mkdirs();
            }
            return file.mkdirs();
        }
    }
}
