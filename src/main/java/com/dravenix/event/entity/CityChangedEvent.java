package com.dravenix.event.entity;

/** The chosen city changed from the old one to the new one. */
public class CityChangedEvent {
    public String oldCityId;
    public String oldCityName;
    public String newCityId;
    public String newCityName;
}
