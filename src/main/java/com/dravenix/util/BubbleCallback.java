package com.dravenix.util;

/** Tells whether a prepared RemindBubble should show. */
public interface BubbleCallback {
    void onSuccess();

    void onFailure();
}
