package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * The answer to a scanned code: scanType 1 is a message only, 2 leads to gotoPage; status 1 is
 * success, any other status comes with msg.
 */
public class QRBean extends MBaseBean {

    private int scanType;
    private int status;
    private String msg;
    private QRGotoPage gotoPage;

    public int getScanType() {
        return scanType;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public QRGotoPage getGotoPage() {
        return gotoPage;
    }
}
