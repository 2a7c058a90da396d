/*
 * Field-less event whose type alone signals starting an activity.
 */
package com.dravenix.mlive.model.event;

public class LPEventStartActivity extends LPBaseEventBean {
    public LPEventStartActivity() {
        super();
    }
}
