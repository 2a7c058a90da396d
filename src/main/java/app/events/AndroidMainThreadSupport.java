/*
 * Supplies EventBus with Android main-thread hooks, both built on the process's main looper.
 */
package app.events;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

/** Common implementation of main thread support */
public class AndroidMainThreadSupport implements MainThreadSupport  {
    @Override
    public Poster createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        // Looper.myLooper() is null on a thread without a looper, so such a thread counts as not
        // main.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
