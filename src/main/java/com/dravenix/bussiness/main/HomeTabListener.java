package com.dravenix.bussiness.main;

import android.os.Bundle;

/**
 * A tab page of the main screen that takes the main screen's messages (what: 1001 selects one of
 * its sub tabs, 1002 scrolls it back to the top); true when the page handled the message. The
 * pages answer under three names (a, handleMessage, onTabEvent): each hands on to the next.
 */
public interface HomeTabListener {

    default boolean a(int what, Bundle data) {
        return handleMessage(what, data);
    }

    default boolean handleMessage(int what, Bundle data) {
        return onTabEvent(what, data);
    }

    default boolean onTabEvent(int what, Bundle data) {
        return false;
    }
}
