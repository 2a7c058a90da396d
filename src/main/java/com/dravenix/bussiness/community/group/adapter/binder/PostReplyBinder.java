package com.dravenix.bussiness.community.group.adapter.binder;

import com.dravenix.bussiness.community.group.bean.GroupCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupPostDetailBean;
import com.dravenix.util.ArticleTemplate;

/** The comment on top of its replies: its html in the web view of the template. */
public class PostReplyBinder extends PostAndReplyWebBinder<GroupCommentBean> {

    public interface OnCommentActionListener extends ImageBrowserListener {
        void onThumbsUpChanged(boolean liked, int count);

        void showDeleteConfirm();
    }

    public PostReplyBinder(ArticleTemplate host, GroupPostDetailBean.Group group, OnCommentActionListener listener) {
        super(host, listener);
    }

    @Override
    protected String buildHtml(GroupCommentBean item) {
        return host.getHtml(item.commentContent);
    }
}
