// Stand-in for the BeiZi ad SDK (com.beizi.fusion, not served): there is no ad inventory, so every load answers "no ad" on the main thread.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    /** Error code given when no ad is available. */
    public static final int ERROR_NO_AD = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public SplashAd(Context context, View skipView, String adId, AdListener listener, long timeoutMillis) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_NO_AD);
                }
            }
        });
    }

    public void show(ViewGroup container) {
    }

    public void cancel(Context context) {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
