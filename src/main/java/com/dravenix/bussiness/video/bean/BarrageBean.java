package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The danmu of a stretch of a video: each with its text and the play time (seconds) it shows at;
 * isSelf marks the user's own.
 */
public class BarrageBean extends MBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public boolean hasListData() {
        return list != null && !list.isEmpty();
    }

    public static class ListBean extends MBaseBean {
        private String content;
        private long pointTime;
        private boolean isSelf;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getPointTime() {
            return pointTime;
        }

        public void setPointTime(long pointTime) {
            this.pointTime = pointTime;
        }

        public boolean isIsSelf() {
            return isSelf;
        }

        public void setIsSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }

        /** Set on the client once the danmu has been shown, so it is added only once. */
        private transient boolean hasShow;

        public boolean isHasShow() {
            return hasShow;
        }

        public void setHasShow(boolean hasShow) {
            this.hasShow = hasShow;
        }
    }
}
