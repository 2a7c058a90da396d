/*
 * Event recording whether the positive button of a dialog was clicked.
 */
package com.dravenix.mlive.model.event;

public class LPEventActivityDialogBtnClick extends LPBaseEventBean {
    public boolean isPositiveBtnClick;
}
