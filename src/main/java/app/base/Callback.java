/*
 * A no-argument, no-result action for callers to run later.
 */
package app.base;

public interface Callback {
    void run();
}
