package app.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Sets up the orhanobut logger; the level markers pick the printer call of the inlined log calls
 * (LogLevel is the default, debug).
 */
public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();
    /**
     * The markers are only compared by identity. Each is a distinct plain object that carries no
     * value.
     */
    public static final Object LogLevel = new Object();
    public static final Object Verbose = new Object();
    public static final Object Info = new Object();
    public static final Object Warn = new Object();
    public static final Object Error = new Object();
    public static final Object Json = new Object();

    public void init() {
        // Call once. Every call adds one more adapter, and each adapter prints every line again.
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
