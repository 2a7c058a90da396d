/*
 * A member-page list row that carries one of three payloads, each a RowBean subclass, so every row
 * shares a name, a description and its section-position flags. Whoever builds the list sets
 * itemType and fills the matching payload through its setter. The growth payload holds experience
 * and coin totals plus several link strings. The other two payloads keep section sizes set through
 * setters whose names keep a lowercase m prefix (setmGrowUpBeansize, setmMtimeCoinBeansize).
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One row of the member page's list: a growth (161), coin (162) or activity (163) row, with the
 * first/last flags of its section.
 */
public class VIPDetailListShowBean extends MBaseBean {

    /**
     * Selects which payload the row is meant to carry; the three payload setters are independent,
     * so setting one never clears the others.
     */
    private int itemType;
    private GrowUpBean growUp;
    private MtimeCoinBean mtimeCoin;
    private ActivityBean activity;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public GrowUpBean getGrowUp() {
        return growUp;
    }

    public void setGrowUp(GrowUpBean growUp) {
        this.growUp = growUp;
    }

    public MtimeCoinBean getMtimeCoin() {
        return mtimeCoin;
    }

    public void setMtimeCoin(MtimeCoinBean mtimeCoin) {
        this.mtimeCoin = mtimeCoin;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    /** A row's name, description and place in its section. */
    public static class RowBean extends MBaseBean {
        private String name;
        private String desc;
        /**
         * Both flags start false and are set one by one, so a section with a single row gets both
         * set to true.
         */
        private boolean firstData;
        private boolean lastData;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public void setFirstData(boolean firstData) {
            this.firstData = firstData;
        }

        public void setLastData(boolean lastData) {
            this.lastData = lastData;
        }
    }

    /**
     * Payload of a growth row; its amounts are longs and its links are plain strings, all written
     * only through setters.
     */
    public static class GrowUpBean extends RowBean {
        private long experience;
        private long mtimeCoin;
        private String experienceGroupUpUrl;
        private String experienceUrl;
        private String mtimeCoinUrl;
        private String growUpDesc;

        public void setExperience(long experience) {
            this.experience = experience;
        }

        public void setMtimeCoin(long mtimeCoin) {
            this.mtimeCoin = mtimeCoin;
        }

        public void setExperienceGroupUpUrl(String experienceGroupUpUrl) {
            this.experienceGroupUpUrl = experienceGroupUpUrl;
        }

        public void setExperienceUrl(String experienceUrl) {
            this.experienceUrl = experienceUrl;
        }

        public void setMtimeCoinUrl(String mtimeCoinUrl) {
            this.mtimeCoinUrl = mtimeCoinUrl;
        }

        public void setGrowUpDesc(String growUpDesc) {
            this.growUpDesc = growUpDesc;
        }
    }

    /**
     * Payload of a coin row: one link plus a growth-section size passed in through
     * setmGrowUpBeansize.
     */
    public static class MtimeCoinBean extends RowBean {
        private String mtimeCoinUrl;
        private int mGrowUpBeansize;

        public void setMtimeCoinUrl(String mtimeCoinUrl) {
            this.mtimeCoinUrl = mtimeCoinUrl;
        }

        public void setmGrowUpBeansize(int mGrowUpBeansize) {
            this.mGrowUpBeansize = mGrowUpBeansize;
        }
    }

    /**
     * Payload of an activity row; it takes the sizes of both the growth and the coin sections.
     */
    public static class ActivityBean extends RowBean {
        private int mGrowUpBeansize;
        private int mMtimeCoinBeansize;

        public void setmGrowUpBeansize(int mGrowUpBeansize) {
            this.mGrowUpBeansize = mGrowUpBeansize;
        }

        public void setmMtimeCoinBeansize(int mMtimeCoinBeansize) {
            this.mMtimeCoinBeansize = mMtimeCoinBeansize;
        }
    }
}
