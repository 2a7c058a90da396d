/*
 * An empty public final class with no members to call or maintain.
 */
package com.dravenix.bussiness.ticket.movie.activity;

public final class SeatSelectMarkerC {
}
