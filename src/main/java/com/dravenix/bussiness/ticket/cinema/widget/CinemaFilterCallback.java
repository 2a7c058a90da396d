package com.dravenix.bussiness.ticket.cinema.widget;

/** Tells the cinema filter panel which cell of which of its grids was picked. */
public interface CinemaFilterCallback {
    void onAdapterSelected(CinemaFilterAdapterType type, int idx);
}
