/*
 * Writes each log line to Android's system log through Log.println, substituting "NO_TAG" for a
 * null tag.
 */
package logging;

import android.util.Log;

public class AndroidLogWriter implements LogWriter {
    @Override
    public void log(int priority, String tag, String message) {
        LogUtils.checkMessage(message);

        Log.println(priority, tag != null ? tag : "NO_TAG", message);
    }
}
