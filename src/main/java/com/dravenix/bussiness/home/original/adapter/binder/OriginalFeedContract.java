package com.dravenix.bussiness.home.original.adapter.binder;

import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;

/** What the original feed's rows tell their page. */
public class OriginalFeedContract {

    public interface OriginalFeedView {
        /** An article or top list item. */
        void onFeedItemClick(HomeOriginalFeedItemBean bean, int position);

        void onFeedVideoClick(HomeOriginalFeedItemBean bean, int position);

        void onFeedAdvClick(HomeOriginalFeedItemBean bean, int position);

        void onPageStateChanged(boolean visible, int jumpType);

        /** tag.type is 3 for an advert row. */
        void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag tag);
    }
}
