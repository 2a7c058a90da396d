/*
 * Maps a fixed request code to its permission group, checks or requests those permissions for an
 * activity, and reports the outcome to one shared listener. The single instance is created on the
 * first getInstance call and holds that listener. setPermissionListener must therefore come before
 * checkPermission or onRequestPermissionsResult; without a listener they only log. checkPermission
 * either calls agreePermission at once or starts a system request, and the answer comes back
 * through onRequestPermissionsResult with the same request code.
 */
package com.dravenix.common.utils;

import android.Manifest;
import androidx.core.app.ActivityCompat;
import android.widget.Toast;

import com.dravenix.base.MTimeActivity;

/**
 * 权限检查的管理分发类
 */
public class PermissionsDispatcher {
    /**
     * Created lazily by getInstance and kept in this static field, so the listener set on it stays
     * in place until it is replaced.
     */
    private static PermissionsDispatcher dispatcher;
    public static final int REQUEST_SHOWCAMERA = 0;
    public static final int REQUEST_SHOWCONTACTS = 1;
    public static final int REQUEST_SHOWCALLPHONE = 2;
    private static final String[] PERMISSION_SHOWCAMERA = new String[]{Manifest.permission.CAMERA};
    /**
     * Both contact permissions travel together: the check fails if either one is missing, and a
     * request asks for both under code 1.
     */
    private static final String[] PERMISSION_SHOWCONTACTS = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    private static final String[] PERMISSION_SHOWCALLPHONE = new String[]{Manifest.permission.CALL_PHONE};
    private PermissionsDispatcher$onPermissionListener permissionListener;

    private PermissionsDispatcher() {
    }

    public static PermissionsDispatcher getInstance() {
        if (dispatcher == null) {
            dispatcher = new PermissionsDispatcher();
        }
        return dispatcher;
    }

    /**
     * 在某个行为（如点击事件）之前 检查权限,用来判断是否要走同意是运行行为或者不同意提示的行为
     *
     * @param activity    用来获取权限
     * @param requestCode 请求码，表示是哪个请求需要权限检测
     */
    public void checkPermission(MTimeActivity activity, int requestCode) {
        String[] permission = null;
        String permissionContent = null;
        // Picks the permission array and the prompt to show when a rationale is due. For example,
        // code 2 gives CALL_PHONE and the call-phone prompt.
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
                permission = PERMISSION_SHOWCAMERA;
                permissionContent = "请允许本应用访问相机权限";
                break;
            case REQUEST_SHOWCONTACTS:
                permission = PERMISSION_SHOWCONTACTS;
                permissionContent = "请允许本应用访问通讯录权限";
                break;
            case REQUEST_SHOWCALLPHONE:
                permission = PERMISSION_SHOWCALLPHONE;
                permissionContent = "请允许本应用访问拨打电话权限";
                break;
        }
        if (null != permissionListener) {
            if (PermissionUtils.hasSelfPermissions(activity, permission)) {
                //跳转到下一个请求
                permissionListener.agreePermission(requestCode);
            } else {
                //需要给用户解释为什么需要此权限
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permission)) {
                    LogWriter.e("用户取消两次授权");
                    // The prompt is only a short toast; the request below is made whether or not
                    // the toast was shown.
                    Toast.makeText(activity, permissionContent, Toast.LENGTH_SHORT).show();
                } //处理完给用户解释为什么需要此权限的问题之后 或者 不需要解释直接
                LogWriter.e(requestCode + " " + permission[0]);
                // The request code is passed through so the later result can be matched to the
                // same permission group.
                ActivityCompat.requestPermissions(activity, permission, requestCode);
            }
        } else {
            //有错误提示
            LogWriter.e("You need setListener!!!");
        }
    }

    /**
     * 在行为发生时 检查权限，然后调用相应的本地方法
     *
     * @param activity    用来获取权限
     * @param requestCode 请求码，表示是哪个行为需要权限检测
     * @param grantResult 用户操作的结果，分拒绝或同意
     */
    public void onRequestPermissionsResult(MTimeActivity activity, int requestCode, int[] grantResult) {
        if (null != permissionListener) {
            // verifyPermissions needs a non-empty array with every entry granted. A mixed result,
            // such as one of the two contact permissions denied, goes to disagreePermission.
            if (PermissionUtils.verifyPermissions(grantResult)) {
                LogWriter.e("点击同意？" + requestCode);
                //点击确认获取权限
                permissionListener.agreePermission(requestCode);
            } else {
                LogWriter.e("点击不同意了？" + requestCode);
                //取消获取权限
                permissionListener.disagreePermission(requestCode);
            }
        } else {
            //有错误提示
            LogWriter.e("You need setListener!!!");
        }
    }

    /**
     * 设置允许接收权限和不允许权限的回调接口
     *
     * @param listener 回调接口
     */
    public void setPermissionListener(PermissionsDispatcher$onPermissionListener listener) {
        // Replaces any previous listener, so every caller of the shared instance then reports to
        // this one.
        this.permissionListener = listener;
    }
}
