/*
 * Holds recommended subjects in a public list; isEmpty treats null and empty alike.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

public class GroupRecommendSubjectBean implements BaseBean {

    public List<GroupSubjectBean> list;

    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }
}
