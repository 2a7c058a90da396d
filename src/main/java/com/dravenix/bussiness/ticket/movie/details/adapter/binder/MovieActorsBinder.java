/*
 * Renders the cast-and-crew section of the movie detail page: a title bar with an all button above
 * a horizontal list of actor cards built by ActorListAdapter. When more than five people are
 * present, a placeholder Actor carrying MORE_ITEM_ID is appended to the item's own list. Tapping
 * the placeholder's card calls the title view's performAllBtnClick, and tapping a real card opens
 * that actor's detail page. The all button's handler opens the full actor list. Clicks are
 * reported through trackActorsClick, which sends one analytics event carrying the movie id and
 * name.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter.binder;

import android.content.Context;
import android.text.TextUtils;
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
import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsActors;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.ticket.movie.details.widget.CommonItemTitleView;
import com.dravenix.util.WebNavigator;
import statistics.StatisticsManager;

import java.util.List;

/**
 * @desc: 电影详情-演职人员
 */
public class MovieActorsBinder extends BaseMovieDetailsBinder<MovieDetailsActors> {

    public MovieActorsBinder(MovieDetailsHolder.OnActionListener callback) {
        super(callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder helper, @NonNull MovieDetailsActors item) {
        // The all button needs at least three entries. The list is counted before the placeholder
        // check below and may already hold a placeholder from an earlier bind, so that entry
        // counts too.
        int dataCount = item.getDatas().size();
        boolean isShowAllBtn = dataCount > 2 ? true : false;
        CommonItemTitleView commonItemTitleView = helper.getView(R.id.movie_details_actor_list_title_view);
        commonItemTitleView.setAllBtnViewVisibility(isShowAllBtn);
        // The listener is set on every bind so it captures the current item; handleAllBtnClick
        // reports the click to the tracking SDK before navigating.
        commonItemTitleView.setOnAllBtnClickListener(view -> handleAllBtnClick(this, item, view));
        // 多功能列表，判断列表大小并且最后一个item不是MORE_ITEM_ID，则创建more item插入列表最后一个item
        if (dataCount > 5 && item.getDatas().get(dataCount - 1).actorId != MORE_ITEM_ID) {
            // The placeholder goes into the item's own list, so it survives later binds of the
            // same item. Example: six actors become seven entries, the seventh with actorId -100.
            MovieDetailsBasic.Actor moreItem = new MovieDetailsBasic.Actor();
            moreItem.actorId = MORE_ITEM_ID;
            item.getDatas().add(moreItem);
        }
        RecyclerView rv = helper.getView(R.id.movie_details_actor_list_rv);
        // The inner adapter is created again whenever the RecyclerView is bound to another item,
        // since its listener captures the item and title view of that bind.
        if (rv.getAdapter() == null || rv.getTag(R.id.movie_details_actor_list_rv) != item) {
            // The tag records which item the current adapter was built for. The check above
            // compares by reference, so a different but equal item object also rebuilds the
            // adapter.
            rv.setTag(R.id.movie_details_actor_list_rv, item);
            rv.setNestedScrollingEnabled(false);
            ActorListAdapter adapter = new ActorListAdapter(item.getDatas());
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                    // A null actor skips navigation but is still tracked, because the tracking
                    // test below lets null through just like a real actor.
                    MovieDetailsBasic.Actor actor = adapter.getItem(position);
                    if (actor != null) {
                        Context context = view.getContext();
                        if (actor.actorId == MORE_ITEM_ID) {
                            // "更多按钮"跳转全部列表
                            commonItemTitleView.performAllBtnClick();
                        } else {
                            // 演出人员详情
                            WebNavigator.startActorDetail(context, "", actor.actorId + "");
                        }
                    }
                    // 埋点
                    if (actor == null || actor.actorId != MORE_ITEM_ID) {
                        // Placeholder taps are left out of tracking here; only real or null
                        // entries are reported from this listener.
                        trackItemClick(MovieActorsBinder.this, item);
                    }
                }
            });
            rv.setAdapter(adapter);
        }
    }

    /**
     * 埋点
     *
     * @param item
     */
    static void trackItemClick(MovieActorsBinder binder, MovieDetailsActors item) {
        // Forwards to the binder's private trackActorsClick, so the event always carries the
        // section item's movie, not the tapped actor.
        binder.trackActorsClick(item);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.layout_movie_details_actor_list, viewGroup, false));
    }

    // "更多按钮"点击，带点击统计
    private static void handleAllBtnClick(MovieActorsBinder binder, MovieDetailsActors item, View v) {
        // Reports the click to the GrowingIO autotrack SDK, then navigates and tracks through
        // onMoreClick, then writes a log line naming the generated lambda.
        ViewClickInjector.viewOnClick(null, v);
        binder.onMoreClick(item, v);
        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$onBindViewHolder$0$GIO0");
    }

    // "更多按钮"跳转全部列表
    private void onMoreClick(MovieDetailsActors item, View v) {
        // The movie id is turned into text by concatenation, and the full list is keyed by the
        // movie rather than by any actor.
        WebNavigator.startActorList(v.getContext(), "", item.movieId + "");
        // 埋点
        trackActorsClick(item);
    }

    // 演职人员adapter
    private class ActorListAdapter extends BaseMultiItemQuickAdapter<MovieDetailsBasic.Actor, BaseViewHolder> {

        public ActorListAdapter(@Nullable List<MovieDetailsBasic.Actor> data) {
            super(data);
            // Type 0 uses the actor card layout and type 1 the shared all/more layout; which type
            // a row gets is reported by the Actor entity itself.
            addItemType(0, R.layout.item_movie_details_actor);
            addItemType(1, R.layout.item_common_all);
            // Only the poster image is registered for child clicks, so taps elsewhere on a card
            // never reach the listener set in onBindViewHolder.
            addChildClickViewIds(R.id.item_movie_details_actor_poster_iv);
        }

        @Override
        protected void convert(BaseViewHolder helper, MovieDetailsBasic.Actor item) {
            // The placeholder row binds no data. For real rows, a non-director with a role name
            // gets the "饰 " prefix, while directors and empty roles show roleName as is. Example:
            // roleName "Li" becomes "饰 Li" for an actor and stays "Li" for a director.
            if (item.actorId != MORE_ITEM_ID) {
                // 海报
                ImageView posterIv = helper.getView(R.id.item_movie_details_actor_poster_iv);
                // Actor posters are requested at 80×120 dp.
                ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(MScreenUtils.dp2px(80f), MScreenUtils.dp2px(120f))
                        .roundedCorners(4, 0)
                        .load(item.img)
                        .view(posterIv)
                        .placeholder(R.drawable.default_image)
                        .showload();
                // 中文名
                helper.setText(R.id.item_movie_details_actor_name_tv, item.name)
                        // 英文名
                        .setText(R.id.item_movie_details_actor_en_name_tv, item.nameEn)
                        // 饰演的角色/职位
                        .setText(R.id.item_movie_details_actor_role_tv,
                                !item.isDirector && !TextUtils.isEmpty(item.roleName) ? "饰 " + item.roleName : item.roleName);
            }
        }
    }

    private void trackActorsClick(MovieDetailsActors item) {
        // Four properties go into the event: position is always the string "3", and both the movie
        // id and the name come from the section item.
        ArrayMap<String, String> arg = new ArrayMap<>();
        arg.put("Time_APP_buttonName_var", "演职人员区域");
        arg.put("Time_APP_position_var", "3");
        arg.put("Time_APP_movieId_var", String.valueOf(item.movieId));
        arg.put("Time_APP_movieName_var", item.name);
        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", arg);
    }
}
