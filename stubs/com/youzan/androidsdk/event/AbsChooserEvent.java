// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent implements Event {
    /** The request code the browser expects back in receiveFile. */
    public static final int REQUEST_CODE_CHOOSE_FILE = 0x1001;

    @Override
    public String subscribe() {
        return "fileChooser";
    }

    /** The data is the accepted MIME type; a chooser for it is asked for. */
    @Override
    public void call(Context context, String data) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(data == null || data.isEmpty() ? "*/*" : data);
        call(context, Intent.createChooser(intent, null), REQUEST_CODE_CHOOSE_FILE);
    }

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
