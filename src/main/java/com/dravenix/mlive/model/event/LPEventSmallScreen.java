/*
 * Field-less event whose type alone signals switching to small screen.
 */
package com.dravenix.mlive.model.event;

public class LPEventSmallScreen extends LPBaseEventBean {

    public LPEventSmallScreen() {
        super();
    }
}
