package com.dravenix.bussiness.ticket.movie.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.ticket.movie.bean.AutoSeatsBean;
import com.dravenix.bussiness.ticket.movie.bean.SeatInfoJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.ShowtimeInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the seat screen: the showtime, its seat map and the seats the server picks.
 */
public class SeatSelectApi extends BaseApi {

    /** Path named after its call (no caller in the tree names it). */
    private static final String SHOWTIME_INFO = "/showtime/showtime_info.api";
    /** The seat map and auto seats, as the film module's seat screen asks them. */
    private static final String SEAT_INFO = "/showtime/seat_info.api";
    private static final String AUTO_SEAT = "/showtime/auto_seat.api";

    @Override
    protected String host() {
        return null;
    }

    /** The showtime of dId, or of the last order when seats are chosen again. */
    public void getShowtimeInfo(String dId, String lastOrderId, NetworkManager.NetworkListener<ShowtimeInfoBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        if (dId != null) {
            params.put("dId", dId);
        }
        if (lastOrderId != null) {
            params.put("orderId", lastOrderId);
        }
        get(this, SHOWTIME_INFO, params, listener);
    }

    public void getSeatInfo(String dId, NetworkManager.NetworkListener<SeatInfoJsonBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("dId", dId);
        get(this, SEAT_INFO, params, listener);
    }

    public void getAutoSeats(String showtimeId, int count, NetworkManager.NetworkListener<AutoSeatsBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("showtimeId", showtimeId);
        params.put("count", String.valueOf(count));
        post(this, AUTO_SEAT, params, listener);
    }
}
