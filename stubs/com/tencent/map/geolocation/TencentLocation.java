// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served).
package com.tencent.map.geolocation;

public interface TencentLocation {
    int getCoordinateType();

    double getLatitude();

    double getLongitude();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getName();

    String getAddress();
}
