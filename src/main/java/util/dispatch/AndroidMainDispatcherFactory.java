/*
 * Gives EventBus main-thread support on Android, delivering events through a HandlerPoster on the
 * main Looper.
 */
package util.dispatch;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidMainDispatcherFactory implements MainThreadSupport {

    @Override
    public Poster createPoster(EventBus dispatcher) {
        return new HandlerPoster(dispatcher, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        // Returns false on any thread without a Looper, since myLooper then returns null.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
