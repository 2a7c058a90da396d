/*
 * Declares one no-argument callback, onButtonClick, for a button press.
 */
package com.dravenix.player.live;

public interface LPErrorViewListener {
    void onButtonClick();

}
