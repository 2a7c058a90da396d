/*
 * Links a cinema id to a subway line id and a station id, and keeps the distance as text rather
 * than as a number; every field is read and written through its own accessor.
 */
package com.dravenix.beans;

public class SubwayCinemaBaseBean {
    private int cId;
    private int subwayId;
    private int stationId;
    private String distance;

    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    public int getSubwayId() {
        return subwayId;
    }

    public void setSubwayId(int subwayId) {
        this.subwayId = subwayId;
    }

    public int getStationId() {
        return stationId;
    }

    /**
     * Writes stationId, which getStationId reads back; callers must use this exact setter name.
     */
    public void setSationId(int stationId) {
        this.stationId = stationId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

}
