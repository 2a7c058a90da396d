/*
 * Shows a confirm dialog offering to call a phone number. On confirm, a permission guide runs
 * first, then CALL_PHONE and READ_PHONE_STATE are requested through Acp, and
 * PhoneCallPermissionCallback reads the number back through getPhone. The one-argument constructor
 * uses DEFAULT_PHONE. showCallDialog creates the dialog field that both click listeners dismiss.
 */
package com.dravenix.bussiness.ticket.movie.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.kotlin.android.widget.dialog.permission.PermissionExtKt;
import com.kotlin.android.widget.dialog.permission.PermissionType;
import com.dravenix.util.ConfirmDialog;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import kotlin.Unit;

/**
 * 拨打电话确认弹窗
 */
public class CallPhoneDialog {

    private static final String DEFAULT_PHONE = "4000000000";

    private final Activity activity;
    private ConfirmDialog dialog;
    private final String phone;

    public CallPhoneDialog(Activity activity) {
        this(activity, DEFAULT_PHONE);
    }

    public CallPhoneDialog(Activity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    String getPhone() {
        return phone;
    }

    private void requestCallPermission(Context context) {
        try {
            // The guide's callback gets a granted flag, but requestPermissions issues the Acp
            // request whatever its value is. Returning null supplies the Unit result that the
            // Kotlin function type expects.
            PermissionExtKt.showPermissionGuideDialog(PermissionType.CALL_PHONE, null, granted -> {
                requestPermissions(context, granted);
                return null;
            });
        } catch (Exception e) {

        }
    }

    private Unit requestPermissions(Context context, Boolean granted) {
        Acp.getInstance(context)
                .request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE).build(), new PhoneCallPermissionCallback(this, context));
        return null;
    }

    public void showCallDialog() {
        dialog = new ConfirmDialog(activity, 3);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                // The activity doubles as the Context for both the guide and the Acp request. The
                // dialog is dismissed only after the request has been started.
                requestCallPermission(activity);
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                dialog.dismiss();
            }
        });
        // The title and the confirm button text are set after show(). With the phone 123, both
        // read 呼叫123.
        dialog.show();
        dialog.setTitle("呼叫" + phone);
        dialog.getConfirmTextView().setText("呼叫" + phone);
    }
}
