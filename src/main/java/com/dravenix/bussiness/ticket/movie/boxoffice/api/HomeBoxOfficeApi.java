package com.dravenix.bussiness.ticket.movie.boxoffice.api;

import com.dravenix.network.ApiUrls;

/**
 * Requests of the box office ranking: the list of rankings and one ranking's page.
 */
public interface HomeBoxOfficeApi {

    String BOX_OFFICE_MAIN_URL = ApiUrls.FIND_TOP_FIXED_LIST;
    String TAB_LIST_DETAIL_URL = ApiUrls.TOP_LIST_DETAIL;

    void cancel(Object tag);
}
