package com.dravenix.liveanswer;

/**
 * Told when the quiz's home starts and ends loading its data.
 */
public interface LoadingCallback {
    void onStart();

    void onEnd();
}
