package com.dravenix.base.location;

/**
 * Result of one location request: the place found, or why none was found.
 */
public interface OnLocationCallback {

    void onLocationSuccess(LocationInfo locationInfo);

    void onLocationFailure(LocationException e);
}
