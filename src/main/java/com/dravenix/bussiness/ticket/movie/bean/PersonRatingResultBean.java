package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The answer to a person's rating (PersonApi.ratePerson); nothing reads its fields.
 */
public class PersonRatingResultBean extends MBaseBean {
}
