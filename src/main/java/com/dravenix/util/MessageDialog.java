package com.dravenix.util;

import android.content.Context;

/** A message with an OK button that closes it: a {@link ConfirmDialog} of one button. */
public class MessageDialog extends ConfirmDialog {

    public MessageDialog(Context context, String message) {
        super(context, 1);
        setMessage(message);
    }

    public MessageDialog(Context context, int type) {
        super(context, type);
    }
}
