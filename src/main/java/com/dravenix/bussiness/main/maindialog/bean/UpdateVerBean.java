package com.dravenix.bussiness.main.maindialog.bean;

/** A newer version of the app: a forced one is shown before every other start-up dialog. */
public class UpdateVerBean {
    private boolean forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
