/*
 * Read-only record of four cinema features, each an int flag paired with a describing text. It has
 * no setters and no constructor of its own, so every field stays at its default unless it is
 * filled from outside the class's code.
 */
package com.dravenix.beans;

/** What a ticket's cinema offers (each has* is 1 when it does): parking, ticket service, food, leisure. */
public class OrderCinemaInfo {
    /**
     * The flags are ints rather than booleans, so readers compare them with 1. A flag that is
     * never filled reads 0.
     */
    private int hasPark;
    /**
     * Each *Content string goes with the flag declared just above it and is null when never
     * filled.
     */
    private String featureParkContent;
    private int hasServiceTicket;
    private String serviceTicketContent;
    private int hasFood;
    private String featureFoodContent;
    private int hasLeisure;
    private String featureLeisureContent;

    public int getHasPark() {
        return hasPark;
    }

    public String getFeatureParkContent() {
        return featureParkContent;
    }

    public int getHasServiceTicket() {
        return hasServiceTicket;
    }

    public String getServiceTicketContent() {
        return serviceTicketContent;
    }

    public int getHasFood() {
        return hasFood;
    }

    public String getFeatureFoodContent() {
        return featureFoodContent;
    }

    public int getHasLeisure() {
        return hasLeisure;
    }

    public String getFeatureLeisureContent() {
        return featureLeisureContent;
    }
}
