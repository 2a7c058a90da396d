/*
 * Drives a movie details screen: a collapsing header whose title bar fades in as the app bar
 * scrolls, a RecyclerView of content sections, and a tab strip kept in step with that list.
 * setDetailsBean, setExtendBean, setHotReviewsBean and setCategoryVideos may arrive in any order.
 * Each stores its part and calls refreshContent, which waits for basic info from setDetailsBean
 * and then rebuilds the items and up to three tabs from scratch. Each tab holds the first and last
 * item index of its section, so tab clicks can scroll the list and scrolling can select a tab. C
 * must run before any data is set, because it creates headHolder, tabHelper and videosBinder.
 */
package com.dravenix.bussiness.ticket.movie.details.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kotlin.android.app.router.liveevent.event.CollectionState;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.common.bean.CommonRegionPusblish;
import com.dravenix.bussiness.common.bean.MovieLatestReviewBean;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieDetailsTabAdapter;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.BoxOfficeBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.ClassicLinesBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.EventsBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.DataBankBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.IntroBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.LongReviewBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.MovieActorsBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.MovieArticleBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.MovieAssociatedMovieBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.MovieAwardBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.StageImageBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.ShortReviewBinder;
import com.dravenix.bussiness.ticket.movie.details.adapter.binder.TrailerBinder2;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsActors;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsArticle;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBoxOffice;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsDataBank;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsEvents;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsExtendBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotReviewsBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsIntro;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsTab;
import com.dravenix.bussiness.ticket.movie.dialog.FilmSourceChoiceDialog;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.util.WebNavigator;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import statistics.StatisticsManager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MovieDetailsHolder extends com.kk.taurus.uiframe.v.g_2<MovieDetailsBean> {

    /**
     * These action codes are passed to M from onClick: the star sends 110 or 111 depending on
     * basicInfo.isFavorite, and the share icon sends 112.
     */
    public static final int ACTION_FAVORITE = 110; // 收藏
    public static final int ACTION_CANCEL_FAVORITE = 111; // 取消收藏
    public static final int ACTION_SHARE = 112; // 分享
    public static final int ACTION_COMMENT = 201;

    /**
     * These view fields are assigned in bindViews, which runs from onCreate right after the layout
     * is passed to z.
     */
    AppBarLayout appBarLayout;
    ViewGroup titleLayout;
    TextView titleNameView;
    ImageView backView;
    ImageView starView;
    ImageView shareView;
    RecyclerView recyclerView;
    SmartTabLayout tabLayout;
    ViewPager viewPager;
    ImageView bottomButton;

    /**
     * The listener is shared with headHolder and with every item binder registered in C, so clicks
     * in the header and in list sections reach the same callback.
     */
    private final OnActionListener listener;
    private MovieDetailsHeadHolder headHolder;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * This is the single list given to adapter in C; refreshContent clears and refills it in place
     * and then notifies, so the adapter never needs a new list.
     */
    private final Items items = new Items();
    /**
     * The tabs are rebuilt together with items. Tab i in this list is page i of the ViewPager, and
     * its startPos/endPos are indices into items.
     */
    private final List<MovieDetailsTab> tabs = new ArrayList<>();
    private TabLayoutHelper tabHelper;
    private TrailerBinder2 videosBinder;

    /**
     * detailsBean and basicInfo are set together in setDetailsBean. A non-null basicInfo is what
     * refreshContent, the click handlers and the title bar take as the sign that data has loaded.
     */
    private MovieDetailsBean detailsBean;
    private MovieDetailsBasic basicInfo;

    /**
     * These optional parts are kept so that every rebuild can include them, whether they arrived
     * before or after the details.
     */
    private MovieDetailsExtendBean extendBean;
    private MovieDetailsHotReviewsBean hotReviewsBean;
    private CategoryVideosBean categoryVideos;
    /**
     * The pager adapter is built over tabs in C and set on viewPager again after each rebuild, so
     * the tab strip picks up the new tab count and titles.
     */
    private PagerAdapter tabAdapter;

    public MovieDetailsHolder(Context context, OnActionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * A section that ended up with no items has endPos equal to startPos - 1 and is skipped; for
     * example, reviews starting at 3 with nothing added gives 3..2 and is dropped. A subtitle of
     * "0" is blanked. The index tabs.size() - 1 is the tab just appended, so subtitles line up
     * with tabs in the order they were added.
     */
    private void addTab(MovieDetailsTab tab) {
        if (tab.startPos < 0 || tab.endPos < tab.startPos) return;
        tabs.add(tab);
        if (TextUtils.equals(tab.subTitle, "0")) tab.subTitle = "";
        tabHelper.setSubtitle(tabs.size() - 1, tab.subTitle);
    }

    @Override
    public void onCreate() {
        z(R.layout.activity_movie_details);
        bindViews();
    }

    private void bindViews() {
        appBarLayout = (AppBarLayout) d_3.findViewById(R.id.activity_movie_details_app_bar_layout);

        titleLayout = (ViewGroup) d_3.findViewById(R.id.activity_movie_details_title_layout_fl);
        titleNameView = (TextView) d_3.findViewById(R.id.activity_movie_details_title_name_tv);
        starView = (ImageView) d_3.findViewById(R.id.activity_movie_details_title_star_iv);
        shareView = (ImageView) d_3.findViewById(R.id.activity_movie_details_title_share_iv);
        backView = (ImageView) d_3.findViewById(R.id.activity_movie_details_title_back_iv);

        tabLayout = (SmartTabLayout) d_3.findViewById(R.id.activity_movie_details_tab_layout);
        viewPager = (ViewPager) d_3.findViewById(R.id.activity_movie_details_empty_view_pager);
        recyclerView = (RecyclerView) d_3.findViewById(R.id.activity_movie_details_rv);
        bottomButton = (ImageView) d_3.findViewById(R.id.activity_movie_details_bottom_btn_iv);

        View playView = d_3.findViewById(R.id.activity_movie_details_head_online_play_fl);

        backView.setOnClickListener(this);
        starView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        playView.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    /**
     * Wires the scroll and tab listeners and creates headHolder, tabHelper, the pager adapter and
     * the binders, all of which refreshContent relies on.
     */
    @Override
    public void C() {
        super.C();

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            final int rgbMask = 0x00FFFFFF;
            // This is the number of pixels of scroll over which the title bar goes from
            // transparent to opaque; it is the value dp2px returns for 150.
            final int scrollThreshold = MScreenUtils.dp2px(150.0F);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // 滑动时设置tab背景
                int scrollRange = appBarLayout.getTotalScrollRange();
                // The app bar reports offsets from 0 down to minus its total scroll range, so the
                // absolute value counts pixels scrolled. At or past the full range the header is
                // collapsed, and the tab strip gets a plain white background.
                offset = Math.abs(offset);
                if (offset >= scrollRange) {
                    tabLayout.setBackgroundColor(Color.WHITE);
                } else {
                    tabLayout.setBackgroundResource(R.drawable.common_tab_bg);
                }
                // 滑动时设置标题背景
                if (offset < 0) {
                    offset = 0;
                } else if (offset > scrollThreshold) {
                    offset = scrollThreshold;
                }
                // mutate() gives this drawable its own state, so the tint set below does not carry
                // over to other uses of the same resource.
                Drawable shareDrawable = d(R.drawable.ic_ver_more).mutate();
                // Only the exact threshold counts as collapsed: the movie name is shown and the
                // collapsed icon set is used. Any smaller offset clears the title and uses the
                // other icon set.
                if (offset == scrollThreshold) {
                    if (basicInfo != null) titleNameView.setText(basicInfo.name);
                    shareDrawable.setTint(u(R.color.color_c2c7d7));
                    backView.setImageResource(R.drawable.common_icon_title_back);
                    starView.setImageResource(R.drawable.selector_common_star2);
                } else {
                    titleNameView.setText("");
                    shareDrawable.setTint(u(R.color.color_4e5e73));
                    backView.setImageResource(R.drawable.movie_details_ic_title_back);
                    starView.setImageResource(R.drawable.selector_common_star);
                }
                shareView.setImageDrawable(shareDrawable);
                // offset 0..scrollThreshold maps to alpha 0..255
                int c = (int) ((offset / (float) scrollThreshold) * 255);
                // The alpha value moves into the top byte and the low 24 bits are set to white.
                // For example, with scrollThreshold 450 and offset 225, c = 127 and the color is
                // 0x7FFFFFFF, half-transparent white; at 450 it becomes 0xFFFFFFFF, opaque white;
                // at 0 it is fully transparent.
                c = (c << 24) | rgbMask;
                titleLayout.setBackgroundColor(c);
            }
        });

        // headHolder owns the header area and receives basic info, the playlist, the latest review
        // and region data from this class.
        headHolder = new MovieDetailsHeadHolder(k(R.id.activity_movie_details_head_layout), listener);

        // tab layout
        tabHelper = new TabLayoutHelper(tabLayout, 1);
        // The ViewPager serves here only as the tab strip's source of pages and current position;
        // the visible content is the RecyclerView.
        tabAdapter = new MovieDetailsTabAdapter(tabs);

        tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // A tab click collapses the app bar with animation and puts the tab's first item
                // at the top of the list.
                appBarLayout.setExpanded(false, true);
                MovieDetailsTab tab = tabs.get(position);
                if (tab != null) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(tab.startPos, 0);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step re-evaluates which tab should be selected.
                syncTabWithScroll();
            }
        });

        // recycler view
        adapter.register(MovieDetailsActors.class, new MovieActorsBinder(listener));
        adapter.register(MovieDetailsArticle.class, new MovieArticleBinder(listener));
        adapter.register(MovieDetailsExtendBean.AssociatedMovies.class, new MovieAssociatedMovieBinder(listener));
        adapter.register(MovieDetailsBasic.Award.class, new MovieAwardBinder(listener));
        adapter.register(MovieDetailsBoxOffice.class, new BoxOfficeBinder(listener));
        adapter.register(MovieDetailsDataBank.ClassicLines.class, new ClassicLinesBinder(listener));
        adapter.register(MovieDetailsEvents.class, new EventsBinder(listener));
        adapter.register(MovieDetailsDataBank.class, new DataBankBinder(listener));
        adapter.register(MovieDetailsIntro.class, new IntroBinder(listener));
        adapter.register(MovieDetailsHotReviewsBean.LongReviewList.class, new LongReviewBinder(listener));
        adapter.register(MovieDetailsBasic.StageImg.class, new StageImageBinder(listener));
        adapter.register(MovieDetailsHotReviewsBean.ShortReviewList.class, new ShortReviewBinder(listener));
        // The binder is kept in a field because refreshContent passes it the movie id and name on
        // each rebuild.
        videosBinder = new TrailerBinder2(listener);
        adapter.register(CategoryVideosBean.class, videosBinder);

        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    public MovieDetailsBean getDetailsBean() {
        return detailsBean;
    }

    public void setCategoryVideos(CategoryVideosBean videos) {
        categoryVideos = videos;
        refreshContent();
    }

    public void setDetailsBean(MovieDetailsBean detailsBean) {
        // A null bean is ignored, so the earlier details stay. basicInfo is the same object as
        // detailsBean.basic, so writes through either are seen by both.
        if (detailsBean == null) return;
        this.detailsBean = detailsBean;
        this.basicInfo = detailsBean.basic;
        refreshContent();
    }

    public void setExtendBean(MovieDetailsExtendBean extendBean) {
        this.extendBean = extendBean;
        refreshContent();
    }

    public void setHotReviewsBean(MovieDetailsHotReviewsBean hotReviewsBean) {
        this.hotReviewsBean = hotReviewsBean;
        refreshContent();
    }

    public void setLatestReview(MovieLatestReviewBean latestReviewBean) {
        if (latestReviewBean != null) {
            // Requires setDetailsBean to have run first. The attitude is written into the stored
            // bean's basic info, the same object basicInfo refers to, before the header shows the
            // review.
            detailsBean.basic.attitude = latestReviewBean.getAttitude();
            headHolder.setLatestReview(latestReviewBean);
        }
    }

    public void updateRegion(CommonRegionPusblish regionBean, long cinemaId) {
        headHolder.setRegionPublish(regionBean, cinemaId);
    }

    private void refreshContent() {
        // Nothing is shown until basic info exists. Extra data set earlier is kept and used on the
        // first rebuild after setDetailsBean.
        if (basicInfo == null) return;
        if (starView != null) {
            starView.setSelected(basicInfo.isFavorite == 1);
        }

        headHolder.setBasic(basicInfo);
        if (detailsBean != null) {
            bottomButton.setImageLevel(detailsBean.playState);
            headHolder.setPlaylist(detailsBean.playlist);
        }
        videosBinder.setMovieId(basicInfo.movieId);
        videosBinder.setMovieName(basicInfo.name);

        MovieDetailsExtendBean extend = extendBean;

        if (extend != null) {
            // The extend bean receives the movie id and name from basicInfo before its sections
            // are added.
            extend.movieId = basicInfo.movieId;
            extend.movieName = basicInfo.name;
        }

        // This is a full rebuild: items and tabs are cleared together, so tab indices never point
        // into an old list.
        items.clear();
        tabs.clear();

        MovieDetailsTab tab = new MovieDetailsTab();

        // 影片画像
        tab.startPos = 0;
        // The intro tab spans whichever of these five parts exist. If none do, endPos becomes -1
        // and addTab drops the tab.
        if (basicInfo.hasIntro()) {
            items.add(basicInfo.getIntroBean());
        }
        //明星画像
        if (basicInfo.hasActorsBean()) {
            items.add(basicInfo.getActorsBean());
        }
        //TimeTalks
        if (extend != null && extend.hasTimeTalks()) {
            items.add(extend.getTimeTalks());
        }
        //影片宣传
        if (categoryVideos != null && !CollectionUtils.isEmpty(categoryVideos.getVideoList())) {
            items.add(categoryVideos);
        }
        //剧照
        if (basicInfo.hasStageImg()) {
            items.add(basicInfo.getStageImg());
        }
        tab.endPos = items.size() - 1;
        tab.titleResid = R.string.movie_details_tab_intro;
        tab.secRegion = "introduce";
        // 影片画像
        addTab(tab);

        if (hotReviewsBean != null) {
            hotReviewsBean.movieId = basicInfo.movieId;
            if (basicInfo != null) {
                // Falls back to the English name when the name is empty.
                hotReviewsBean.movieName = TextUtils.isEmpty(basicInfo.name) ? basicInfo.nameEn : basicInfo.name;
            }

            tab = new MovieDetailsTab();

            // Each later section starts at the current size of items, right after the previous
            // section's last item; for example, an intro with 4 items gives the reviews tab
            // startPos 4.
            tab.startPos = items.size();
            // 影评画像
            if (hotReviewsBean.hasShortReview()) {
                items.add(hotReviewsBean.getShortReview());
            }
            if (hotReviewsBean.hasLongReview()) {
                items.add(hotReviewsBean.getLongReview());
            }
            tab.endPos = items.size() - 1;
            tab.titleResid = R.string.movie_details_tab_review;
            tab.secRegion = "reviews";
            // The reviews tab exists only once hot reviews have arrived, and it shows
            // commentTotalCountShow as its subtitle.
            tab.subTitle = hotReviewsBean.commentTotalCountShow;
            addTab(tab);
        }

        tab = new MovieDetailsTab();
        //更多
        tab.startPos = items.size();
        if (extend != null) {
            if (extend.hasTimeOriginal()) items.add(extend.getTimeOriginal());
            if (extend.hasEvents()) items.add(extend.getEvents());
            if (extend.hasClassicLines()) items.add(extend.getClassicLines());
        }

        // 票房
        if (detailsBean.hasBoxOffice()) {
            items.add(detailsBean.boxOffice);
        }
        // 奖项荣誉
        if (basicInfo.hasAward()) {
            items.add(basicInfo.getAward());
        }

        if (extend != null && extend.hasDataBankEntry()) {
            items.add(extend.getDataBankEntry());
        }

        // The more tab closes the list, so its endPos is the last item index whenever it has any
        // items.
        tab.endPos = items.size() - 1;
        tab.titleResid = R.string.movie_details_tab_more;
        tab.secRegion = "more";
        addTab(tab);

        // refresh list view
        adapter.notifyDataSetChanged();
        // refresh tab view
        viewPager.setAdapter(tabAdapter);
        tabLayout.setViewPager(viewPager);

        // Selects the tab that matches the current scroll position right after the rebuild.
        syncTabWithScroll();

        View layout = appBarLayout.getChildAt(0);
        if (layout != null) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layout.getLayoutParams();
            // With no tabs, the header's first child is pinned. Otherwise it scrolls away up to
            // its collapsed height.
            if (tabs.isEmpty()) {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            } else {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            }
        }
    }

    /**
     * Keeps isFavorite in step with the star, because onClick chooses between 110 and 111 from
     * isFavorite, not from the star's selected state.
     */
    public void setFavorite(boolean favorite) {
        if (starView != null) {
            starView.setSelected(favorite);
        }
        if (basicInfo != null) {
            basicInfo.isFavorite = favorite ? 1 : 0;
        }
    }

    /**
     * Picks the tab for the first visible item. A first position of -1, as with an empty list,
     * selects the first tab. When the list is off its top item and its last item is fully visible,
     * the last tab wins, so a short final section still gets selected. Otherwise the first tab
     * whose startPos..endPos holds that index and differs from the current page is chosen; for
     * example, with ranges 0..4 and 5..6, first = 5 selects the second tab.
     */
    private void syncTabWithScroll() {
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (first < 0) {
            tabHelper.selectFirstTab();
        } else {
            int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

            if (first != 0 && last == adapter.getItemCount() - 1) {
                // 设置滚动到最后一项为tab末尾
                selectTab(tabs.get(tabs.size() - 1));
                return;
            }

            for (MovieDetailsTab tab : tabs) {
                if (first >= tab.startPos && first <= tab.endPos) {
                    if (selectTab(tab)) return;
                }
            }
        }
    }

    /**
     * Moves the pager with smooth scrolling only when the tab's index differs from the current
     * page, and returns whether it moved. A null tab gives false.
     */
    private boolean selectTab(MovieDetailsTab tab) {
        if (tab != null && tabs.indexOf(tab) != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(tabs.indexOf(tab), true);
            return true;
        }
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_movie_details_title_back_iv) {
            finish();
        } else if (v.getId() == R.id.activity_movie_details_title_star_iv) {
            if (basicInfo == null) return;
            // An isFavorite of 0 means not favorited, so 110 is sent; any other value sends 111.
            if (basicInfo.isFavorite == 0) {
                M(ACTION_FAVORITE, null);
            } else {
                M(ACTION_CANCEL_FAVORITE, null);
            }

            // The same CollectionState(1L) event is posted on the obj_collection_or_cancel channel
            // for both adding and removing.
            LiveEventBus.get("obj_collection_or_cancel").post(new CollectionState(1L));

            ArrayMap<String, String> params = new ArrayMap<>();
            // Tracking parameters are the button label, the position ("1" for both title bar
            // icons, "3" for the bottom button), and the movie id and name as strings.
            params.put("Time_APP_buttonName_var", "收藏");
            params.put("Time_APP_position_var", "1");
            params.put("Time_APP_movieId_var", String.valueOf(basicInfo.movieId));
            params.put("Time_APP_movieName_var", String.valueOf(basicInfo.name));
            StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", params);
        } else if (v.getId() == R.id.activity_movie_details_title_share_iv) {
            // Like the star, share is ignored until basic info has loaded.
            if (basicInfo == null) return;
            M(ACTION_SHARE, null);

            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("Time_APP_buttonName_var", "分享");
            params.put("Time_APP_position_var", "1");
            params.put("Time_APP_movieId_var", String.valueOf(basicInfo.movieId));
            params.put("Time_APP_movieName_var", String.valueOf(basicInfo.name));
            StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", params);
        } else if (v.getId() == R.id.activity_movie_details_head_online_play_fl) {
            showFilmSourceDialog(true);
        } else if (v.getId() == R.id.activity_movie_details_bottom_btn_iv) {
            onBottomButtonClick();
        }
    }

    /**
     * The same playState that sets the bottom button's image level in refreshContent picks the
     * action: 2 opens the film source dialog, 1 and 3 open the showtime page for this movie, and
     * any other value opens nothing. The tracking event is still sent whenever basic info exists.
     */
    private void onBottomButtonClick() {
        if (detailsBean == null) return;
        if (detailsBean.playState == 2) {
            showFilmSourceDialog(false);
        } else if (detailsBean.playState == 1 || detailsBean.playState == 3) {
            if (basicInfo != null) {
                WebNavigator.startMovieShowtime(getActivity(), "", String.valueOf(basicInfo.movieId), basicInfo.name, basicInfo.isTicket, null, 0);
            }

        }
        // 打点
        if (basicInfo != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("Time_APP_buttonName_var", "选座购票");
            params.put("Time_APP_position_var", "3");
            params.put("Time_APP_movieId_var", String.valueOf(basicInfo.movieId));
            params.put("Time_APP_movieName_var", basicInfo.name);
            StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailClick", params);
        }
    }

    private void showFilmSourceDialog(boolean canPlay) {
        // Needs an activity for its fragment manager and basic info for the movie id; without
        // either, it returns without showing anything.
        if (getActivity() == null || basicInfo == null) return;
        FilmSourceChoiceDialog.show(String.valueOf(basicInfo.movieId), getActivity().getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // headHolder is created in C, and its destroy is called after the base teardown.
        headHolder.destroy();
    }

    /**
     * This is the callback handed to the header holder and the item binders; each action is
     * reported as an int code.
     */
    public interface OnActionListener {
        void onAction(int action);
    }
}
