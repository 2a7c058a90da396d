/*
 * Holds one dialog advertisement's type, style image, id, tag and app link in public fields.
 */
package com.dravenix.bussiness.main.maindialog.bean;

import com.dravenix.base.bean.MBaseBean;

public class DialogAdBean extends MBaseBean {

    public int advType;
    public String styleImg;
    public long advId;
    public String advTag;
    public String applink;
}
