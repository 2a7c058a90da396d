/*
 * Common empty parent type for the event objects declared alongside it.
 */
package com.dravenix.mlive.model.event;

public class LPBaseEventBean {
    public LPBaseEventBean(){
    }
}
