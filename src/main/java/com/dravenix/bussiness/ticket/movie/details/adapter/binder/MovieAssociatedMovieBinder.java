/*
 * Binds the linked-movies section: a title bar whose all button opens the associated movie list,
 * above a horizontal RecyclerView of poster cards built by AssociatedMovieAdapter. When the count
 * passes five, a placeholder Movie with MORE_ITEM_ID is appended to the item's list. That
 * placeholder's card forwards to the title bar's all button, and any other card opens that movie's
 * detail page. Unlike the cast section, the inner adapter is built once per RecyclerView, and
 * later binds only swap in the new list.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsExtendBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsRelatedMovie;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.mtmovie.widgets.PosterFilterView;
import com.dravenix.mtmovie.widgets.ScoreView;
import com.dravenix.util.WebNavigator;

import java.util.List;

/**
 * @desc: 电影详情-相关电影联动
 */
public class MovieAssociatedMovieBinder extends BaseMovieDetailsBinder<MovieDetailsExtendBean.AssociatedMovies> {

    public MovieAssociatedMovieBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder helper, @NonNull MovieDetailsExtendBean.AssociatedMovies item) {
        // The count comes from getCount() rather than the list size, and it is read before any
        // placeholder is added. The all button needs at least three.
        int dataCount = item.getCount();
        boolean isShowAllBtn = dataCount >= 3 ? true : false;
        CommonItemTitleView commonItemTitleView = helper.getView(R.id.movie_details_associated_movie_title_view);
        commonItemTitleView.setAllBtnViewVisibility(isShowAllBtn);
        // Set on each bind, so the button opens the list for this bind's movie id.
        commonItemTitleView.setOnAllBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                WebNavigator.startAssociatedMovieList(v.getContext(), "", item.movieId + "");
            }
        });
        // The check uses dataCount - 1 as the last index of item.list, so it relies on getCount()
        // matching the list size. Checking the last entry keeps repeated binds from appending a
        // second placeholder. Example: a count of 6 with a real last movie gains a seventh entry
        // with movieID -100.
        if (dataCount > 5 && item.list.get(dataCount - 1).movieID != MORE_ITEM_ID) {
            MovieDetailsRelatedMovie.Movie moreItem = new MovieDetailsRelatedMovie.Movie();
            moreItem.movieID = MORE_ITEM_ID;
            item.list.add(moreItem);
        }
        RecyclerView rv = helper.getView(R.id.movie_details_associated_movie_rv);
        // The adapter and listener are created only on the first bind of this RecyclerView. They
        // keep the title view captured at that time; later binds hand the adapter the new list.
        if (rv.getAdapter() == null) {
            rv.setNestedScrollingEnabled(false);
            AssociatedMovieAdapter adapter = new AssociatedMovieAdapter(item.list);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Both the item and the adapter here are the callback's own, shadowing the
                    // outer names; this item is the tapped movie, cast from the raw adapter.
                    MovieDetailsRelatedMovie.Movie item = (MovieDetailsRelatedMovie.Movie) adapter.getItem(position);
                    if (item != null) {
                        Context context = view.getContext();
                        // A placeholder tap calls performAllBtnClick on the title view captured at
                        // the first bind, instead of repeating the list navigation here.
                        if (item.movieID == MORE_ITEM_ID) {
                            // "更多按钮"跳转全部列表
                            commonItemTitleView.performAllBtnClick();
                        } else {
                            //跳转影片详情
                            WebNavigator.startMovieDetail(context, "", item.movieID + "", 0);
                        }
                    }
                }
            });
            rv.setAdapter(adapter);
        } else {
            ((AssociatedMovieAdapter) rv.getAdapter()).setNewInstance(item.list);
        }
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_associated_movie_list, viewGroup, false));
    }

    private class AssociatedMovieAdapter extends BaseMultiItemQuickAdapter<MovieDetailsRelatedMovie.Movie, BaseViewHolder> {

        public AssociatedMovieAdapter(@Nullable List<MovieDetailsRelatedMovie.Movie> data) {
            super(data);
            // Type 0 is the poster card and type 1 the shared all/more card; each Movie reports
            // its own type.
            addItemType(0, R.layout.item_movie_details_associated_movie);
            addItemType(1, R.layout.item_common_all);
            // Only the poster takes child clicks, so taps elsewhere on a card do nothing.
            addChildClickViewIds(R.id.movie_details_movie_item_poster_iv);
        }

        @Override
        protected void convert(BaseViewHolder helper, MovieDetailsRelatedMovie.Movie item) {
            // Placeholder rows bind no data.
            if (item.movieID != MORE_ITEM_ID) {
                // 类型标题
                helper.setText(R.id.item_movie_details_associated_movie_title_tv, item.typeName);
                // 海报
                PosterFilterView posterIv = helper.getView(R.id.movie_details_movie_item_poster_iv);
                // The filter flag comes from each movie and is set on every bind, so recycled
                // posters are reset.
                posterIv.setPosterFilter(item.isFilter);
                // Posters are requested at 100×150 dp.
                ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.dp2px(100f), MScreenUtils.dp2px(150f))
                        .roundedCorners(4, 0)
                        .placeholder(R.drawable.default_image)
                        .load(item.img)
                        .view(posterIv)
                        .showload();
                // 观众评分layout，无评分时隐藏
                boolean isScoreLayout = TextUtils.isEmpty(item.rating)
                        || TextUtils.equals("0.0", item.rating)
                        || TextUtils.equals("0", item.rating);
                // The layout is hidden for null, empty, "0.0" or "0". Other text such as "0.00" or
                // "7.5" keeps it visible.
                helper.setGone(R.id.movie_details_movie_item_score_layout, isScoreLayout);
                // 影片中文名称title
                helper.setText(R.id.movie_details_movie_item_name_tv, item.title);
                // 观众评分
                ScoreView scoreTv = helper.getView(R.id.movie_details_movie_item_score_tv);
                // The score is written even when its layout is hidden.
                scoreTv.setScore(item.rating);
            }
        }
    }
}
