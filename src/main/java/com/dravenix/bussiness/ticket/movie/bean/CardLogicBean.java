package com.dravenix.bussiness.ticket.movie.bean;

/**
 * Whether a card can pay an order, with the server's text to confirm it.
 */
public class CardLogicBean extends BaseResultJsonBean {
}
