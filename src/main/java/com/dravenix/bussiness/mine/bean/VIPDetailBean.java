/*
 * Holds the member page's response as one bean per page section, with each nested static class
 * modelling a section or one row of a section. Nothing has a setter, so values stay as they were
 * filled. Unset sections and lists are null, so callers must check them before use.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The member page's data: the member's card, gift rights, growth and coin rows, activities, ads,
 * the notice and the sign-in entry.
 */
public class VIPDetailBean extends MBaseBean {

    private CheckInOrLotterBean checkInOrLotter;
    private NoticeBean notice;
    private PersonalBean personal;
    /**
     * adList and giftBag are lists of rows, while notice, personal and growUp are single objects.
     */
    private List<AdListBean> adList;
    private List<GiftBagBean> giftBag;
    private GrowUpBean growUp;
    /**
     * This is a list of coin rows, not a number. The coin total is the long mtimeCoin inside
     * GrowUpBean.
     */
    private List<MtimeCoinBean> mtimeCoin;
    private List<ActivityBean> activity;

    public CheckInOrLotterBean getCheckInOrLotter() {
        return checkInOrLotter;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public PersonalBean getPersonal() {
        return personal;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }

    public List<GiftBagBean> getGiftBag() {
        return giftBag;
    }

    public GrowUpBean getGrowUp() {
        return growUp;
    }

    public List<MtimeCoinBean> getMtimeCoin() {
        return mtimeCoin;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    /**
     * Sign-in entry of the page: its label, the page it opens, and the hasShow flag read through
     * isHasShow. If hasShow is never set, it reads false.
     */
    public static class CheckInOrLotterBean extends MBaseBean {
        private String name;
        private String url;
        private boolean hasShow;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isHasShow() {
            return hasShow;
        }
    }

    /**
     * Notice line of the page: its title and the page it links to.
     */
    public static class NoticeBean extends MBaseBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The member card: the level as a number plus its Chinese and English descriptions, the head
     * image, the name, the registration time as ready-made text, and rightUrl.
     */
    public static class PersonalBean extends MBaseBean {
        private int level;
        private String headImg;
        private String name;
        private String registerTimeDesc;
        private String levelDescCn;
        private String levelDescEn;
        private String rightUrl;

        public int getLevel() {
            return level;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getRegisterTimeDesc() {
            return registerTimeDesc;
        }

        public String getLevelDescCn() {
            return levelDescCn;
        }

        public String getLevelDescEn() {
            return levelDescEn;
        }

        public String getRightUrl() {
            return rightUrl;
        }
    }

    /**
     * One ad: its image, its title, and applinkData, a link payload kept as text.
     */
    public static class AdListBean extends MBaseBean {
        private String image;
        private String title;
        private String applinkData;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getApplinkData() {
            return applinkData;
        }
    }

    /**
     * One gift right: a type code, a name, a url, and the waitGet flag read through isWaitGet.
     */
    public static class GiftBagBean extends MBaseBean {
        private int type;
        private String name;
        private String url;
        private boolean waitGet;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isWaitGet() {
            return waitGet;
        }
    }

    /**
     * Growth section: the experience and coin totals as longs, a url for each of them plus
     * experienceGroupUpUrl, a description, and the list of growth rows.
     */
    public static class GrowUpBean extends MBaseBean {
        private long experience;
        private long mtimeCoin;
        private String experienceUrl;
        private String mtimeCoinUrl;
        private String experienceGroupUpUrl;
        private String growUpDesc;
        private List<ListBean> list;

        public long getExperience() {
            return experience;
        }

        public long getMtimeCoin() {
            return mtimeCoin;
        }

        public String getExperienceUrl() {
            return experienceUrl;
        }

        public String getMtimeCoinUrl() {
            return mtimeCoinUrl;
        }

        public String getExperienceGroupUpUrl() {
            return experienceGroupUpUrl;
        }

        public String getGrowUpDesc() {
            return growUpDesc;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One growth row (name and description). */
        public static class ListBean extends MBaseBean {
            private String name;
            private String desc;
        }
    }

    /** One coin row (name and description). */
    public static class MtimeCoinBean extends MBaseBean {
        private String name;
        private String desc;
    }

    /** One activity row (name and description). */
    public static class ActivityBean extends MBaseBean {
        private String name;
        private String desc;
    }
}
