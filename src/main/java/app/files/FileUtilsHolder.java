/*
 * Exposes one shared Companion instance, and that Companion holds nothing beyond its two
 * constructors.
 */
package app.files;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileUtilsHolder {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
