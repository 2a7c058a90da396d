package com.dravenix.util;

/** Told by {@link APIStack} when the start-up data is in and when its dialogs have all been shown. */
public interface DataLoadInterface {
    void dataLoaded();

    void dialogShowFinish();
}
