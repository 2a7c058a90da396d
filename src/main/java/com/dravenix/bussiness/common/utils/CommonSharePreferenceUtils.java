/*
 * Gives one shared preferences helper built on MSharePreferenceUtils from the application context
 * of MBaseApplication.get() and a null name.
 */
package com.dravenix.bussiness.common.utils;

import android.content.Context;

import com.dravenix.base.application.MBaseApplication;
import com.dravenix.base.utils.MSharePreferenceUtils;

public class CommonSharePreferenceUtils extends MSharePreferenceUtils {

    /**
     * The holder class is loaded, and the instance created, on the first getInstance call; JVM
     * class initialisation runs once even with several threads.
     */
    private static class InstanceHolder {
        private final static CommonSharePreferenceUtils INSTANCE = new CommonSharePreferenceUtils(MBaseApplication.get());

        private static CommonSharePreferenceUtils getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static CommonSharePreferenceUtils getInstance() {
        return CommonSharePreferenceUtils.InstanceHolder.getInstance();
    }

    private CommonSharePreferenceUtils(Context applicationContext) {
        this(applicationContext, null);
    }

    private CommonSharePreferenceUtils(Context applicationContext, String name) {
        super(applicationContext, name);
    }


}
