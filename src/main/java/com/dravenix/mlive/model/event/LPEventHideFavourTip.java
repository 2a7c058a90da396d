/*
 * Field-less event whose type alone signals hiding the favour tip.
 */
package com.dravenix.mlive.model.event;

public class LPEventHideFavourTip extends LPBaseEventBean {
    public LPEventHideFavourTip() {
        super();
    }
}
