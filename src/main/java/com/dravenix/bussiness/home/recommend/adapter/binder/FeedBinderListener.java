package com.dravenix.bussiness.home.recommend.adapter.binder;

import android.view.View;

import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedItemBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedLogxBean;

/** What the recommend feed's rows tell their page. */
public class FeedBinderListener {

    public interface Callback {
        void onFeedAdClick(HomeRecommendFeedItemBean bean, int position);

        /** A video item (opens the video page). */
        void onFeedItemClick(HomeRecommendFeedItemBean bean, int position);

        /** An article or top list item (opens by its type). */
        void onFeedItemOpen(HomeRecommendFeedItemBean bean, int position);

        /** tag.type is 3 for an advert row. */
        void onFeedVisibleChange(boolean visible, OnVisibilityCallback.Tag tag);

        void onFeedDislike(HomeRecommendFeedItemBean bean, HomeRecommendFeedLogxBean logx, int position);

        void onItemChildEvent(View view, int type, long id, int position);
    }
}
