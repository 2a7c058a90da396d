// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served).
// The position comes from a setting: the system properties standin.location.latitude / .longitude and, when
// given, .city / .province / .district / .street / .name / .address / .nation. Without latitude and longitude a
// request answers an error (no fix), as a device without a location would.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TencentLocationManager {
    /** Error code given when no fix is available. */
    public static final int ERROR_NO_FIX = 404;
    /** WGS84 coordinates. */
    public static final int COORDINATE_TYPE_WGS84 = 0;

    private static TencentLocationManager instance;
    private final List<TencentLocationListener> listeners = new ArrayList<>();

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        if (listener == null) {
            return 1;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The listener gets one answer only; the SDK keeps sending fixes at the request's interval
        // until removeUpdates is called. The request itself is never read here.
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                Fix fix = Fix.fromSettings();
                if (fix == null) {
                    listener.onLocationChanged(null, ERROR_NO_FIX, "no location");
                } else {
                    listener.onLocationChanged(fix, 0, "OK");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;

        private Fix(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        static Fix fromSettings() {
            String lat = System.getProperty("standin.location.latitude");
            String lon = System.getProperty("standin.location.longitude");
            if (lat == null || lon == null) {
                return null;
            }
            try {
                return new Fix(Double.parseDouble(lat), Double.parseDouble(lon));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public int getCoordinateType() {
            // Every fix is reported as WGS84, read unchanged from the settings, while the SDK
            // gives GCJ-02 coordinates unless the manager is set otherwise.
            return COORDINATE_TYPE_WGS84;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getNation() {
            return System.getProperty("standin.location.nation");
        }

        @Override
        public String getProvince() {
            return System.getProperty("standin.location.province");
        }

        @Override
        public String getCity() {
            return System.getProperty("standin.location.city");
        }

        @Override
        public String getDistrict() {
            return System.getProperty("standin.location.district");
        }

        @Override
        public String getStreet() {
            return System.getProperty("standin.location.street");
        }

        @Override
        public String getName() {
            return System.getProperty("standin.location.name");
        }

        @Override
        public String getAddress() {
            return System.getProperty("standin.location.address");
        }

        @Override
        public String toString() {
            return "TencentLocation(" + latitude + "," + longitude + ")";
        }
    }
}
