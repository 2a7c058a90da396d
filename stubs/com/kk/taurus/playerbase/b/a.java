// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.b;

import android.view.MotionEvent;

/** Touch gestures on the player, handed to the covers that implement this. */
public interface a {
    default void onGestureSingleTab(MotionEvent event) {
    }

    default void onGestureDoubleTab(MotionEvent event) {
    }

    default void onGestureDown(MotionEvent event) {
    }

    default void onGestureScroll(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY) {
    }

    /** A horizontal slide over percent of the width; startPosition and duration in ms. */
    default void onGestureHorizontalSlide(float percent, MotionEvent firstTouch, MotionEvent currentTouch, float startPosition, float duration) {
    }

    default void onGestureLeftVerticalSlide(float percent, MotionEvent firstTouch, MotionEvent currentTouch, float startBrightness, float maxBrightness) {
    }

    default void onGestureRightVerticalSlide(float percent, MotionEvent firstTouch, MotionEvent currentTouch, float startVolume, float maxVolume) {
    }

    default void onGestureEnableChange(boolean enable) {
    }

    default void onGestureEnd() {
    }
}
