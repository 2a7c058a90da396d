/*
 * An Acp permission listener built by CallPhoneDialog. When the permissions are granted, it starts
 * an ACTION_CALL intent from the stored context for the dialog's number. When they are denied, it
 * shows a toast listing the denied permissions.
 */
package com.dravenix.bussiness.ticket.movie.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dravenix.base.utils.MToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;

import java.util.List;

class PhoneCallPermissionCallback implements AcpListener {
    final CallPhoneDialog callPhoneDialog;
    final Context context;

    PhoneCallPermissionCallback(CallPhoneDialog callPhoneDialog, Context context) {
        this.callPhoneDialog = callPhoneDialog;
        this.context = context;
    }

    @Override
    public void onGranted() {
        Acp.getInstance(context).d();

        // With the phone 123, the URI is tel:123.
        Uri uri = Uri.parse("tel:" + callPhoneDialog.getPhone());
        Intent intent = new Intent();
        intent.setData(uri);
        intent.setAction(Intent.ACTION_CALL);
        context.startActivity(intent);
    }

    @Override
    public void onDenied(List<String> permissions) {
        Acp.getInstance(context).d();
        // List.toString brackets the names, for example [android.permission.CALL_PHONE]权限拒绝.
        MToastUtils.showShortToast(permissions.toString() + "权限拒绝");
    }
}
