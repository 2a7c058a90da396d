// Stand-in for the BeiZi ad SDK (com.beizi.fusion, not served): there is no ad inventory, so every load answers "no ad" on the main thread.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;

    public NativeAd(Context context, String adId, NativeAdListener listener, long timeoutMillis, int adType) {
        this.listener = listener;
    }

    public void loadAd(float width, float height) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(SplashAd.ERROR_NO_AD);
                }
            }
        });
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
