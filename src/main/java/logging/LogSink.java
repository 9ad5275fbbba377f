/*
 * Receives one log entry per call as priority, tag and message.
 */
package logging;

public interface LogSink {
    void log(int priority, String tag, String message);
}
