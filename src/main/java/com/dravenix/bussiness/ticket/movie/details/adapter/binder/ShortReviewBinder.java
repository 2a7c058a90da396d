/*
 * Binds the short-review section of a movie detail page: a header showing the review total, a
 * write-review button, and a nested list of reviews drawn by the inner ShortReviewAdapter. convert
 * builds that nested adapter and its listeners only on the first bind of each RecyclerView. Later
 * binds just swap in the new list, so the listeners keep using the item from that first bind. Taps
 * on the header, on a row, on the write button and on thumb-up each record a click event through
 * trackReviewClick, then navigate through router providers or WebNavigator; writing and liking
 * first require a login. A thumb-up calls VideoApi.updatePraise and, on success, flips the
 * review's liked flag and count in place and redraws that row.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kotlin.android.app.data.entity.common.CommBizCodeResult;
import com.kotlin.android.app.router.provider.publish.IPublishProvider;
import com.kotlin.android.app.router.provider.review.IReviewProvider;
import com.kotlin.android.app.router.provider.ugc.IUgcProvider;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import com.kotlin.android.report.ReportExtKt;
import com.kotlin.android.user.UserManager;
import com.dravenix.R;
import com.dravenix.base.application.MBaseApplication;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotReviewsBean;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.video.api.VideoApi;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.ScoreView;
import com.dravenix.util.WebNavigator;
import com.dravenix.util.BitmapSaveUtils;
import app.routing.RouterKt;
import app.routing.UserLoginKt2;
import statistics.StatisticsManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class ShortReviewBinder extends BaseMovieDetailsBinder<MovieDetailsHotReviewsBean.ShortReviewList> {

    /**
     * Widths in dp that are set aside on each row next to the nickname. All five feed the name
     * width limit in ShortReviewAdapter.convert, and PROFILE_SIZE_DP is also the size the avatar
     * is loaded at.
     */
    private static final float ITEM_SIZE_DP = 30;
    private static final float PROFILE_SIZE_DP = 24;
    private static final float TIME_MARGIN_DP = 5;
    private static final float NAME_MARGIN_DP = 5;
    private static final float REPLY_MARGIN_DP = 10;

    /**
     * One VideoApi per binder, shared by every thumb-up request from the nested list.
     */
    private VideoApi videoApi=new VideoApi();

    public ShortReviewBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(inflater.inflate(R.layout.layout_movie_details_short_review_list, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull final MovieDetailsHotReviewsBean.ShortReviewList item) {

        // The total is passed as the argument of a format string resource, so the header text
        // comes from resources rather than being built here.
        helper.setText(R.id.movie_details_short_review_list_all_tv, MBaseApplication.get().getString(R.string.movie_details_short_review_all, item.total));
        helper.getView(R.id.movie_details_short_review_list_all_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives 201 before each navigation in this binder: here, before
                // the editor opens and before a review detail opens.
                callback.onAction(201);
                RouterKt.getProvider(IReviewProvider.class).reportReview(String.valueOf(item.movieId), item.movieName);
                trackReviewClick(item, "短评区域");
            }
        });

        helper.getView(R.id.movie_details_short_review_list_btn_short_review_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking comes before the login check, so taps by logged-out users are counted
                // too. Those users are sent to login instead of the editor, and the callback is
                // not notified.
                trackReviewClick(item, "写短评");
                if (!UserManager.Companion.getInstanceLazy().isLoggedIn()) {
                    WebNavigator.openLogin(v.getContext(), null);
                } else {
                    callback.onAction(201);
                    IPublishProvider publishProvider = RouterKt.getProvider(IPublishProvider.class);
                    // If the router returns no provider, the tap does nothing beyond tracking and
                    // the callback.
                    if (publishProvider != null) {
                        publishProvider
                                .startEditorActivity(3L, null, null,
                                        item.movieId, item.movieName,
                                        null, null, false, false);
                    }
                }
            }
        });

        RecyclerView rvShortList = helper.getView(R.id.movie_details_short_review_list_rv);
        // The nested adapter and its listeners are created only when this RecyclerView has none
        // yet. Nested scrolling is turned off so the inner list does not scroll on its own inside
        // the outer page.
        if (rvShortList.getAdapter() == null) {
            rvShortList.setNestedScrollingEnabled(false);
            final ShortReviewAdapter adapter = new ShortReviewAdapter(item.list);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                    // Only a non-null review notifies the callback and opens the UGC detail page;
                    // the tracking call after this check runs even when the review is null.
                    MovieDetailsHotReviewsBean.Review review = adapter.getItem(position);
                    if (review != null) {
                        callback.onAction(201);
                        IUgcProvider ugcProvider = RouterKt.getProvider(IUgcProvider.class);
                        if (ugcProvider != null) {
                            ugcProvider.launchDetail(review.commentId, 3L, 0L, false);
                        }
                    }
                    trackReviewClick(item, "短评区域");
                }
            });
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.item_movie_details_short_review_thumb_up_tv) {//点赞

                        trackReviewClick(item, "点赞评论");
                        // A logged-out tap is still tracked, then redirected to login with no
                        // request sent.
                        if (!UserManager.Companion.getInstanceLazy().isLoggedIn()) {
                            WebNavigator.openLogin(view.getContext(), null);
                            return;
                        }
                        final MovieDetailsHotReviewsBean.ShortReview shortReview = adapter.getItem(position);
                        if (shortReview != null) {
                            // The thumb-up view stays unclickable until the request ends, on
                            // success or failure, so repeated taps cannot start overlapping
                            // requests for the same review.
                            view.setClickable(false);
                            // The flag is read before the request. It is sent as the current state
                            // and later decides whether the count goes down or up, regardless of
                            // any change to the field in between.
                            final boolean isPraise = shortReview.isPraise;
                            videoApi.updatePraise(
                                    "",
                                    String.valueOf(shortReview.commentId),
                                    String.valueOf(3L),
                                    isPraise,
                                    new NetworkManager.NetworkListener<CommBizCodeResult>() {
                                        @Override
                                        public void onSuccess(@Nullable CommBizCodeResult result, String showSuccessMsg) {
                                            // Example: a liked review with 10 likes becomes
                                            // unliked with 9, and an unliked one with 10 becomes
                                            // liked with 11. notifyItemChanged then rebinds the
                                            // row, which refreshes the selected state and the
                                            // count text.
                                            shortReview.isPraise = !shortReview.isPraise;
                                            shortReview.praiseCount = isPraise ? (--shortReview.praiseCount) : (++shortReview.praiseCount);
                                            baseAdapter.notifyItemChanged(position);
                                            view.setClickable(true);
                                        }

                                        @Override
                                        public void onFailure(@Nullable NetworkException<CommBizCodeResult> e, String showErrorMsg) {
                                            // On failure the review data is left as it was; only a
                                            // toast is shown and the view is made clickable again.
                                            MToastUtils.showLongToast(R.string.st_actor_info_support_failed);
                                            view.setClickable(true);
                                        }
                                    });
                        }
                    }
                    else if (view.getId() == R.id.moreIv) {
                        // The more icon opens the report dialog for this review, passing its
                        // comment id, author id and comment date.
                        MovieDetailsHotReviewsBean.ShortReview review = adapter.getItem(position);
                        ReportExtKt.showReportDialogForView(
                                view,
                                3L,
                                review.commentId,
                                review.userId,
                                review.commentDate);
                    }
                }
            });
            rvShortList.setAdapter(adapter);
        } else {
            // Later binds keep the first adapter and its listeners, replace its data with the new
            // list and redraw every row.
            ShortReviewAdapter adapter = (ShortReviewAdapter) rvShortList.getAdapter();
            adapter.setList(item.list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one movie-detail click event from the given button label, a fixed position value of
     * "3", and the movie id and name of the bound list.
     */
    private void trackReviewClick(MovieDetailsHotReviewsBean.ShortReviewList item, String buttonName) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("Time_APP_buttonName_var", buttonName);
        arrayMap.put("Time_APP_position_var", "3");
        arrayMap.put("Time_APP_movieId_var", String.valueOf(item.movieId));
        arrayMap.put("Time_APP_movieName_var", item.movieName);

        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", arrayMap);
    }

    /**
     * Row adapter for individual short reviews. Registering the thumb-up and more views as
     * child-click views is what routes their taps to the listener set in convert.
     */
    private class ShortReviewAdapter extends BaseQuickAdapter<MovieDetailsHotReviewsBean.ShortReview, BaseViewHolder> {

        public ShortReviewAdapter(@Nullable List<MovieDetailsHotReviewsBean.ShortReview> data) {
            super(R.layout.item_movie_details_short_review, data);
            addChildClickViewIds(R.id.item_movie_details_short_review_thumb_up_tv, R.id.moreIv);
        }

        @Override
        protected void convert(BaseViewHolder helper, MovieDetailsHotReviewsBean.ShortReview item) {
            ImageView profile = helper.getView(R.id.item_movie_details_short_review_profile_iv);
            // The avatar is loaded at PROFILE_SIZE_DP square and cropped to a circle, with a
            // placeholder until it arrives.
            ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .override(MScreenUtils.dp2px(PROFILE_SIZE_DP), MScreenUtils.dp2px(PROFILE_SIZE_DP))
                    .cropCircle()
                    .placeholder(R.drawable.head_h54)
                    .load(item.headImg)
                    .view(profile)
                    .showload();

            ScoreView score = helper.getView(R.id.item_movie_details_short_review_score_tv);

            // The selected state mirrors isPraise, which the thumb-up success handler flips before
            // rebinding this row.
            helper.getView(R.id.item_movie_details_short_review_thumb_up_tv).setSelected(item.isPraise);
            score.setScore(item.rating);
            // The texts must be set before the measuring below, because the date and score widths
            // are taken from the content set here.
            helper.setText(R.id.item_movie_details_short_review_name_tv, item.nickname)
                    .setText(R.id.item_movie_details_short_review_time_tv, "· " +
                            KtxMtimeKt.formatTime(Long.valueOf(Long.parseLong(String.valueOf(item.commentDate)))))
                    .setText(R.id.item_movie_details_short_review_content_tv, item.content)
                    .setText(R.id.item_movie_details_short_review_thumb_up_tv, BitmapSaveUtils.formatCount(item.praiseCount))
                    .setText(R.id.item_movie_details_short_review_reply_tv, BitmapSaveUtils.formatCount(item.replyCount));

            //处理日期和名字，限制名字的最大宽度
            TextView tvName = (TextView) helper.findView(R.id.item_movie_details_short_review_name_tv);
            TextView tvDate = (TextView) helper.findView(R.id.item_movie_details_short_review_time_tv);
            TextView tvScore = (TextView) helper.findView(R.id.item_movie_details_short_review_score_tv);

            // UNSPECIFIED specs let each view report the width its current content needs, without
            // any limit from its parent.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            tvDate.measure(w, h);
            int dateWidth = tvDate.getMeasuredWidth() + MScreenUtils.dp2px(TIME_MARGIN_DP);

            tvScore.measure(w, h);
            int scoreWidth = tvScore.getMeasuredWidth() + MScreenUtils.dp2px(REPLY_MARGIN_DP);

            // The name gets whatever screen width is left after the fixed dp sum and the measured
            // date and score. Example: on a 1080 px screen, if the 59 dp sum is 177 px, the date
            // is 120 px plus a 15 px margin and the score is 150 px plus a 30 px margin, the name
            // is capped at 588 px.
            tvName.setMaxWidth(FrameConstant.SCREEN_WIDTH - MScreenUtils.dp2px(ITEM_SIZE_DP + PROFILE_SIZE_DP
                    + NAME_MARGIN_DP) - dateWidth - scoreWidth);

            // The more icon is gone when UserLoginKt2.isAuthorized returns true for the review's
            // userId, and visible otherwise.
            helper.setGone(R.id.moreIv, UserLoginKt2.isAuthorized(item.userId));
        }
    }
}
