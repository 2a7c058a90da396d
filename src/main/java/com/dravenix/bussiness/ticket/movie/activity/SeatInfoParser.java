package com.dravenix.bussiness.ticket.movie.activity;

import com.dravenix.bussiness.ticket.movie.bean.SeatInfoJsonBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a seat map answer into the seats by id, so that the seats the server picks can be found.
 */
class SeatInfoParser {

    private final Map<String, SeatInfoJsonBean.Seat> parsedSeats = new HashMap<>();

    void parse(SeatInfoJsonBean bean) {
        parsedSeats.clear();
        List<SeatInfoJsonBean.Seat> seats = bean.getSeat();
        if (seats != null) {
            for (SeatInfoJsonBean.Seat seat : seats) {
                parsedSeats.put(seat.getId(), seat);
            }
        }
    }

    Map<String, SeatInfoJsonBean.Seat> getParsedSeats() {
        return parsedSeats;
    }
}
