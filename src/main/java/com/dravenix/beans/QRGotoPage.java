package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * Where a scanned code or an ad leads: the kind of page (gotoType), its web address and the goods
 * (parameters1), if any.
 */
public class QRGotoPage extends MBaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String gotoType;
    private String url;
    private QRParameters1 parameters1;
    private String relatedTypeUrl;
    private QRParameters parameters;

    public String getRelatedTypeUrl() {
        return relatedTypeUrl;
    }

    public QRParameters getParameters() {
        return parameters;
    }

    public String getGotoType() {
        return gotoType;
    }

    public String getUrl() {
        return url;
    }

    public QRParameters1 getParameters1() {
        return parameters1;
    }
}
