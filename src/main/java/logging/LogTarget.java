/*
 * Log destination contract; isLoggable accepts every priority and tag unless overridden.
 */
package logging;

public interface LogTarget {
    void log(int priority, String tag, String message);

    default boolean isLoggable(int priority, String tag) {
        return true;
    }
}
