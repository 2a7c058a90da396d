package com.dravenix.bussiness.community.group.adapter.binder;

import com.dravenix.bussiness.community.group.bean.PostDetailBean;
import com.dravenix.util.ArticleTemplate;

/** The post's body: its html in the web view of the template. */
public class PostContentBinder extends PostAndReplyWebBinder<PostDetailBean.ContentUI> {

    public PostContentBinder(ArticleTemplate host, ImageBrowserListener imageBrowserListener) {
        super(host, imageBrowserListener);
    }

    @Override
    protected String buildHtml(PostDetailBean.ContentUI item) {
        return host.getHtml(item.content);
    }
}
