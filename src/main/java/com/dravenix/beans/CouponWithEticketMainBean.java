package com.dravenix.beans;

import java.util.List;

/** The cinemas of a city that have e-tickets or coupons, each with them. */
public class CouponWithEticketMainBean {
    private List<Cinemas> cinemas;

    public List<Cinemas> getCinemas() {
        return cinemas;
    }
}
