/*
 * A data holder for the start-load answer. It carries the bottom tab icons, an Entry with the
 * start tab and the member-only buying switch, the login and password-recovery texts, the host
 * allow and check settings, the mall domain, the gender-edit switch, the movie adverts, an image
 * proxy and the register service URL. The fields have no setters, so only whatever parses the
 * answer fills them. A missing key leaves null, false or 0.
 */
package com.dravenix.bussiness.splash.bean;

import com.dravenix.base.bean.BaseBean;
import com.dravenix.beans.ADDetailBean;

import java.util.List;

/**
 * The start-load answer the splash screen reads.
 */
public class SplashStartLoad extends BaseBean {
    /**
     * Unlike SearchResultBean's movies, this list is not replaced by an empty one, so it is null
     * when the answer has none.
     */
    private List<SplashBottomIcons> bottomIconList;
    /**
     * This is null when the answer has no entry block, so callers must check it before reading the
     * tab or the member rule.
     */
    private Entry entry;
    private String newPeopleGiftImage;
    private String loginText;
    private String findPasswordText;
    private String allowHost;
    private boolean checkHost;
    private String mallDomain;
    private boolean isEditGender;
    private List<ADDetailBean> movieAdvlist;
    private String imageProxy;
    private String registerServiceUrl;

    public List<SplashBottomIcons> getBottomIconList() {
        return bottomIconList;
    }

    public Entry getEntry() {
        return entry;
    }

    public String getNewPeopleGiftImage() {
        return newPeopleGiftImage;
    }

    public String getLoginText() {
        return loginText;
    }

    public String getFindPasswordText() {
        return findPasswordText;
    }

    public String getAllowHost() {
        return allowHost;
    }

    public boolean isCheckHost() {
        return checkHost;
    }

    public String getMallDomain() {
        return mallDomain;
    }

    public boolean getIsEditGender() {
        return isEditGender;
    }

    public List<ADDetailBean> getMovieAdvlist() {
        return movieAdvlist;
    }

    public String getImageProxy() {
        return imageProxy;
    }

    public String getRegisterServiceUrl() {
        return registerServiceUrl;
    }

    /** The tab the main screen opens on (android) and whether only members may buy tickets. */
    public static class Entry extends BaseBean {
        private int android;
        private boolean onlyMemberBuyTicket;

        public int getAndroid() {
            return android;
        }

        public boolean isOnlyMemberBuyTicket() {
            return onlyMemberBuyTicket;
        }
    }
}
