// Stand-in for JPush (cn.jpush.android.api, Jiguang's push SDK; not served by the registries): a
// plain stand-in with no push service and no network. It keeps what the app tells it (debug mode,
// initialised, the alias of the signed-in user) and logs it in debug mode.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";

    private static boolean debugMode;
    private static Context appContext;
    private static String alias;

    public static synchronized void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** Starts the (absent) push service for this app. */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (debugMode) {
            Log.d(TAG, "init " + appContext.getPackageName());
        }
    }

    /** Names this device for pushes (e.g. by the user's phone); sequence tags the request. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        if (appContext == null) {
            Log.w(TAG, "setAlias before init; alias kept anyway");
        }
        JPushInterface.alias = alias;
        if (debugMode) {
            Log.d(TAG, "setAlias #" + sequence + ": " + alias);
        }
    }
}
