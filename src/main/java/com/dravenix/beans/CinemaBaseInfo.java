/*
 * Holds a cinema id and three ticket flags, each with its own getter and setter.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class CinemaBaseInfo {
    private int cinemaId;
    private boolean eTicket;
    private boolean ticket;
    /**
     * ETicket is a separate field from eTicket, with its own accessors (isETicket versus
     * iseTicket). Setting one leaves the other unchanged.
     */
    private boolean ETicket;

    public int getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(int cinemaId) {
        this.cinemaId = cinemaId;
    }

    public boolean iseTicket() {
        return eTicket;
    }

    public void seteTicket(boolean eTicket) {
        this.eTicket = eTicket;
    }

    public boolean isTicket() {
        return ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public boolean isETicket() {
        return ETicket;
    }

    public void setETicket(boolean ETicket) {
        this.ETicket = ETicket;
    }
}
