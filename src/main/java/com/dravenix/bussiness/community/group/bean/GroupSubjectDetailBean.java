/*
 * Carries a subject detail response: a business code and message, the subject header with its
 * creator and post count, one page of posts with a hasMore flag, and a summary of the owning
 * group.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

public class GroupSubjectDetailBean implements ObfuscatorKeep {
    public int bizCode;
    public String bizMsg;
    public long subjectId;
    public String subjectTitle;
    public int postCnt;// 讨论数
    public GroupUserBean subjectCreater;// 标签创建者
    public List<GroupPostBean> list;
    public boolean hasMore;
    public Group group;

    /**
     * Summary of the subject's group: id, image, name and a userRole code.
     */
    public static class Group implements ObfuscatorKeep {
        public long groupId;
        public String groupImg;
        public String groupName;
        public int userRole;
    }
}
