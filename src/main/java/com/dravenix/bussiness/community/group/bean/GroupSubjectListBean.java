/*
 * Holds a page of subjects split into topList and subjectList. hasTop and hasNormal return true
 * only for a non-null, non-empty list, so callers need no null checks.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

public class GroupSubjectListBean implements ObfuscatorKeep {
    public boolean hasMore;
    public List<GroupSubjectBean> subjectList;
    public List<GroupSubjectBean> topList;

    public boolean hasNormal() {
        return null != subjectList && subjectList.size() > 0;
    }

    public boolean hasTop() {
        return null != topList && topList.size() > 0;
    }
}
