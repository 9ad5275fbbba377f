package util.dispatch;

import eventbus.Logger;
import eventbus.MainThreadSupport;

public abstract class MainDispatcher {
    public final Logger dispatcher;
    public final MainThreadSupport factory;
    /**
     * Resolved once at class load. It is null when the Android SDK is not detected, so check
     * isAvailable() before using getInstance().
     */
    public static final MainDispatcher mainInstance = PlatformDetector.isAndroidSdkAvailable() ? PlatformDetector.createMainDispatcher() : null;

    public MainDispatcher(Logger dispatcherQueue, MainThreadSupport factory) {
        this.dispatcher = dispatcherQueue;
        this.factory = factory;
    }

    public static boolean isAvailable() {
        return mainInstance != null;
    }

    public static MainDispatcher getInstance() {
        return mainInstance;
    }
}
