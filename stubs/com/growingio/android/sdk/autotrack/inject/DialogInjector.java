// Stand-in for the GrowingIO autotracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): tracking is accepted and dropped.
package com.growingio.android.sdk.autotrack.inject;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogInjector {
    public static void dialogOnClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void alertDialogShow(Dialog dialog) {
    }
}
