package app.analytics;

import org.jetbrains.annotations.NotNull;

public final class EventNames {

    @NotNull
    public static final String  ENTER = "Time_APP_enter";

    @NotNull
    public static final String  LOGIN_SUCCESS = "Time_APP_loginSuccess";

    @NotNull
    public static final String  TAB_CLICK = "Time_APP_tabClick";

    @NotNull
    public static final String  TAB_PAGE_VIEW = "Time_APP_tabCPageView";

    @NotNull
    public static final String  AD_LOAD = "Time_APP_adLoad";

    @NotNull
    public static final String  AD_LOAD_SUCCESS = "Time_APP_adLoadSuccess";

    @NotNull
    public static final String  AD_EXPOSURE = "Time_APP_adExposure";

    @NotNull
    public static final String  AD_CLICK = "Time_APP_adClick";

    @NotNull
    public static final String  MOVIE_DETAIL_PAGE_VIEW = "Time_APP_moviesDetailPageView";

    @NotNull
    public static final String  MOVIE_DETAIL_CLICK = "Time_APP_moviesDetailClick";

    @NotNull
    public static final String  MOVIE_ONSALE_PAGE_VIEW = "Time_APP_movieOnsalePageView";

    @NotNull
    public static final String  MOVIE_ONSALE_CLICK = "Time_APP_movieOnsaleClick";

    @NotNull
    public static final String  SELECT_SEAT_PAGE_VIEW = "Time_APP_selectSeatPageView";

    @NotNull
    public static final String  SELECT_SEAT_CLICK = "Time_APP_selectSeatClick";

    @NotNull
    public static final String  CONFIRM_ORDER_PAGE_VIEW = "Time_APP_confirmOrderPageView";

    @NotNull
    public static final String  MOVIES_ORDER_CLICK = "Time_APP_moviesOrderClick";

    @NotNull
    public static final String  BUY_TICKET = "Time_APP_buyTicket";

    @NotNull
    public static final String  TICKET_SUCCESS = "Time_APP_ticketSuccess";

    @NotNull
    public static final String CINEMA_LIST_PAGE_VIEW = "Time_APP_cinemaListPageView";

}
