// Stand-in for the zxing capture code that apps bundle (com.google.zxing.camera/decoding/view, no artifact): camera
// preview through the platform Camera, decoding with the served zxing core.
package com.google.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Closes the scanning activity after five minutes without a scan. */
public final class InactivityTimer {
    private static final long DELAY_MS = 5 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public InactivityTimer(final Activity activity) {
        finish = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finish);
    }
}
