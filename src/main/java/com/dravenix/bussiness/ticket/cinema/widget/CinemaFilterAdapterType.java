package com.dravenix.bussiness.ticket.cinema.widget;

/** The grid of the cinema filter panel a pick comes from. */
public enum CinemaFilterAdapterType {
    TYPE_FEATURE,
    TYPE_BUSINESS,
    TYPE_DISTRICT,
    TYPE_SUBWAY,
    TYPE_STATION
}
