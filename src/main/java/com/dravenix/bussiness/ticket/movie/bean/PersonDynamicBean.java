package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A person's news (PersonApi.fetchDynamic); nothing reads its fields.
 */
public class PersonDynamicBean extends MBaseBean {
}
