package com.dravenix.util;

import com.dravenix.beans.ETicketInfoList;

import java.util.Comparator;

/** E-tickets nearest first (by the distance APIStack works out to each one's cinema). */
public class ETicketComparator implements Comparator<ETicketInfoList> {
    @Override
    public int compare(ETicketInfoList a, ETicketInfoList b) {
        return Double.compare(a.getDistance(), b.getDistance());
    }
}
