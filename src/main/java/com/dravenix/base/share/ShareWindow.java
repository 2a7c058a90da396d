/*
 * Shows a full-width bottom dialog holding the share grid. It inflates base_window_share,
 * configures the ShareFragment registered under R.id.fragment_share with the message, the
 * platforms (three defaults when none are given) and a listener, then displays the dialog. Tapping
 * a platform or the cancel button dismisses it, share results go to the caller's listener, and
 * closing the dialog removes the fragment from the activity.
 */
package com.dravenix.base.share;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class ShareWindow {

    public static Dialog show(AppCompatActivity targetActivity, ShareMessage shareMessage, @NonNull ShareListener listener) {
        // Passes no platforms, so the three defaults are used.
        return showWithPlatform(targetActivity,shareMessage,listener);
    }

    public static Dialog showWithPlatform(final AppCompatActivity targetActivity, ShareMessage shareMessage, @NonNull final ShareListener listener, SharePlatform... platforms) {
        final Dialog dialog = new Dialog(targetActivity, R.style.ShareDialogStyle);
        dialog.setCancelable(true);

        View popupWindow = LayoutInflater.from(targetActivity).inflate(R.layout.base_window_share, null);

        // The fragment is looked up through the activity's fragment manager after inflation, not
        // inside popupWindow; the cast and the calls below assume it is there.
        final ShareFragment shareFragment = (ShareFragment) targetActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_share);
        shareFragment.setShareMessage(shareMessage);
        if (platforms != null && platforms.length > 0) {
            shareFragment.setSharePlatforms(platforms);
        } else {
            SharePlatform[] defaultPlatforms = new SharePlatform[]{SharePlatform.WECHAT, SharePlatform.QQ, SharePlatform.WEIBO};
            shareFragment.setSharePlatforms(defaultPlatforms);
        }
        // Replaces any listener the fragment had: results go to the caller, and a tap that starts
        // a share closes the dialog.
        shareFragment.setShareListener(new ShareFragment.TXShareFragmentLisener(){

            @Override
            public void onShare(SharePlatform platform,MErrorModel errorModel) {
                listener.onShareResult(platform,errorModel);
            }

            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });

        Button cancelBtn = (Button) popupWindow.findViewById(R.id.tx_popu_share_cancel_btn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.setContentView(popupWindow);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // Display width in pixels makes the dialog span the screen; only the width is changed.
        DisplayMetrics outMetrics = new DisplayMetrics();
        targetActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        params.width = outMetrics.widthPixels;
        window.setAttributes(params);

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ShareBottomDlgAnimation);
        dialog.show();

        // The dialog is cancelable, so a back press reaches onCancel, while the cancel button and
        // platform taps call dismiss; both paths remove the fragment.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                targetActivity.getSupportFragmentManager().beginTransaction().remove(shareFragment).commit();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                targetActivity.getSupportFragmentManager().beginTransaction().remove(shareFragment).commit();
            }
        });
        return dialog;
    }
}
