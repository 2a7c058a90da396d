/*
 * Holds no state or logic; it is an empty public final class.
 */
package com.dravenix.bussiness.ticket.movie.activity;

public final class SeatSelectMarkerB {
}
