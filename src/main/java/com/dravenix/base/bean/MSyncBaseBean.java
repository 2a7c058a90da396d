package com.dravenix.base.bean;

/**
 * Base of the beans that are also kept locally.
 */
public class MSyncBaseBean extends MBaseBean {
}
