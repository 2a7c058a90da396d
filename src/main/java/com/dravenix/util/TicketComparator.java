package com.dravenix.util;

import com.dravenix.beans.TicketInfoList;

import java.util.Comparator;

/** Tickets nearest first (by the distance APIStack works out to each one's cinema). */
public class TicketComparator implements Comparator<TicketInfoList> {
    @Override
    public int compare(TicketInfoList a, TicketInfoList b) {
        return Double.compare(a.getDistance(), b.getDistance());
    }
}
