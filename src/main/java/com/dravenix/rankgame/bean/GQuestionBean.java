/*
 * Holds one question with its options, and tells whether its media must be downloaded before play.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 一道题：题干、正确选项与选项；type 0 视频题、1 图片题、2 文字题
 */
public class GQuestionBean extends MBaseBean {
    public long questionId;
    public String title;
    public int type;
    /** 图片或视频的地址（媒体题） */
    public String sourceUrl;
    public String answerOptionNo;
    public List<GQuestionOptionBean> questionItems;

    /** 图片题或视频题，开局前要先下载它的资源 */
    public boolean isMediaType() {
        // Type 2 is never media, and a type 0 or 1 question with a null or empty sourceUrl also
        // counts as text.
        return (type == 0 || type == 1) && sourceUrl != null && !sourceUrl.isEmpty();
    }
}
