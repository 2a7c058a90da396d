package com.dravenix.beans;

/** One uploaded file in an upload answer; its uploadId is what a later submit names. */
public class ResultList {
    private String uploadId;
    private String url;

    public String getUploadId() {
        return uploadId;
    }

    public String getUrl() {
        return url;
    }
}
