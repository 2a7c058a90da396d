/*
 * Gives PermissionMListener a default error callback that only writes the arguments and the
 * message to the error log. Subclasses still supply the granted, denied and rationale callbacks.
 */
package com.dravenix.common.utils.PermissionM;

import android.app.Activity;
import android.util.Log;

public abstract class AbstractPermissionMListener implements PermissionMListener {
    @Override
    public void onPermissionsError(Activity activity, int requestCode, int[] grantResults, String errorMsg, String... permissions) {
        Log.e("PermissionsMDispatcher","act:" + activity + ",permissions:" + permissions + ",requestCode:" + requestCode + ",grantResults:" +grantResults + ">>error: " +errorMsg);
    }
}
