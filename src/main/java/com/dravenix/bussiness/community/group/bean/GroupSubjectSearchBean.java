/*
 * Search result for subjects, with exact matches in fullMatch and recommendations in list.
 * hasFullMatch and hasRecommend are true only when their list is non-null and non-empty, so a
 * missing list reads as no results.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

public class GroupSubjectSearchBean implements ObfuscatorKeep{
    public int total;//推荐群标签个数
    public List<GroupSubjectBean> fullMatch;//完全匹配
    public List<GroupSubjectBean> list;//推荐标签

    public boolean hasFullMatch(){
        return null != fullMatch && fullMatch.size() > 0;
    }

    public boolean hasRecommend(){
        return null != list && list.size() > 0;
    }
}
