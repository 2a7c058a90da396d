package com.hw.passsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

/**
 * hms pass sdk checks if a given app is installed or not.
 *
 */
public class ApkInstallChecker {
    private static final String TAG = "CheckInstallApk";

    public static final String EMPTY = "";

    /**
     * check wallet apk installed
     * @param context app context
     * @param applicationId application id
     * @return true if install or else false
     */
    public static boolean isWalletApkInstalled(Context context, String applicationId) {
        Log.i(TAG, "isInstallWalletApk");
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;

                if (pn.equals(applicationId)) {
                    Log.i(TAG, "isInstallWalletApk true");
                    return true;
                }
            }
        }
        Log.i(TAG, "isInstallWalletApk false");
        return false;
    }
}
