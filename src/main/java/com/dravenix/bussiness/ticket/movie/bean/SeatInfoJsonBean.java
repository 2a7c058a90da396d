package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The seat map of a showtime: the seats on a grid of seatRowCount rows and seatColumnCount
 * columns with their row names, the hall's notes, whether the server picks seats (autoSelected),
 * and an unpaid order of the user for this showtime (orderId, subOrderID).
 */
public class SeatInfoJsonBean extends MBaseBean {

    private String movieName;
    private String versionDesc;
    private String language;
    private String hallSpecialDes;
    private String dateMessage;
    private String orderId;
    private String subOrderID;
    private boolean autoSelected;
    private List<String> orderExplains;
    private List<Seat> seat;
    private List<String> rowNameList;
    private int seatRowCount;
    private int seatColumnCount;

    public String getMovieName() {
        return movieName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getLanguage() {
        return language;
    }

    public String getHallSpecialDes() {
        return hallSpecialDes;
    }

    public String getDateMessage() {
        return dateMessage;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSubOrderID() {
        return subOrderID;
    }

    public boolean isAutoSelected() {
        return autoSelected;
    }

    public List<String> getOrderExplains() {
        return orderExplains;
    }

    public List<Seat> getSeat() {
        return seat;
    }

    public List<String> getRowNameList() {
        return rowNameList;
    }

    public int getSeatRowCount() {
        return seatRowCount;
    }

    public int getSeatColumnCount() {
        return seatColumnCount;
    }

    /** One seat: its id and name, its cell (x column, y row, from 0), and status (0 free, else sold). */
    public static class Seat {
        private String id;
        private String name;
        private int x;
        private int y;
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public boolean isFree() {
            return status == 0;
        }
    }
}
