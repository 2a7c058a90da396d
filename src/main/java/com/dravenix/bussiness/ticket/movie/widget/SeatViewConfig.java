package com.dravenix.bussiness.ticket.movie.widget;

/**
 * How the seat map lets seats be picked: at most maxSelectCount seats at a time.
 */
public class SeatViewConfig {

    private final int maxSelectCount;

    public SeatViewConfig(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }
}
