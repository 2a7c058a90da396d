/*
 * Binds one article card on the movie detail page. The card shows a section title chosen by
 * resource id and a thumbnail with a play-icon overlay for video articles. It also shows the
 * title, body text and formatted publish time, plus a view-all link with the total count. Tapping
 * the card opens the article detail and sends an analytics event with the movie id and name.
 * Tapping the link asks the home provider, looked up through the router, to open a page for the
 * movie id. The same binder serves the dialogue section, which is recognised by its title resource
 * and never shows the view-all link.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.kotlin.android.app.router.provider.home.IHomeProvider;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.views.ForegroundImageView;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsArticle;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.util.WebNavigator;
import app.routing.RouterKt;
import statistics.StatisticsManager;

/**
 * @desc: 电影详情-文章
 */
public class MovieArticleBinder extends BaseMovieDetailsBinder<MovieDetailsArticle> {

    public MovieArticleBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder helper, @NonNull MovieDetailsArticle item) {
        CommonItemTitleView commonItemTitleView = helper.getView(R.id.movie_details_common_article_title_view);
        commonItemTitleView.setTitleText(item.titleResId);
        // The section is told apart only by its title resource id, so the link's visibility
        // depends on which title the item was built with.
        boolean isMtimeDialogue = item.titleResId == R.string.movie_details_mtime_dialogue_title;
        // 海报
        ForegroundImageView posterIv = helper.getView(R.id.movie_details_common_article_img_iv);
        // Video articles get a small play icon as foreground; other articles get a transparent
        // one, so a recycled view drops any earlier icon.
        posterIv.setForegroundResource(item.isImgVideo() ? R.drawable.common_icon_play_small : R.color.transparent);
        // Thumbnails are requested at 110×70 dp.
        ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(MScreenUtils.dp2px(110f), MScreenUtils.dp2px(70f))
                .roundedCorners(4, 0)
                .placeholder(R.drawable.default_image)
                .load(item.getImgUrl())
                .view(posterIv)
                .showload();
        // 标题
        helper.setText(R.id.movie_details_common_article_title_tv, item.title);
        // 内容
        helper.setText(R.id.movie_details_common_article_content_tv, item.bodyText);
        // 发表时间
        helper.setText(R.id.movie_details_common_article_time_tv, KtxMtimeKt.formatPublishTime(Long.parseLong(String.valueOf(item.publishTime))));
        // 整个组件点击事件
        helper.getView(R.id.movie_details_common_article_cl).setOnClickListener(view -> onArticleClick(item, view));
        // 查看全部文章按钮
        helper.setGone(R.id.allTv, isMtimeDialogue || item.timeOriginalTotalCount <= 1);
        // The link is hidden in the dialogue section or when there is at most one article.
        // Example: a count of 5 outside the dialogue section shows "查看全部5条时光原创".
        helper.setText(R.id.allTv, "查看全部" + item.timeOriginalTotalCount + "条时光原创");
        // Both click listeners are replaced on each bind so they always refer to the current item.
        helper.getView(R.id.allTv).setOnClickListener(view -> onMoreArticlesClick(item, view));
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_common_article, viewGroup, false));
    }

    // 文章整个组件点击
    private static void onArticleClick(MovieDetailsArticle article, View v) {
        // The click is reported to the tracking SDK before navigation, and the article is opened
        // by its relatedId rather than by the movie id.
        ViewClickInjector.viewOnClick(null, v);
        WebNavigator.startArticleDetail(v.getContext(), "", article.relatedId + "", null, null);
        //埋点
        ArrayMap<String, String> arg = new ArrayMap<>();
        // Uses the same event name and position value as the cast section; the two are told apart
        // only by buttonName.
        arg.put("Time_APP_buttonName_var", "时光原创");
        arg.put("Time_APP_position_var", "3");
        arg.put("Time_APP_movieId_var", String.valueOf(article.movieId));
        arg.put("Time_APP_movieName_var", article.movieName);
        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", arg);
    }

    // 更多文章点击
    private static void onMoreArticlesClick(MovieDetailsArticle article, View v) {
        ViewClickInjector.viewOnClick(null, v);
        // When no provider is registered, the tap does nothing beyond the tracking report above.
        IHomeProvider homeProvider = RouterKt.getProvider(IHomeProvider.class);
        if (homeProvider != null) {
            homeProvider.openHomeUrl(String.valueOf(article.movieId));
        }
    }
}
