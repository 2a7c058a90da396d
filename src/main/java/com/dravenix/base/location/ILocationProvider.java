package com.dravenix.base.location;

import android.content.Context;

import java.util.Map;

/**
 * A source of device positions: set up once with initLocation, then each startLocation reports one
 * place, or why none was found, to its listener.
 */
public interface ILocationProvider {

    void initLocation(Context context, Map<String, Object> map);

    void startLocation(OnLocationProviderListener listener);

    void refreshLocation();

    void stop();

    interface OnLocationProviderListener {

        void onProviderLocationSuccess(LocationInfo locationInfo);

        void onProviderException(LocationException e);
    }
}
