/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.dravenix.bussiness.ticket.movie.activity;

public final class SeatSelectMarkerA {
}
