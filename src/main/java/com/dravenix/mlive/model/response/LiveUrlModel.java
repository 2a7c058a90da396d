/*
 * Holds three alternative stream addresses for one entry.
 */
package com.dravenix.mlive.model.response;

import android.text.TextUtils;

import com.dravenix.mlive.base.LPBaseModel;

public class LiveUrlModel extends LPBaseModel {
    public String rtmpUrl;
    public String flvUrl;
    public String hlsUrl;

    /**
     * Empty counts as missing only for the first two. An empty rtmpUrl with flvUrl set yields
     * flvUrl, but hlsUrl is returned even when it is null or empty.
     */
    public String getUrl() {
        if (!TextUtils.isEmpty(rtmpUrl)) {
            return rtmpUrl;
        } else if (!TextUtils.isEmpty(flvUrl)) {
            return flvUrl;
        } else {
            return hlsUrl;
        }
    }
}
