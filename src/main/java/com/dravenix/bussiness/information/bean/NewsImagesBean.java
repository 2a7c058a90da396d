package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

/**
 * One picture of a photo story: its id (gId, what is shared), its address and its caption.
 */
public class NewsImagesBean extends MBaseBean implements Serializable {
    private String gId;
    private String url1;
    private String desc;

    public String getgId() {
        return gId;
    }

    public String getUrl1() {
        return url1;
    }

    public String getDesc() {
        return desc;
    }
}
