package date;

import bd.DefaultConstructorMarker;
import bd.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    /**
     * Shared instance through which formatDate is called.
     */
    public static final TimeFormatter Companion = new TimeFormatter(null);

    public static final class TimeFormatter {
        public TimeFormatter() {
        }

        public TimeFormatter(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String formatDate(long time, String format) {
            Intrinsics.checkNotNullParameter(format, "format");
            // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.CHINA
            // fixes month and day names. The time zone is the device default.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
            String it = simpleDateFormat.format(new Date(time));
            Intrinsics.checkNotNullExpressionValue(it, "formatter.format(Date(time))");
            return it;
        }
    }
}
