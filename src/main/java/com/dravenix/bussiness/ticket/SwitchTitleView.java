package com.dravenix.bussiness.ticket;

/**
 * A title bar that switches between a left and a right page.
 */
public class SwitchTitleView {

    public interface OnSwitchListener {
        void onSwitch(boolean isLeft);
    }
}
