/*
 * Declares the four callbacks a permission request reports to: all permissions granted, some
 * denied, a rationale or never-ask case flagged by isNeverAsk, and an error that carries a
 * message. Each callback receives the activity and the request code.
 */
package com.dravenix.common.utils.PermissionM;

import android.app.Activity;

public interface PermissionMListener {
    /**
     * 允诺权限的回调
     */
    public void onPermissionsGranted(Activity act,int requestCode, int[] grantResults, String... permissions);

    /**
     * 有权限禁止的回调
     */
    public void onPermissionsDenied(Activity act,int requestCode,  int[] grantResults,String... mDeniedPermissions);

    /**
     * 用户勾选“不再询问”选择后回调
     */
    public void onShowRequestPermissionRationale(Activity act,int requestCode, boolean isNeverAsk, String... permissions);

    /**
     * 请保证抛出的传入参数不为空
     */
    public void onPermissionsError(Activity act,int requestCode,  int[] grantResults,String errorMsg,String... permissions);

}
