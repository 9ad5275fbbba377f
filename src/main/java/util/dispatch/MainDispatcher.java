/*
 * Holds a Logger and a MainThreadSupport for subclasses, and exposes one shared AndroidComponents
 * instance that is detected when the class is loaded.
 */
package util.dispatch;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidComponents;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

public abstract class MainDispatcher {
    public final Logger dispatcher;
    public final MainThreadSupport factory;
    /**
     * Evaluated once at class initialisation; it stays null when no Android SDK is detected, which
     * isAvailable reports.
     */
    public static final AndroidComponents mainInstance = AndroidDependenciesDetector.isAndroidSDKAvailable() ? AndroidDependenciesDetector.instantiateAndroidComponents() : null;

    public MainDispatcher(Logger dispatcherQueue, MainThreadSupport factory) {
        this.dispatcher = dispatcherQueue;
        this.factory = factory;
    }

    public static boolean isAvailable() {
        return mainInstance != null;
    }

    public static AndroidComponents getInstance() {
        return mainInstance;
    }
}
