/*
 * Formats a millisecond timestamp as text using a pattern supplied by the caller, always in the
 * Chinese locale. One TimeFormatter object is published under three static names, Companion,
 * instance and timeFormatter. All three refer to the same object, so callers can use any of them.
 */
package date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    /**
     * Shared instance through which format is called.
     */
    public static final TimeFormatter Companion = new TimeFormatter(null);
    // the same instance under the names the adapters use
    public static final TimeFormatter instance = Companion;
    public static final TimeFormatter timeFormatter = Companion;

    public static final class TimeFormatter {
        public TimeFormatter() {
        }

        /**
         * The marker argument is ignored and may be null, as it is when Companion is built.
         */
        public TimeFormatter(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String format(long time, String format) {
            Intrinsics.checkNotNullParameter(format, "format");
            // A new SimpleDateFormat is built on each call, so no formatter state is shared
            // between calls. An invalid pattern makes this constructor throw.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
            String it = simpleDateFormat.format(new Date(time));
            Intrinsics.checkNotNullExpressionValue(it, "formatter.format(Date(time))");
            return it;
        }
    }
}
