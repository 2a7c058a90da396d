/*
 * Holds the parsed play addresses of a video, each paired with its template name; neither class
 * has setters.
 */
package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The play urls of a video, one per definition.
 */
public class MediaVideoUrlBean extends MBaseBean {
    private List<UrlBean> list;

    /**
     * Null until filled, since the field has no default list.
     */
    public List<UrlBean> getList() {
        return list;
    }

    public static class UrlBean extends MBaseBean {
        private String templateName;
        private String url;

        public String getTemplateName() {
            return templateName;
        }

        public String getUrl() {
            return url;
        }
    }
}
