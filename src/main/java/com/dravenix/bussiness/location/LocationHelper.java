package com.dravenix.bussiness.location;

import android.content.Context;

import com.dravenix.base.location.ILocationProvider;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.location.TencentLocationProvider;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.location.api.LocationApi;
import com.dravenix.bussiness.location.bean.LocationRawBean;
import com.kotlin.android.mtime.ktx.LocationPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The city the user chose (kept in the app's preferences, LocationPrefs) and the device's place:
 * a request goes to the location provider, the place found is matched to a city of the city list,
 * and the result is kept as the last location. Requests made while one runs share its answer.
 */
public class LocationHelper {

    private static ILocationProvider provider;
    private static LocationInfo lastLocation;
    private static final List<OnLocationCallback> waiting = new ArrayList<>();

    private LocationHelper() {
    }

    public static String getCityId() {
        return LocationPrefs.INSTANCE.getCityId();
    }

    public static String getCityName() {
        return LocationPrefs.INSTANCE.getCityName();
    }

    public static String getLocationId() {
        return getCityId();
    }

    public static String getCurrentLocation() {
        return getCityId();
    }

    /** The district of the last place found, empty before any. */
    public static String getDistrictName() {
        return lastLocation == null || lastLocation.district == null ? "" : lastLocation.district;
    }

    /** The last place found, null before any. */
    public static LocationInfo getLastLocation() {
        return lastLocation;
    }

    public static LocationInfo getCachedLocation() {
        return getLastLocation();
    }

    /** Not a place found: the chosen city and the last stored coordinates. */
    public static LocationInfo getDefaultLocationInfo() {
        LocationInfo info = new LocationInfo();
        info.setCityId(getCityId());
        info.setCityName(getCityName());
        info.setLongitude(LocationPrefs.INSTANCE.getLongitude());
        info.setLatitude(LocationPrefs.INSTANCE.getLatitude());
        return info;
    }

    /** Stores the chosen city; the last place found is compared with it from now on. */
    public static void saveCity(String cityId, String cityName) {
        LocationPrefs.INSTANCE.setCity(cityId, cityName);
        if (lastLocation != null) {
            lastLocation.setCityId(cityId);
            lastLocation.setCityName(cityName);
            lastLocation.setCityChanged(isOtherCity(lastLocation));
        }
    }

    public static void getLocation(Context context, OnLocationCallback callback) {
        requestLocation(context, false, callback);
    }

    public static void getLocationInfo(Context context, OnLocationCallback callback) {
        requestLocation(context, false, callback);
    }

    public static void locate(Context context, OnLocationCallback callback) {
        requestLocation(context, true, callback);
    }

    public static void requestLocation(Context context, OnLocationCallback callback) {
        requestLocation(context, false, callback);
    }

    /**
     * Answers with the last place found, or, when there is none or refresh is set, asks the
     * provider for a new one.
     */
    public static void requestLocation(Context context, boolean refresh, OnLocationCallback callback) {
        if (!refresh && lastLocation != null) {
            callback.onLocationSuccess(lastLocation);
            return;
        }
        waiting.add(callback);
        if (provider == null) {
            provider = new TencentLocationProvider();
            provider.initLocation(context.getApplicationContext(), null);
        }
        provider.startLocation(new ILocationProvider.OnLocationProviderListener() {
            @Override
            public void onProviderLocationSuccess(final LocationInfo info) {
                info.setLocated(true);
                LocationPrefs.INSTANCE.setLocation(info.getLongitude(), info.getLatitude());
                new LocationApi().fetchCityByLocation(info.getLongitude(), info.getLatitude(), info.city,
                        new NetworkManager.NetworkListener<LocationRawBean>() {
                            @Override
                            public void onSuccess(LocationRawBean result, String showMsg) {
                                if (result != null) {
                                    info.locationCityId = result.getCityId();
                                    info.locationCityName = result.getName();
                                }
                                located(info);
                            }

                            @Override
                            public void onFailure(NetworkException<LocationRawBean> exception, String showMsg) {
                                // The place stands without its city; the chosen city is kept.
                                located(info);
                            }
                        });
            }

            @Override
            public void onProviderException(LocationException e) {
                for (OnLocationCallback each : takeWaiting()) {
                    each.onLocationFailure(e);
                }
            }
        });
    }

    private static void located(LocationInfo info) {
        info.setCityId(getCityId());
        info.setCityName(getCityName());
        info.setCityChanged(isOtherCity(info));
        lastLocation = info;
        for (OnLocationCallback each : takeWaiting()) {
            each.onLocationSuccess(info);
        }
    }

    private static boolean isOtherCity(LocationInfo info) {
        return info.locationCityId != null && !info.locationCityId.equals(info.cityId);
    }

    private static List<OnLocationCallback> takeWaiting() {
        List<OnLocationCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        return callbacks;
    }
}
