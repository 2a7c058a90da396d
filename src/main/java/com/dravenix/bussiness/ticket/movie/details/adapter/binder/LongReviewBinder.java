/*
 * Binds the long-review section: a header with the total count, a write-review button, and a
 * nested RecyclerView of reviews built by LongReviewAdapter. convert wires the header clicks, then
 * creates the inner adapter the first time a RecyclerView is bound; later binds only replace its
 * list and refresh it. Every navigating click reports action 201 to the shared callback first, and
 * several clicks also record an analytics event through trackClick, which forwards to
 * sendStatistics. Each review row loads a round avatar, shows the score and metadata, and limits
 * the nickname width so the row fits the screen width.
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
import com.kotlin.android.app.router.provider.publish.IPublishProvider;
import com.kotlin.android.app.router.provider.review.IReviewProvider;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import com.kotlin.android.report.ReportExtKt;
import com.kotlin.android.user.UserManager;
import com.dravenix.R;
import com.dravenix.base.application.MBaseApplication;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotReviewsBean;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.ScoreView;
import com.dravenix.util.WebNavigator;
import com.dravenix.util.BitmapSaveUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import router.KtxRouterExtKt;
import router.UserLoginKt;
import statistics.StatisticsManager;

import java.util.List;

public class LongReviewBinder extends BaseMovieDetailsBinder<MovieDetailsHotReviewsBean.LongReviewList> {

    //写影评icon 宽高 暂定 dp
    private static final float DEFAULT_SIZE_DP = 60f;
    //头像大小 dp
    private static final float AVATAR_SIZE_DP = 24f;
    //头像和时间 间距 dp
    private static final float TIME_GAP_DP = 5f;
    //左右间距
    private static final float SPACING_DP = 5f;
    //时间距离评分间距
    private static final float SCORE_GAP_DP = 10f;

    public LongReviewBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @Override
    @NonNull
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_long_review_list, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull MovieDetailsHotReviewsBean.LongReviewList longReviewList) {
        //长影评总数量
        baseViewHolder.setText(R.id.movie_details_long_review_list_all_tv, MBaseApplication.get().getString(R.string.movie_details_long_review_all, longReviewList.total));
        //更多
        baseViewHolder.getView(R.id.movie_details_long_review_list_all_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the total opens the review list through IReviewProvider when the router
                // returns one. Action 201 and the analytics event are sent even when the provider
                // is null.
                callback.onAction(201);
                IReviewProvider provider = KtxRouterExtKt.getProvider(IReviewProvider.class);
                if (provider != null) {
                    provider.sendReviewComment(String.valueOf(longReviewList.movieId), longReviewList.movieName);
                }
                trackClick(LongReviewBinder.this, longReviewList, "长评区域");
            }
        });
        // The write button is hidden when clientPublish is true and shown when it is false.
        baseViewHolder.setGone(R.id.movie_details_long_review_list_btn_long_review_iv, longReviewList.clientPublish);
        //写影评
        baseViewHolder.getView(R.id.movie_details_long_review_list_btn_long_review_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is recorded before the login check, so logged-out taps are
                // tracked too. Those taps open the login page and return without reporting action
                // 201 or opening the editor.
                trackClick(LongReviewBinder.this, longReviewList, "写影评");
                if (!UserManager.Companion.getInstanceLazy().isLoggedIn()) {
                    WebNavigator.openLogin(v.getContext(), null);
                    return;
                }
                callback.onAction(201);
                IPublishProvider provider = KtxRouterExtKt.getProvider(IPublishProvider.class);
                if (provider != null) {
                    // The editor opens with the type value 3L, the same value passed to the report
                    // dialog below, along with this movie's id and name.
                    provider.startEditorActivity(3L, null, null, longReviewList.movieId, longReviewList.movieName, null, null, false, true);
                }
            }
        });

        RecyclerView longReviewRv = (RecyclerView) baseViewHolder.getView(R.id.movie_details_long_review_list_rv);
        // The adapter and both listeners are created only for a RecyclerView that has no adapter
        // yet. They close over this first longReviewList, so on later binds that only swap the
        // list, their analytics keep that first list's movie id and name.
        if (longReviewRv.getAdapter() == null) {
            longReviewRv.setNestedScrollingEnabled(false);
            final LongReviewAdapter longReviewAdapter = new LongReviewAdapter(longReviewList.list);
            longReviewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // When the item is null, no action 201 or navigation happens, but the click is
                    // still tracked.
                    final MovieDetailsHotReviewsBean.LongReview item = longReviewAdapter.getItem(position);
                    if (item != null) {
                        callback.onAction(201);
                        WebNavigator.openReviewDetail(view.getContext(), "", 0, String.valueOf(item.commentId), "");
                    }
                    trackClick(LongReviewBinder.this, longReviewList, "长评区域");
                }
            });
            longReviewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View itemView, int position) {
                    // moreIv is the only child registered in the adapter constructor, so this
                    // branch runs only for that icon. It opens the report dialog with the review's
                    // id, author and date.
                    if (itemView.getId() == R.id.moreIv) {
                        final MovieDetailsHotReviewsBean.LongReview review = longReviewAdapter.getItem(position);
                        ReportExtKt.showReportDialogForView(itemView, 3L, review.commentId, review.userId, review.commentDate);
                    }
                }
            });
            longReviewRv.setAdapter(longReviewAdapter);
        } else {
            final LongReviewAdapter longReviewAdapter = (LongReviewAdapter) longReviewRv.getAdapter();
            longReviewAdapter.setList(longReviewList.list);
            // The list is replaced, and every row is then told to rebind.
            longReviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @description 长影评列表 adapter
     */
    private class LongReviewAdapter extends BaseQuickAdapter<MovieDetailsHotReviewsBean.LongReview, BaseViewHolder> {

        public LongReviewAdapter(@Nullable List<MovieDetailsHotReviewsBean.LongReview> data) {
            super(R.layout.item_movie_details_long_review, data);
            // Registers moreIv so taps on it are delivered to the item-child listener set in
            // convert.
            addChildClickViewIds(R.id.moreIv);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MovieDetailsHotReviewsBean.LongReview longReview) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_movie_details_long_review_profile_iv);
            // The avatar is requested as a 24 dp square, cropped to a circle, with a default head
            // image as placeholder.
            ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .override(MScreenUtils.dp2px(AVATAR_SIZE_DP), MScreenUtils.dp2px(AVATAR_SIZE_DP))
                    .cropCircle()
                    .placeholder(R.drawable.head_h54)
                    .load(longReview.headImg)
                    .view(imageView)
                    .showload();
            ScoreView scoreView = (ScoreView) baseViewHolder.getView(R.id.item_movie_details_long_review_score_tv);
            scoreView.setScore(longReview.rating);
            baseViewHolder.setText(R.id.item_movie_details_long_review_name_tv, longReview.nickname)
                    .setText(R.id.item_movie_details_long_review_time_tv, "· " + KtxMtimeKt.formatPublishTime(Long.parseLong(String.valueOf(longReview.commentDate))))
                    .setText(R.id.item_movie_details_long_review_title_tv, longReview.title)
                    .setText(R.id.item_movie_details_long_review_content_tv, longReview.content)
                    .setText(R.id.item_movie_details_long_review_reply_tv, BitmapSaveUtils.formatCount(longReview.replyCount));
            TextView nameTv = (TextView) baseViewHolder.findView(R.id.item_movie_details_long_review_name_tv);
            TextView time = (TextView) baseViewHolder.findView(R.id.item_movie_details_long_review_time_tv);
            TextView score = (TextView) baseViewHolder.findView(R.id.item_movie_details_long_review_score_tv);
            // A size-0 UNSPECIFIED spec lets the time and score views report their natural width.
            // Because setText already ran above, these widths match the current texts.
            int size = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            time.measure(size, size);
            int timeWidth = time.getMeasuredWidth() + MScreenUtils.dp2px(TIME_GAP_DP);
            score.measure(size, size);
            int scoreWidth = score.getMeasuredWidth() + MScreenUtils.dp2px(SCORE_GAP_DP);
            // The nickname gets whatever screen width remains. For example, take 3 px per dp on a
            // 1080 px screen, with a time text 150 px wide and a score 90 px wide. The fixed parts
            // are 89 dp = 267 px, the time takes 150 + 15 = 165 px and the score takes 90 + 30 =
            // 120 px, so the maximum is 1080 - 267 - 165 - 120 = 528 px.
            nameTv.setMaxWidth(FrameConstant.SCREEN_WIDTH - MScreenUtils.dp2px(DEFAULT_SIZE_DP + SPACING_DP + AVATAR_SIZE_DP) - timeWidth - scoreWidth);
            // The more icon is hidden when UserLoginKt.isAuthorized returns true for the review's
            // author id.
            baseViewHolder.setGone(R.id.moreIv, UserLoginKt.isAuthorized(longReview.userId));
        }
    }

    /**
     * Builds one click event with the given button name, the fixed position "3" and the list's
     * movie id and name, then sends it through StatisticsManager.
     */
    private void sendStatistics(MovieDetailsHotReviewsBean.LongReviewList longReviewList, String buttonName) {
        final ArrayMap<String, String> properties = new ArrayMap<>();
        properties.put("Time_APP_buttonName_var", buttonName);
        properties.put("Time_APP_position_var", "3");
        properties.put("Time_APP_movieId_var", String.valueOf(longReviewList.movieId));
        properties.put("Time_APP_movieName_var", longReviewList.movieName);
        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick",
                properties);
    }

    /**
     * Static entry point used by the anonymous listeners, which pass LongReviewBinder.this. It
     * only forwards to that binder's private sendStatistics.
     */
    static void trackClick(LongReviewBinder binder, MovieDetailsHotReviewsBean.LongReviewList longReviewList, String buttonName) {
        binder.sendStatistics(longReviewList, buttonName);
    }

}
