// Stand-in for the Baidu location SDK (com.baidu.location, not served): one location result.
package com.baidu.location;

public class BDLocation {
    /** Network fix. */
    public static final int TypeNetWorkLocation = 161;
    /** Server-side failure (the callers treat 162..167 as errors). */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
