/*
 * Logging front end: plant adds targets, tag returns a tagged tree, and the level methods take a
 * message with varargs, error also a Throwable.
 */
package logging;

public interface LogTree {

    void plant(LogTarget target);

    LogTree tag(String tag);

    void verbose(String message, Object... args);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void log(String message);

    void warn(String message, Object... args);

    void error(Throwable t, String message, Object... args);

    void inspect(Object obj);
}
