package app.analytics;

import org.jetbrains.annotations.NotNull;

public final class VariableNames {

    @NotNull
    public static final String   UTM_SOURCE = "Time_APP_utmSource_var";

    @NotNull
    public static final String   UTM_CAMPAIGN = "Time_APP_utmCampaign_var";

    @NotNull
    public static final String   FROM_ACTIVITY = "Time_APP_fromactivity_var";

    @NotNull
    public static final String   IS_SUCCESS = "Time_APP_isSuccess_var";

    @NotNull
    public static final String   FAIL_REASON = "Time_APP_failReason_var";

    @NotNull
    public static final String   LOGIN_WAY = "Time_APP_loginWay_var";

    @NotNull
    public static final String   BUTTON_NAME = "Time_APP_buttonName_var";

    @NotNull
    public static final String   PAGE_NAME = "Time_APP_pageName_var";

    @NotNull
    public static final String   AD_TYPE = "Time_APP_adType_var";

    @NotNull
    public static final String   SOURCE_ENTRANCE = "Time_APP_sourceEntrance_var";

    @NotNull
    public static final String   MOVIE_ID = "Time_APP_movieId_var";

    @NotNull
    public static final String   MOVIE_NAME = "Time_APP_movieName_var";

    @NotNull
    public static final String   POSITION = "Time_APP_position_var";

    @NotNull
    public static final String   CINEMA_ID = "Time_APP_cinemaId_var";

    @NotNull
    public static final String   CINEMA_NAME = "Time_APP_cinemaName_var";

    @NotNull
    public static final String   CINEMA_PRICE = "Time_APP_cinemaPrice_var";

    @NotNull
    public static final String   PRE_PAGE_URL = "Time_APP_prePageUrl_var";

    @NotNull
    public static final String   MAIN_ORDER_ID = "Time_APP_mainOrderId_var";

    @NotNull
    public static final String   ORDER_PRICE = "Time_APP_OrderPrice_var";

    @NotNull
    public static final String   REAL_PAY = "Time_APP_realPay_var";

    @NotNull
    public static final String   PRODUCT_PAY_WAY = "Time_APP_productPayWay_var";

}
