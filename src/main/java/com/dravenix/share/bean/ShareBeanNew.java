package com.dravenix.share.bean;

import java.io.Serializable;

/**
 * What one platform share sends: title, text, the page it links to and its picture (a URL, or a
 * local file path for the local-image shares).
 */
public class ShareBeanNew implements Serializable {

    private String title;
    private String text;
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
