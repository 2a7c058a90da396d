/*
 * Holds one page of the community feed: pinned top posts, regular group posts and a more-pages
 * flag.
 */
package com.dravenix.bussiness.community.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;

import java.util.List;

public class CommunityFeedListBean implements ObfuscateKeep {
    public boolean hasMore;
    public List<CommunityFeedTopPostBean> topPostList;
    public List<GroupPostBean> list;

    /**
     * Derives its answer only from list: true when it holds at least one post, false when it is
     * null or empty.
     */
    public boolean hasMore() {
        return CollectionUtils.isNotEmpty(list);
    }
}
