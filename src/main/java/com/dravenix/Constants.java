package com.dravenix;

/** Settings of the old screens: where their data comes from and which list screen is showing. */
public class Constants {

    public enum Mode {
        HTTP_DATA, MOCK_DATA
    }

    /** The back end answers (MOCK_DATA: the built-in sample movies). */
    public static Mode NOW_MODE = Mode.HTTP_DATA;

    public enum ViewClass {
        NOT_SET, MovieRecentList, MovieComingList, CinemaList, NearCinema
    }
}
