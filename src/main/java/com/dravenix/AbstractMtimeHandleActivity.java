package com.dravenix;

import android.app.Activity;
import android.os.Bundle;

import com.dravenix.remote.DataServiceFactory;
import com.dravenix.remote.RemoteService;

/**
 * Base of the old screens: holds their data service and runs the screen's own work
 * (doOperation) once, when it first starts.
 */
public abstract class AbstractMtimeHandleActivity extends Activity {

    RemoteService rs;

    private boolean operated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rs = DataServiceFactory.getRemoteService(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!operated) {
            operated = true;
            doOperation();
        }
    }

    abstract void doOperation();
}
