package com.dravenix.mtmovie.widgets;

/**
 * Told by a FlipView which image it slid to, and which image was tapped (by index).
 */
public interface FlipListener {

    void onSlideTo(int index);

    void onClick(int index);
}
