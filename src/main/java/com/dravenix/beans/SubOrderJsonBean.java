package com.dravenix.beans;

/** A sub-order of an e-ticket order (ETicketOrderInfoJsonBean); no file reads its fields. */
public class SubOrderJsonBean {
}
