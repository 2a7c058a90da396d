package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * One ad entry of {@link ADTotalBean}; type "202" is a web ad.
 */
public class ADDetailBean extends MBaseBean {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /** An entry without a url has nothing to show. */
    public boolean isEmpty() {
        return url == null || url.trim().length() == 0;
    }
}
