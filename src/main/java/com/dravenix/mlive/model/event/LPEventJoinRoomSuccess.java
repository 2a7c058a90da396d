/*
 * Field-less event whose type alone marks a successful room join.
 */
package com.dravenix.mlive.model.event;

public class LPEventJoinRoomSuccess extends LPBaseEventBean {
    public LPEventJoinRoomSuccess() {
        super();
    }
}
