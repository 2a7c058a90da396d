/*
 * Holds one page of posts with a more-pages flag and a total; isEmpty treats a null list and an
 * empty list alike.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

public class GroupMyPostListBean implements BaseBean {

    public List<GroupMyPostBean> list;
    public boolean hasNext;
    public int totalCount;

    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }
}
