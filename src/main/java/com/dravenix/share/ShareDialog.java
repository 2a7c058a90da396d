package com.dravenix.share;

import android.app.Activity;
import android.content.Context;

/**
 * The share sheet of a detail page: shares the object of the given id and share type through
 * {@link ShareView}.
 */
public class ShareDialog {

    private final Context context;

    public ShareDialog(Context context, int from, boolean fullSheet) {
        this.context = context;
    }

    public void showShare(String id, String type) {
        if (!(context instanceof Activity)) {
            return;
        }
        ShareView shareView = new ShareView((Activity) context);
        shareView.setShareParams(id, type, null, null, null);
        shareView.show3();
    }
}
