package com.dravenix.util;

/**
 * An action handed to a view or helper, run when its event comes (a script answered, the page
 * scrolled).
 */
public interface ActionCallback {
    void run();
}
