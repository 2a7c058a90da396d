/*
 * Carries a location result, made of city id, name, latitude, longitude and a located flag, as a
 * Serializable bean. The public accessors use latitude and longitude, while the fields are stored
 * as mLatitude and mLongitude.
 */
package com.dravenix.bussiness.location.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

public class LocationRawBean extends MBaseBean implements Serializable {
    /**
     * Kept fixed so instances serialized earlier can still be read; changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1031438174618479784L;

    private String cityId;
    private double mLatitude;
    private double mLongitude;
    private String name;
    /**
     * Stays false until setLocated is called, so a freshly built bean reads as not located.
     */
    private boolean located = false;

    public String getCityId() {
        return this.cityId;
    }

    public double getLatitude() {
        return this.mLatitude;
    }

    public double getLongitude() {
        return this.mLongitude;
    }

    public String getName() {
        return this.name;
    }

    public boolean isLocated() {
        return this.located;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setLocated(boolean located) {
        this.located = located;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}
