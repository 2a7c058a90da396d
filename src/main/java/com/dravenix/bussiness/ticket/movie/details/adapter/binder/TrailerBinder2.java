/*
 * Binds the trailer section of a movie detail page: a title view with an optional all button and a
 * nested video list drawn by TrailerAdapter. As with stills, more than five videos get a marker
 * entry with vId -100 appended to the bean's list. TrailerAdapter binds nothing for the marker,
 * and a tap on it is routed to the all button. The nested adapter is created only on the first
 * bind; later binds pass it the new list through setNewInstance. movieId and movieName do not come
 * from the bean but from setMovieId and setMovieName, and they feed both the all-button navigation
 * and trackAllClick.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.common.utils.TimeFormatUtils;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.bean.CategoryVideosBean.RecommendVideoItem;
import com.dravenix.util.WebNavigator;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import statistics.StatisticsManager;

import java.util.List;

public class TrailerBinder2 extends BaseMovieDetailsBinder<CategoryVideosBean> {
    /**
     * These are held per binder, not per bound item. They stay 0 and "-" until the setters are
     * called, and are read at the moment a tap happens.
     */
    private long movieId;
    private String movieName = "-";

    public TrailerBinder2(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(inflater.inflate(R.layout.layout_movie_details_trailer_list, parent, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull final CategoryVideosBean item) {
        // Size is read before any marker is added, so the all button appears for two or more
        // videos and the marker test uses the original count.
        int size = item.getVideoList().size();
        boolean isShowAll = size > 1;
        final CommonItemTitleView titleView = helper.getView(R.id.movie_details_trailer_list_title_view);
        titleView.setAllBtnViewVisibility(isShowAll);
        titleView.setOnAllBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openTrailerList(v.getContext(), "", movieId + "");
                trackAllClick();
            }
        });
        //超过5项时在末尾追加一个“全部”项（vId为-100）
        if (size > 5 && item.getVideoList().get(size - 1).getvId() != -100) {
            RecommendVideoItem placeholder = new RecommendVideoItem();
            placeholder.setvId(-100);
            item.getVideoList().add(placeholder);
        }

        RecyclerView rvTrailers = helper.getView(R.id.movie_details_trailer_list_rv);
        // The adapter and listener are built once per RecyclerView. Later binds keep them and
        // only hand the adapter the new video list.
        if (rvTrailers.getAdapter() == null) {
            rvTrailers.setNestedScrollingEnabled(false);
            // The listener is made once with this first bind's titleView; the else branch below
            // reuses it and only replaces the data.
            TrailerAdapter adapter = new TrailerAdapter(item.getVideoList());
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    // The adapter here is the callback's parameter, which shadows the local one.
                    RecommendVideoItem trailer = (RecommendVideoItem) adapter.getItem(position);
                    if (trailer != null) {
                        // A real video opens the player with its id and source. The marker hands
                        // off to the title's all button and returns, so the all button's own
                        // handler does the tracking instead of the line below.
                        if (trailer.getvId() != -100) {
                            WebNavigator.openVideoPlayer(view.getContext(), String.valueOf(trailer.getvId()), trailer.getVideoSource(), false, "");
                        } else {
                            titleView.performAllBtnClick();
                            return;
                        }
                    }
                    // This tracking runs for every other child tap, including a position with no item.
                    trackAllClick();
                }
            });
            rvTrailers.setAdapter(adapter);
        } else {
            ((TrailerAdapter) rvTrailers.getAdapter()).setNewInstance(item.getVideoList());
        }
    }

    /**
     * Reads the binder's movieId and movieName fields, so the event reports whatever the setters
     * last stored, with "-" as the name if none was set.
     */
    private void trackAllClick() {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("Time_APP_buttonName_var", "视频区域");
        arrayMap.put("Time_APP_position_var", "3");
        arrayMap.put("Time_APP_movieId_var", String.valueOf(movieId));
        arrayMap.put("Time_APP_movieName_var", movieName);

        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", arrayMap);
    }

    /**
     * Multi-type adapter with separate layouts for types 0 and 1. Only the cover image is
     * registered for child clicks, so taps reach the listener through it.
     */
    private class TrailerAdapter extends BaseMultiItemQuickAdapter<RecommendVideoItem, BaseViewHolder> {

        public TrailerAdapter(@Nullable List<RecommendVideoItem> data) {
            super(data);
            addItemType(0, R.layout.item_movie_details_trailer);
            addItemType(1, R.layout.item_common_all);
            addChildClickViewIds(R.id.item_movie_details_trailer_img_iv);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendVideoItem item) {
            // For real videos, the cover loads at 167 by 108 dp with rounded corners, and the
            // length is formatted by TimeFormatUtils using a two-field "%s:%s" pattern.
            if (item.getvId() != -100) {
                ImageView cover = helper.getView(R.id.item_movie_details_trailer_img_iv);
                ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).override(MScreenUtils.dp2px(167), MScreenUtils.dp2px(108)).roundedCorners(4, 0).placeholder(R.drawable.default_image).load(item.getImage()).view(cover).showload();
                helper.setText(R.id.item_movie_details_trailer_name_tv,
                        item.getTitle())
                        .setText(R.id.item_movie_details_trailer_time_tv,
                                TimeFormatUtils.formatTime("%s:%s", item.getLength()));
            }
        }
    }

    /**
     * Must be called before taps for the all-button navigation and tracking to carry the right
     * movie id; otherwise they use 0.
     */
    public void setMovieId(long movieId) {
        this.movieId = movieId;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }
}
