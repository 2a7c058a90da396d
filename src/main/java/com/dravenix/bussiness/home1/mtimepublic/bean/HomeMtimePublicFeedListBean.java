/*
 * Holds a page of feed items and pairs them with count info: getArticleIds joins their related ids
 * into one string, and setArticleCountInfo writes the matching infos back onto the items by
 * position.
 */
package com.dravenix.bussiness.home1.mtimepublic.bean;

import com.helen.obfuscator.ObfuscateKeep;

import java.util.List;

public class HomeMtimePublicFeedListBean implements ObfuscateKeep {

    public List<HomeMtimePublicFeedItemBean> list;

    public List<HomeMtimePublicFeedItemBean> getList() {
        return list;
    }

    public void setList(List<HomeMtimePublicFeedItemBean> list) {
        this.list = list;
    }

    public String getArticleIds() {
        // A null or empty list gives null, not an empty string.
        if (list == null || list.isEmpty()) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (HomeMtimePublicFeedItemBean fi : list) {
            // Every id is followed by a pipe, including the last, so ids 5 and 7 give "5|7|".
            buffer.append(fi.getRelatedId()).append("|");
        }
        return buffer.toString();
    }

    public void setArticleCountInfo(List<HomeMtimePublicArticleCountInfoBean> cil) {
        if (cil == null || list == null) {
            return;
        }

        // The i-th info goes to the i-th item, so cil must be in the same order as the ids
        // produced by getArticleIds.
        for (int i = 0; i < cil.size(); i++) {
            list.get(i).setCountInfo(cil.get(i));
        }
    }
}
