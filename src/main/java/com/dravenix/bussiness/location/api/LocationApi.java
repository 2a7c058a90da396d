/*
 * Sends a coordinate pair and a city name as form fields to the location-city endpoint, with the
 * parsed LocationRawBean delivered to the caller's listener. The request is registered under this
 * API instance, so cancel drops every request that this instance started.
 */
package com.dravenix.bussiness.location.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.location.bean.LocationRawBean;

import java.util.HashMap;
import java.util.Map;

import com.dravenix.network.ApiUrls;

public class LocationApi extends BaseApi {

    public void fetchCityByLocation(double longitude, double latitude, String cityName,
                                    NetworkManager.NetworkListener<LocationRawBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        // String.valueOf on a null name sends the text "null", not an empty field.
        map.put("cityName", String.valueOf(cityName));
        post(this, ApiUrls.LOCATION_CITY_URL, map, callback);
    }

    @Override
    protected String host() {
        return null;
    }

    @Override
    public void cancel() {
        // Cancels by this instance as the tag, the same object passed to post above.
        NetworkManager.getInstance().cancel(this);
    }
}
