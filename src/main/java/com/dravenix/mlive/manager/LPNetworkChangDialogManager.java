/*
 * Static helpers that build an LPNetWorkChangeDialog through its Builder from string resource ids
 * and click listeners. The show variants create the dialog and display it at once without
 * returning it. The create variants return the dialog unshown, so the caller decides when to show
 * or dismiss it and can keep the reference.
 */
package com.dravenix.mlive.manager;

import android.content.Context;
import android.content.DialogInterface;

import com.dravenix.mlive.R;
import com.dravenix.mlive.base.views.LPNetWorkChangeDialog;

/**
 * 网络改变dialog
 */

public class LPNetworkChangDialogManager {

    /**
     * msgId, posId and negId are string resource ids for the message and the two button labels.
     * Each listener is handed straight to the builder.
     */
    public static void showTwoButtonDialog(Context context, int msgId, int posId, DialogInterface.OnClickListener poslistener, int negId, DialogInterface.OnClickListener neglistener) {
        LPNetWorkChangeDialog.Builder builder = new LPNetWorkChangeDialog.Builder(context);
        builder.setMessage(msgId)
                .setPositiveButton(posId, poslistener)
                .setNegativeButton(negId, neglistener);
        builder.create().show();
    }

    /**
     * This builds the same dialog as showTwoButtonDialog but returns it unshown, so the caller
     * must call show itself.
     */
    public static LPNetWorkChangeDialog createTwoButtonDialog(Context context, int msgId, int posId, DialogInterface.OnClickListener poslistener, int negId, DialogInterface.OnClickListener neglistener) {
        LPNetWorkChangeDialog.Builder builder = new LPNetWorkChangeDialog.Builder(context);
        builder.setMessage(msgId)
                .setPositiveButton(posId, poslistener)
                .setNegativeButton(negId, neglistener);
        return builder.create();
    }

    /**
     * Only a positive button is set here, so the dialog offers a single choice.
     */
    public static void showSingleButtonDialog(Context context, int msgId, int posId, DialogInterface.OnClickListener poslistener) {
        LPNetWorkChangeDialog.Builder builder = new LPNetWorkChangeDialog.Builder(context);
        builder.setMessage(msgId)
                .setPositiveButton(posId, poslistener);
        builder.create().show();
    }

    /**
     * This is the single-button counterpart of createTwoButtonDialog: the dialog is returned
     * unshown for the caller to display.
     */
    public static LPNetWorkChangeDialog createSingleButtonDialog(Context context, int msgId, int posId, DialogInterface.OnClickListener poslistener) {
        LPNetWorkChangeDialog.Builder builder = new LPNetWorkChangeDialog.Builder(context);
        builder.setMessage(msgId)
                .setPositiveButton(posId, poslistener);
        return builder.create();
    }

    /**
     * Both buttons only dismiss the dialog. Continuing and cancelling behave the same here and
     * change no state such as the 4G confirmation flag.
     */
    public static void showMobileBeforeLiveDialog(Context context) {
        LPNetWorkChangeDialog.Builder builder = new LPNetWorkChangeDialog.Builder(context);
        builder.setMessage(R.string.lp_dialog_network_is_mobile)
                .setPositiveButton(R.string.lp_continue_watch, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.lp_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
