package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The live room was closed: the live screen leaves it and the quiz's home reloads.
 */
public class LiveAnswerClosedEvent extends MBaseBean {
}
