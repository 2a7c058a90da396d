package com.dravenix.util;

import android.content.Context;

/** The new-version dialog: kind 1 (a forced update) has the OK button alone, 3 cancel and OK. */
public class UpdateDlg extends CustomAlertDlg {

    public UpdateDlg(Context context, int type) {
        super(context, type);
    }
}
