package com.dravenix.base.location;

/**
 * Result of one location request: the place found, or why none was found.
 */
public interface OnLocationCallback {

    void onLocationSuccess(LocationInfo locationInfo);

    /** A caller that only wants the place found may leave this out: nothing is done. */
    default void onLocationFailure(LocationException e) {
    }
}
