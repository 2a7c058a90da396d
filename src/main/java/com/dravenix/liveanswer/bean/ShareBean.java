/*
 * Share payload: title, share text, link URL and image.
 */
package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

public class ShareBean extends MBaseBean {
    public String title;
    public String text;//分享的文字
    public String url;
    public String image;

}
