package com.dravenix.base.bean.event;

/**
 * Base of the events posted on the EventBus.
 */
public class MEventBean {
}
