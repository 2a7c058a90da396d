package com.dravenix.base.location;

/**
 * A place found by the location provider (coordinates, address parts), the app city it lies in
 * (locationCityId/locationCityName, set once the city list has matched it) and the city the user
 * chose (cityId/cityName).
 */
public class LocationInfo implements Cloneable {

    public double longitude;
    public double latitude;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String addr;
    public String locationDescribe;
    public String cityId;
    public String cityName;
    public String locationCityId;
    public String locationCityName;
    public boolean located;
    public boolean cityChanged;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /** The city of the located place (as the city list names it). */
    public String getLocationCityId() {
        return locationCityId;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    /** Whether the place was found by the provider (false for the default city). */
    public boolean isLocated() {
        return located;
    }

    public void setLocated(boolean located) {
        this.located = located;
    }

    /** Whether the located city differs from the city the user chose. */
    public boolean isCityChanged() {
        return cityChanged;
    }

    public void setCityChanged(boolean cityChanged) {
        this.cityChanged = cityChanged;
    }

    public boolean isLocationChanged() {
        return cityChanged;
    }

    public boolean isChangeCity() {
        return cityChanged;
    }

    @Override
    public LocationInfo clone() {
        try {
            return (LocationInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
