/*
 * Carries no data; receiving the object itself is the whole signal.
 */
package com.dravenix.mlive.model.event;

/**
 * 清除历史记录 Event
 */

public class LPEventClearHistory extends LPBaseEventBean {
    public LPEventClearHistory() {
        super();
    }
}
