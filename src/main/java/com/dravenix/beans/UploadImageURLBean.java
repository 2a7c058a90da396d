package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/** The address an image is to be uploaded to. */
public class UploadImageURLBean extends MBaseBean {
    private String uploadImageUrl;

    public String getUploadImageUrl() {
        return uploadImageUrl;
    }
}
