package com.dravenix.common.utils;

/**
 * 权限回调函数
 */
public interface PermissionsDispatcher$onPermissionListener {
    /**
     * 用户允许权限时的回调
     *
     * @param requestCode 请求码
     */
    abstract void agreePermission(int requestCode);

    /**
     * 用户禁止权限时调用
     *
     * @param requestCode 请求码
     */
    abstract void disagreePermission(int requestCode);
}
