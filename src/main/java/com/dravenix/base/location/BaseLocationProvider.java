package com.dravenix.base.location;

/**
 * Keeps the listener of the running request; providers report to mOnLocationProviderListener.
 */
public abstract class BaseLocationProvider implements ILocationProvider {

    protected OnLocationProviderListener mOnLocationProviderListener;

    @Override
    public void startLocation(OnLocationProviderListener listener) {
        mOnLocationProviderListener = listener;
    }
}
