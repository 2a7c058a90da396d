/*
 * Carries a cinema's feature set: int flags for most features, string flags for service tickets,
 * wifi and loveseats, and a content string beside several flags that holds its text. Every field
 * has a plain getter, and all but hasCreditCard have a setter. Nothing links a flag to its content
 * string, so a caller that changes a feature must set both. Implementing Serializable lets the
 * whole object go through Java serialization, which needs every field to be serializable, as ints
 * and strings are.
 */
package com.dravenix.beans;

import java.io.Serializable;
/** A bean of the old movie screens, with the members their callers read. */
public class CinemaViewFeature implements Serializable {
    /**
     * One of three flags typed String rather than int, so a caller cannot test it the way it tests
     * the int flags and must compare its text instead.
     */
    private String hasServiceTicket;
    private int hasPark;
    /**
     * Has a getter but no setter, so in this class only field-level filling, such as
     * deserialization, gives it a value; otherwise it reads 0.
     */
    private int hasCreditCard;
    private int hasFood;
    private int hasLeisure;
    private int hasIMAX;
    private int has3D;
    private int hasVIP;
    private String hasWifi;
    private int hasGame;
    private String hasLoveseat;
    /**
     * The content strings are independent of their flags: setting a flag leaves its content null,
     * and a content string may be set while its flag stays 0.
     */
    private String featureFoodContent;
    private String featureParkContent;
    private String featureLeisureContent;
    private String featureGameContent;
    private String featureVIPContent;
    private String feature3DContent;
    /**
     * has4D and feature4DContent sit apart from the other pairs but follow the same shape, an int
     * flag plus a text.
     */
    private int has4D;
    private String feature4DContent;
    private String featureIMAXContent;

    public String getHasServiceTicket() {
        return hasServiceTicket;
    }

    public void setHasServiceTicket(String hasServiceTicket) {
        this.hasServiceTicket = hasServiceTicket;
    }

    public int getHasPark() {
        return hasPark;
    }

    public void setHasPark(int hasPark) {
        this.hasPark = hasPark;
    }

    public int getHasCreditCard() {
        return hasCreditCard;
    }

    public int getHasFood() {
        return hasFood;
    }

    public void setHasFood(int hasFood) {
        this.hasFood = hasFood;
    }

    public int getHasLeisure() {
        return hasLeisure;
    }

    public void setHasLeisure(int hasLeisure) {
        this.hasLeisure = hasLeisure;
    }

    public int getHasIMAX() {
        return hasIMAX;
    }

    public void setHasIMAX(int hasIMAX) {
        this.hasIMAX = hasIMAX;
    }

    public int getHas3D() {
        return has3D;
    }

    public void setHas3D(int has3D) {
        this.has3D = has3D;
    }

    public int getHasVIP() {
        return hasVIP;
    }

    public void setHasVIP(int hasVIP) {
        this.hasVIP = hasVIP;
    }

    public String getHasWifi() {
        return hasWifi;
    }

    public void setHasWifi(String hasWifi) {
        this.hasWifi = hasWifi;
    }

    public int getHasGame() {
        return hasGame;
    }

    public void setHasGame(int hasGame) {
        this.hasGame = hasGame;
    }

    public String getHasLoveseat() {
        return hasLoveseat;
    }

    public void setHasLoveseat(String hasLoveseat) {
        this.hasLoveseat = hasLoveseat;
    }

    public String getFeatureFoodContent() {
        return featureFoodContent;
    }

    public void setFeatureFoodContent(String featureFoodContent) {
        this.featureFoodContent = featureFoodContent;
    }

    public String getFeatureParkContent() {
        return featureParkContent;
    }

    public void setFeatureParkContent(String featureParkContent) {
        this.featureParkContent = featureParkContent;
    }

    public String getFeatureLeisureContent() {
        return featureLeisureContent;
    }

    public void setFeatureLeisureContent(String featureLeisureContent) {
        this.featureLeisureContent = featureLeisureContent;
    }

    public String getFeatureGameContent() {
        return featureGameContent;
    }

    public void setFeatureGameContent(String featureGameContent) {
        this.featureGameContent = featureGameContent;
    }

    public String getFeatureVIPContent() {
        return featureVIPContent;
    }

    public void setFeatureVIPContent(String featureVIPContent) {
        this.featureVIPContent = featureVIPContent;
    }

    public String getFeature3DContent() {
        return feature3DContent;
    }

    public void setFeature3DContent(String feature3DContent) {
        this.feature3DContent = feature3DContent;
    }

    public int getHas4D() {
        return has4D;
    }

    public void setHas4D(int has4D) {
        this.has4D = has4D;
    }

    public String getFeature4DContent() {
        return feature4DContent;
    }

    public void setFeature4DContent(String feature4DContent) {
        this.feature4DContent = feature4DContent;
    }

    public String getFeatureIMAXContent() {
        return featureIMAXContent;
    }

    public void setFeatureIMAXContent(String featureIMAXContent) {
        this.featureIMAXContent = featureIMAXContent;
    }
}
