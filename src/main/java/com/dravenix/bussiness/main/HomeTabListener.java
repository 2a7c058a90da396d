package com.dravenix.bussiness.main;

import android.os.Bundle;

/**
 * A tab page of the main screen that takes the main screen's messages (what: 1001 selects one of
 * its sub tabs, 1002 scrolls it back to the top); true when the page handled the message. The
 * pages answer under two names (handleMessage, onTabEvent): the first hands on to the second.
 */
public interface HomeTabListener {

    default boolean handleMessage(int what, Bundle data) {
        return onTabEvent(what, data);
    }

    default boolean onTabEvent(int what, Bundle data) {
        return false;
    }
}
