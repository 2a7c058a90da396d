/*
 * Carries a URL with pn fixed to "webview", and toString renders the whole bean as JSON through
 * MJsonUtils.
 */
package com.dravenix.statistic.large.bean;

import com.dravenix.base.bean.BaseBean;
import com.dravenix.base.utils.MJsonUtils;

public class H5ApplinkBean extends BaseBean {
    public String pn = "webview";
    public String url;

    public H5ApplinkBean(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return MJsonUtils.toString(this);
    }
}
