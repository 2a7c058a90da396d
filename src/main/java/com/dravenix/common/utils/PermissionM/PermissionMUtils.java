/*
 * Static checks over runtime permission state and grant results. Each check answers null or empty
 * input with a fixed default: hasSelfPermissions returns true, the rationale check returns false,
 * and verifyPermissions returns false. The private constructor keeps the class to static use.
 */
package com.dravenix.common.utils.PermissionM;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public class PermissionMUtils {

    private PermissionMUtils() {
    }


    /**
     * 检查是否已获得全部权限
     *
     * @return true if context has permission
     */
    public static boolean hasSelfPermissions(Context ctx, String... permissions) {
        if (ctx == null || permissions == null || permissions.length < 1) {
            //参数不正确时返回true
            return true;
        }
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查是否需要向用户解释申请权限的原因
     *
     * @param act         activity
     * @param permissions permission string
     * @return true if has to show
     */
    public static boolean shouldShowRequestPermissionRationale(Activity act, String... permissions) {
        if (act == null || permissions == null || permissions.length < 1) {
            return false;
        }
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(act, permission)) {
                return true;
            }
        }
        return false;
    }





    /**
     * 在回调中检测权限，根据结果调用相应的方法
     * Check if all permissions are granted
     *
     * @param grantResults result
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
