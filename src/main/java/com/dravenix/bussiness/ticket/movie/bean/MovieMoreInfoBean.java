package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * A movie's further facts: its other names, length, cost, when it was shot, its languages and
 * its official websites. Cost and capture date may hold HTML.
 */
public class MovieMoreInfoBean extends MBaseBean {

    private List<String> name;
    private String length;
    private String cost;
    private String captureDate;
    private String language;
    private List<OfficialWebsite> officialWebsite;

    public List<String> getName() {
        return name;
    }

    public String getLength() {
        return length;
    }

    public String getCost() {
        return cost;
    }

    public String getCaptureDate() {
        return captureDate;
    }

    public String getLanguage() {
        return language;
    }

    public List<OfficialWebsite> getOfficialWebsite() {
        return officialWebsite;
    }

    /** One official website: the text shown and the address it opens. */
    public static class OfficialWebsite extends MBaseBean {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
