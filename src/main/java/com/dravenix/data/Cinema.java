/*
 * Holder of a cinema's fields with getters only. The four-argument constructor leaves address
 * null, and the no-argument one leaves every field at its default until something fills it.
 */
package com.dravenix.data;

/** A cinema and the city it stands in. */
public class Cinema {
    private int id;
    private String name;
    private String address;
    private int locationId;
    private String locationName;

    public Cinema() {
    }

    public Cinema(int id, String name, int locationId, String locationName) {
        this.id = id;
        this.name = name;
        this.locationId = locationId;
        this.locationName = locationName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }
}
