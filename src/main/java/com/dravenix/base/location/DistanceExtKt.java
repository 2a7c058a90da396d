/*
 * Computes the great-circle distance in meters between two latitude and longitude points given in
 * degrees, on a sphere of radius 6378137 m; tencentDistance is the public entry and delegates to
 * the private haversine routine.
 */
package com.dravenix.base.location;

public final class DistanceExtKt {
    private static final double EARTH_RADIUS = 6378137.0D;

    // Haversine distance in meters, rounded to four decimal places
    private static final double getDistanceByLatAndLng(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = lat1 * Math.PI / (double)180.0F;
        double radLat2 = lat2 * Math.PI / (double)180.0F;
        double a = Math.sin((radLat1 - radLat2) / (double)2.0F);
        double b = Math.sin((lng1 - lng2) * Math.PI / (double)180.0F / (double)2.0F);
        double dis = (double)2.0F * Math.asin(Math.sqrt(Math.pow(a, (double)2.0F) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(b, (double)2.0F)));
        // Scaling by 10000 before Math.round keeps four decimals, e.g. 1234.567891 m becomes
        // 12345678.91, rounds to 12345679, then divides back to 1234.5679.
        return (double)Math.round((double)10000.0F * (dis * EARTH_RADIUS)) / (double)10000.0F;
    }

    public static final double tencentDistance(double lat1, double lng1, double lat2, double lng2) {
        return getDistanceByLatAndLng(lat1, lng1, lat2, lng2);
    }
}
