package com.dravenix.beans;

/** A new image code: its id (sent back with the typed code) and its picture's address. */
public class ImageVerifyCodeBean {
    private String codeId;
    private String url;

    public String getCodeId() {
        return codeId;
    }

    public String getUrl() {
        return url;
    }
}
