package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * The goods a scanned code leads to: the skus of an order (null unless the code gave them).
 */
public class QRParameters1 extends MBaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String skus;

    public String getSkus() {
        return skus;
    }
}
