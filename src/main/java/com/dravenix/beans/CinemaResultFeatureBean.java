package com.dravenix.beans;

/** The features of a found cinema; each flag is 1 when the cinema has it. */
public class CinemaResultFeatureBean {
    private int has3D;
    private int hasIMAX;
    private int hasVIP;
    private int hasPark;

    public int getHas3D() {
        return has3D;
    }

    public int getHasIMAX() {
        return hasIMAX;
    }

    public int getHasVIP() {
        return hasVIP;
    }

    public int getHasPark() {
        return hasPark;
    }
}
