/*
 * Holds one page of feed items and links it with per-article counts: getArticleIds builds the id
 * string for the request, and setArticleCountInfo puts the returned counts back onto the items.
 */
package com.dravenix.bussiness.home.mtimepublic.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class HomeMtimePublicFeedListBean implements b_2 {
    public List<HomeMtimePublicFeedItemBean> list;

    /**
     * Every id is followed by "|", so relatedIds 5 and 7 give "5|7|". Returns null when the list
     * is null or empty.
     */
    public String getArticleIds() {
        if (list == null || list.isEmpty()) return null;
        StringBuffer buffer = new StringBuffer();
        for (HomeMtimePublicFeedItemBean bean : list) {
            buffer.append(bean.relatedId);
            buffer.append("|");
        }
        return buffer.toString();
    }

    public List<HomeMtimePublicFeedItemBean> getList() {
        return list;
    }

    /**
     * Pairs entries by index, so infoList must be in the same order as list, as built by
     * getArticleIds.
     */
    public void setArticleCountInfo(List<HomeMtimePublicArticleCountInfoBean> infoList) {
        if (infoList == null || list == null) return;
        for (int i = 0; i < infoList.size(); ++i) {
            list.get(i).setCountInfo(infoList.get(i));
        }
    }

    public void setList(List<HomeMtimePublicFeedItemBean> list) {
        this.list = list;
    }
}
