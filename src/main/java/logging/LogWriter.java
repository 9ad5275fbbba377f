/*
 * Writes a single log entry given its priority, tag and message.
 */
package logging;

public interface LogWriter {
    void log(int priority, String tag, String message);
}
