/*
 * Static entry point over one replaceable shared tree; plant wraps each target through LogUtils
 * before adding it.
 */
package logging;

public final class Logger {

    public static LogTree tree = new DefaultTree();

    public static void plant(LogTarget target) {
        tree.plant(LogUtils.wrap(target));
    }

    public static LogTree tag(String tag) {
        return tree.tag(tag);
    }
}
