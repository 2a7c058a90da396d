// Stand-in for the Baidu location SDK (com.baidu.location, not served).
// The position comes from a setting: the system properties standin.location.latitude / .longitude / .city.
// Without them every request answers a failed fix (TypeServerError), as a device without a location would.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    /**
     * The context is ignored in this stub.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        // The option is only stored, and no setting in it changes the fix, unlike the Baidu
        // client, which uses it for mode, coordinate type and address.
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) {
            return 6;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = current();
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    static BDLocation current() {
        String lat = System.getProperty("standin.location.latitude");
        String lon = System.getProperty("standin.location.longitude");
        if (lat == null || lon == null) {
            return new BDLocation(BDLocation.TypeServerError, 0, 0, null);
        }
        try {
            return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(lat), Double.parseDouble(lon),
                    System.getProperty("standin.location.city"));
        } catch (NumberFormatException e) {
            // A latitude or longitude that does not parse as a double also gives the failed fix at
            // 0,0 with no city.
            return new BDLocation(BDLocation.TypeServerError, 0, 0, null);
        }
    }
}
