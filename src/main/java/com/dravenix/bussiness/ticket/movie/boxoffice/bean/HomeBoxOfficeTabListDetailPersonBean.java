package com.dravenix.bussiness.ticket.movie.boxoffice.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A person of a person ranking (the box office pages list movies only).
 */
public class HomeBoxOfficeTabListDetailPersonBean extends MBaseBean {
}
