package com.dravenix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.PermissionChecker;

/**
 * 权限检查的工具类
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Checks if context has all the permissions
     *
     * @param context     context
     * @param permissions permission string
     * @return true if context has permission
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            LogWriter.e("permission: " + permission + " " + PermissionChecker.checkSelfPermission(context, permission));
            if (PermissionChecker.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks activity has to show the UI that explains the reasons to grant the permission
     *
     * @param activity    activity
     * @param permissions permission string
     * @return true if has to show
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks fragment has to show the UI that explains the reasons to grant the permission
     *
     * @param fragment    fragment
     * @param permissions permission string
     * @return true if has to show
     */
    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if all permissions are granted
     *
     * @param grantResults result
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            LogWriter.e("result: " + result + " granted: " + PackageManager.PERMISSION_GRANTED
                    + " deny: " + PackageManager.PERMISSION_DENIED);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
