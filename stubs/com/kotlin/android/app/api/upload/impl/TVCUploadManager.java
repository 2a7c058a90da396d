// Stand-in for the Tencent VOD SDK's upload manager (not served): the uploader keeps no paused uploads
// to resume, so a network change has nothing to do.
package com.kotlin.android.app.api.upload.impl;

import android.content.Context;

public class TVCUploadManager {
    private static final TVCUploadManager INSTANCE = new TVCUploadManager();

    public static TVCUploadManager getInstance() {
        return INSTANCE;
    }

    public void onNetworkChanged(Context context, Object extra) {
    }
}
