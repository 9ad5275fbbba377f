/*
 * Passes every log call unchanged to the sink it took from LogFactory at construction.
 */
package logging;

public class LogForwarder implements LogTarget {
    public final LogSink sink = LogFactory.instance().sink();

    @Override
    public void log(int priority, String tag, String message) {
        sink.log(priority, tag, message);
    }
}
