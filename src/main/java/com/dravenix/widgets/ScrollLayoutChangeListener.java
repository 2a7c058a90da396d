/*
 * Callback receiving the current screen index and the target screen index.
 */
package com.dravenix.widgets;

public interface ScrollLayoutChangeListener {
    public void doChange(int curScreen, int whichScreen);
}
