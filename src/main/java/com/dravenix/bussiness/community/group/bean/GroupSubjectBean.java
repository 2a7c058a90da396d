/*
 * Holds one group subject for list rows. Its title and discussion count can each arrive in two
 * fields, and the getters merge each pair into one value. The public flags are row display state.
 */
package com.dravenix.bussiness.community.group.bean;

import android.text.TextUtils;

import com.helen.obfuscator.ObfuscatorKeep;

public class GroupSubjectBean implements ObfuscatorKeep {
    public long subjectId;
    private String subjectTitle;
    private String subjectName;
    public String subjectImg;//标签图片
    /**
     * discussCount and subjectDiscuss may both be filled, and getDiscussCount returns the larger,
     * so a field left at 0 never hides the other. For example, discussCount 0 and subjectDiscuss
     * 12 give 12.
     */
    private long discussCount;//讨论数
    private long subjectDiscuss;//讨论数
    public boolean top;
    public boolean showRecommend = false;//推荐标签
    public boolean showBottomDivider = true;
    public boolean showCreateButton = false;

    public void setDiscussCount(long discussCount) {
        this.discussCount = discussCount;
    }

    public long getDiscussCount() {
        return Math.max(discussCount, subjectDiscuss);
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        // Falls back to subjectTitle when subjectName is null or empty, so the result is still
        // null if neither was set.
        if (TextUtils.isEmpty(subjectName)) {
            return subjectTitle;
        }
        return subjectName;
    }

    public void setSubjectDiscuss(long subjectDiscuss) {
        this.subjectDiscuss = subjectDiscuss;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    @Override
    public String toString() {
        // subjectDiscuss is left out here, so the printed discussCount can differ from
        // getDiscussCount(); for example, it prints 0 while the getter returns 12.
        return "GroupSubjectBean{" +
                "subjectId=" + subjectId +
                ", subjectTitle='" + subjectTitle + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", subjectImg='" + subjectImg + '\'' +
                ", discussCount=" + discussCount +
                ", top=" + top +
                ", showRecommend=" + showRecommend +
                ", showBottomDivider=" + showBottomDivider +
                ", showCreateButton=" + showCreateButton +
                '}';
    }
}
