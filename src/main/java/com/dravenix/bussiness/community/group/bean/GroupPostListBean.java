/*
 * Holds one page of group posts split into three lists, top, unchecked and ordinary, with a post
 * count and a more-pages flag. hasDatas reports whether any list has entries, and getDatas merges
 * them into one new list for display.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;
import com.dravenix.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupPostListBean implements BaseBean {

    private int postCnt;

    private List<GroupPostBean> list;

    private List<GroupPostBean> topPostList;
    private List<GroupPostBean> uncheckedPostList;

    private boolean hasMore;

    public List<GroupPostBean> getList() {
        return list;
    }

    public int getPostCnt() {
        return postCnt;
    }

    public List<GroupPostBean> getTopPostList() {
        return topPostList;
    }

    public List<GroupPostBean> getUncheckedPostList() {
        return uncheckedPostList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<GroupPostBean> list) {
        this.list = list;
    }

    public void setPostCnt(int postCnt) {
        this.postCnt = postCnt;
    }

    public void setTopPostList(List<GroupPostBean> topPostList) {
        this.topPostList = topPostList;
    }

    public void setUncheckedPostList(List<GroupPostBean> uncheckedPostList) {
        this.uncheckedPostList = uncheckedPostList;
    }

    public boolean hasDatas() {
        return !CollectionUtils.isEmpty(topPostList) || !CollectionUtils.isEmpty(list) || !CollectionUtils.isEmpty(uncheckedPostList);
    }

    /**
     * Builds a fresh list in a fixed order: top posts first, each marked isTop, then unchecked
     * posts, then ordinary ones. For example two top, one unchecked and three ordinary posts give
     * six entries with the first two marked. The marking changes the shared beans themselves, so
     * they stay marked after this call.
     */
    public List<GroupPostBean> getDatas() {
        List<GroupPostBean> datas = new ArrayList<>();
        if (!CollectionUtils.isEmpty(topPostList)) {
            for (GroupPostBean bean : topPostList) {
                bean.isTop = true;
                datas.add(bean);
            }
        }
        if (!CollectionUtils.isEmpty(uncheckedPostList)) {
            datas.addAll(uncheckedPostList);
        }
        if (!CollectionUtils.isEmpty(list)) {
            datas.addAll(list);
        }
        return datas;
    }
}
