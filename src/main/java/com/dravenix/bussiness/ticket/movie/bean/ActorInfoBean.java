package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The background block of a person's page (ActorViewBean.background); nothing reads its fields.
 */
public class ActorInfoBean extends MBaseBean {
}
