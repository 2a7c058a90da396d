package com.dravenix.util;

import android.content.Context;

/**
 * The mine screens' message dialog under its old name: the app's message dialog
 * ({@link ConfirmDialog}); kind 1 shows the OK button alone, 3 cancel and OK.
 */
public class ActionDialog extends ConfirmDialog {

    public ActionDialog(Context context, int type) {
        super(context, type);
    }
}
