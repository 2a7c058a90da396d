/*
 * Event carrying only a flag for whether the order succeeded.
 */
package com.dravenix.mlive.model.event;

public class LPEventOrder extends LPBaseEventBean {
    public boolean isSuccess;

}
