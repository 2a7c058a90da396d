package com.dravenix.bussiness.ticket.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The photos of a cinema, as the cinema photo request answers them.
 */
public class CinemaPhotoList extends MBaseBean {
}
