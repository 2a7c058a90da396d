/*
 * Field-less event whose type alone signals stopping local video playback.
 */
package com.dravenix.mlive.model.event;

public class LPEventStopPlayLocalVideo extends LPBaseEventBean{
    public LPEventStopPlayLocalVideo() {
        super();
    }
}
