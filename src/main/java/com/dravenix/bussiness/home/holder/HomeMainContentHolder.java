/*
 * Builds the home screen's collapsible header: a RecyclerView of head sections (banner, featured
 * list, topics, hot shows) above a tab strip and a ViewPager of sub-pages. setBannerAndFeatured,
 * setHotShow and addTopic insert beans into the one Items list the MultiTypeAdapter renders, at
 * positions chosen so that banner and featured come first and the hot show comes last. The
 * AppBarLayout offset listener narrows the search bar once the banner has scrolled away and calls
 * collapseHead on a full scroll. expandHead, also run on back press, undoes this. The headFixed
 * flag shared by these paths records whether the head is hidden, and both paths tell the current
 * page fragment and the host context through onPageHidden or onPageShown.
 */
package com.dravenix.bussiness.home.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.home.HomeMainFragment;
import com.dravenix.bussiness.home.adapter.HomeSubPagerAdapter;
import com.dravenix.bussiness.home.adapter.head.BannerAdapter;
import com.dravenix.bussiness.home.adapter.head.FeaturedAdapter;
import com.dravenix.bussiness.home.adapter.head.HotShowAdapter;
import com.dravenix.bussiness.home.adapter.head.TopicAdapter;
import com.dravenix.bussiness.home.bean.HomeHeadBannerAndFeaturedListBean;
import com.dravenix.bussiness.home.bean.HomeHeadBannerListBean;
import com.dravenix.bussiness.home.bean.HomeHeadFeaturedItemBean;
import com.dravenix.bussiness.home.bean.HomeHeadFeaturedListBean;
import com.dravenix.bussiness.home.bean.HomeHeadHotShowAndMovieComingBean;
import com.dravenix.bussiness.home.bean.HomeNavListBean;
import com.dravenix.bussiness.home.bean.HomeTopicListBean;
import com.dravenix.bussiness.home.filmreview.HomeFilmReviewFragment;
import com.dravenix.bussiness.home.trailer.HomeTrailerFragment;
import com.dravenix.beans.IncomingBean;
import com.dravenix.bussiness.home.boxoffice.HomeBoxOfficeFragment;
import com.dravenix.event.entity.MovieWantSeeChangedEvent;
import com.dravenix.event.entity.PosterFilterEvent;
import com.dravenix.frame.App;
import com.dravenix.frame.StatisticHelper;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Date;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMainContentHolder extends g<HomeNavListBean> implements  ViewPager.OnPageChangeListener {
    /**
     * Sent to b(...) from onPageSelected together with a Bundle whose "string_data" entry names
     * the selected page.
     */
    public static final int PAGE_CHANGE_CODE = 103;
    @BindView(R.id.fragment_home_mian_app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.fragment_home_main_daily_recommend_tv)
    TextView mTitleDailyRecommendTv;
    @BindView(R.id.fragment_home_main_search_fl)
    ViewGroup mTitleSearchLayout;
    @BindView(R.id.fragment_home_main_search_tv)
    TextView mTitleSearchTv;
    @BindView(R.id.fragment_home_main_btns_layout)
    ViewGroup mTitleBtnsLayout;
    @BindView(R.id.fragment_home_main_title_btn1_iv)
    ImageView mTitleBtn1;
    @BindView(R.id.fragment_home_main_title_btn2_iv)
    ImageView mTitleBtn2;
    @BindView(R.id.fragment_home_main_title_btn3_iv)
    ImageView mTitleBtn3;
    @BindView(R.id.fragment_home_main_head_recycler_view)
    RecyclerView mHeadRecyclerView;
    @BindView(R.id.fragment_home_main_tablayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.fragment_home_main_viewpager)
    ViewPager mViewPager;
    private Unbinder unbinder;

    private FragmentPagerAdapter pagerAdapter;
    private TabLayoutHelper tabLayoutHelper;
    private BannerAdapter bannerAdapter;
    private HotShowAdapter hotShowAdapter;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private HomeMainFragment.PageStateListener parentListener;

    private HomeHeadHotShowAndMovieComingBean hotShowBean;
    private HomeHeadBannerAndFeaturedListBean bannerFeaturedBean;
    /**
     * Full width of the search bar, read on an offset callback once the bar has been measured;
     * while it is 0, both the shrink step and the restore step are skipped.
     */
    private int searchLayoutWidth;
    /**
     * True from collapseHead until expandHead; it stops repeat collapses and chooses which path
     * expandHead takes.
     */
    private boolean headFixed;
    private FragmentManager fragmentManager;
    private HomeContentListener callback;

    /**
     * A single object receives the callbacks of all four head adapters, plus clicks on the three
     * title buttons.
     */
    public interface HomeContentListener
        extends HotShowAdapter.HotShowListener,
                BannerAdapter.BannerListener,
                FeaturedAdapter.FeaturedListener,
                TopicAdapter.TopicListener {
        void onFeatureItemClick(HomeHeadFeaturedItemBean bean, int position);
    }

    public HomeMainContentHolder(Context context,
                                 FragmentManager fragmentManager,
                                 HomeContentListener listener,
                                 StatisticHelper statisticHelper) {
        super(context);
        // The view and its bound fields are made first (the page frame makes holder views lazily).
        create();
        this.fragmentManager = fragmentManager;
        this.callback = listener;
        // Each bean class is registered with its item adapter, so the class of an object placed in
        // items decides how that row is drawn.
        multiTypeAdapter = new MultiTypeAdapter();
        bannerAdapter = new BannerAdapter(callback);
        hotShowAdapter = new HotShowAdapter(callback, statisticHelper);
        multiTypeAdapter.register(HomeHeadBannerListBean.class, bannerAdapter);
        multiTypeAdapter.register(HomeHeadHotShowAndMovieComingBean.class, hotShowAdapter);
        multiTypeAdapter.register(HomeHeadFeaturedListBean.class, new FeaturedAdapter(callback));
        multiTypeAdapter.register(HomeTopicListBean.class, new TopicAdapter(callback));
        // Shared by all of the setters below; an index into items is the adapter position passed
        // to the notify calls.
        items = new Items();
        multiTypeAdapter.setItems(items);
        mHeadRecyclerView.setAdapter(multiTypeAdapter);
        // Set only when the Context implements the listener; otherwise it stays null and the host
        // is never told about collapse or expand.
        if (context instanceof HomeMainFragment.PageStateListener) {
            parentListener = (HomeMainFragment.PageStateListener) context;
        }
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_home_main);
        // ButterKnife fills the @BindView fields and hooks up the @OnClick handler; the Unbinder
        // is kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void o() {
        super.o();
        // Registered here and unregistered in onDestroy, so the @Subscribe methods only run
        // between the two.
        EventBus.getDefault().register(this);
        tabLayoutHelper = new TabLayoutHelper(mTabLayout, 0);
        mViewPager.addOnPageChangeListener(this);
        // Shows today's day number from MTimeUtils.getDay.
        mTitleDailyRecommendTv.setText(String.valueOf(MTimeUtils.getDay(new Date())));
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Remembers that a collapse was set off by scrolling to the end, so a later offset
            // change while headFixed asks the head list for a layout.
            private boolean scrolledToEnd;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // scrolls up, so its absolute value is the distance scrolled in pixels.
                int deltaY = Math.abs(verticalOffset);
                int bannerHeight = bannerAdapter.getBannerHeight();

                // The measured width is 0 before the first layout, so this read is tried again on
                // each callback until it returns a real width.
                if (searchLayoutWidth == 0) {
                    searchLayoutWidth = mTitleSearchLayout.getMeasuredWidth();
                }
                // Past the banner, the search bar shrinks to make room for the featured buttons
                if (deltaY >= bannerHeight
                    && totalScrollRange > 0
                    && bannerFeaturedBean != null
                    && bannerFeaturedBean.hasGuessMovieList()) {
                    // Shrink progress over the 106dp that follow the banner. Example: banner
                    // 300px, 106dp = 318px at 3x density, deltaY 459 gives (459 - 300) / 318 =
                    // 0.5; the value is then clamped to the range 0 to 1.
                    float percent = (deltaY - bannerHeight) * 1f / MScreenUtils.dp2px(106);
                    if (searchLayoutWidth > 0) {
                        int scrollBounds = 0;
                        if (percent < scrollBounds) {
                            percent = scrollBounds;
                        }
                        scrollBounds = 1;
                        if (percent > scrollBounds) {
                            percent = scrollBounds;
                        }
                        // At a percent of 1 the bar gives up the whole width of the buttons
                        // layout. Example: 900px bar, 240px buttons, percent 0.5 gives 900 - 120 =
                        // 780px.
                        int searchTargetWidth = searchLayoutWidth
                            - (int) (mTitleBtnsLayout.getMeasuredWidth() * percent);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleSearchLayout
                            .getLayoutParams();
                        // Layout params are set only when the width actually changes, which avoids
                        // a relayout on every scroll frame.
                        if (layoutParams.width != searchTargetWidth) {
                            layoutParams.width = searchTargetWidth;
                            mTitleSearchLayout.setLayoutParams(layoutParams);
                        }
                    }
                } else if (deltaY < bannerHeight
                    && (searchLayoutWidth > 0)
                    && !headFixed) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleSearchLayout
                        .getLayoutParams();
                    if (layoutParams.width != searchLayoutWidth) {
                        layoutParams.width = searchLayoutWidth;
                        mTitleSearchLayout.setLayoutParams(layoutParams);
                    }
                }
                // Collapses only when the head has items to hide and the scroll has reached the
                // end of its range.
                if (!items.isEmpty() && !headFixed && deltaY >= totalScrollRange) {
                    scrolledToEnd = true;
                    collapseHead();
                } else if ((scrolledToEnd || deltaY > 0) && headFixed) {
                    scrolledToEnd = false;
                    mHeadRecyclerView.requestLayout();
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // The head is expanded before the back press is passed on; the value returned comes from
        // the parent class.
        expandHead();
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner auto-turning is paused and resumed with the lifecycle; the banner is null until
        // banner data has been bound.
        if (bannerAdapter.getBanner() != null) bannerAdapter.getBanner().stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdapter.getBanner() != null) bannerAdapter.getBanner().startTurn();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // pagerAdapter stays null until F() builds it, so page changes before that are ignored.
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(position);
            if(fragment == null) return;
            // Pages of any other fragment type report an empty flag.
            String pageFlag = "";
            if(fragment instanceof HomeBoxOfficeFragment){
                pageFlag = "boxOffice";
            }else if(fragment instanceof HomeFilmReviewFragment){
                pageFlag = "article";
            }else if(fragment instanceof HomeTrailerFragment){
                pageFlag = "trailer";
            }
            Bundle bundle = new Bundle();
            bundle.putString("string_data", pageFlag);
            b(PAGE_CHANGE_CODE, bundle);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Both title views share this handler, which passes the id of the clicked view and a null
     * bundle to b(...).
     */
    @OnClick({ R.id.fragment_home_main_search_fl, R.id.fragment_home_main_daily_recommend_tv })
    void onSearchBtnClick(View v) {
        b(v.getId(), null);
    }

    @Override
    public void F() {
        // Builds the sub-pages from navList of l and links the tab strip to them. tabLayoutHelper
        // is created in o(), so this relies on o() having run first.
        pagerAdapter = new HomeSubPagerAdapter(fragmentManager,
                                               l.navList);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        tabLayoutHelper.init();
    }

    public void collapseHead() {
        if (headFixed) return;

        // The flag is set at once so that calls made during the 100 ms delay below return early.
        headFixed = true;
        // Hiding the head list, stopping the banner and notifying the current page and then the
        // host happen 100 ms later through the app bar; the tab background turns white right away.
        mAppBarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHeadRecyclerView.setVisibility(View.GONE);

                if (bannerAdapter.getBanner() != null) bannerAdapter.getBanner().stopTurning();

                Fragment activeFragment = pagerAdapter != null
                    ? pagerAdapter.getItem(mViewPager.getCurrentItem()) : null;
                if (activeFragment instanceof HomeMainFragment.PageStateListener) {
                    ((HomeMainFragment.PageStateListener) activeFragment).onPageHidden();
                }
                if (parentListener != null) {
                    parentListener.onPageHidden();
                }
            }
        }, 100);

        mTabLayout.setBackgroundColor(Color.WHITE);
    }

    public void expandHead() {
        // When collapsed, the head list is shown again and the saved search width is restored;
        // otherwise the app bar is expanded without animation.
        if (headFixed) {
            headFixed = false;
            mHeadRecyclerView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleSearchLayout
                .getLayoutParams();
            layoutParams.width = searchLayoutWidth;
            mTitleSearchLayout.setLayoutParams(layoutParams);
        } else {
            mAppBarLayout.setExpanded(true, false);
        }

        // Whichever branch ran, the banner restarts and the current page and the host are told the
        // head is shown.
        if (bannerAdapter.getBanner() != null) {
            bannerAdapter.getBanner().startTurn();
        }

        if (pagerAdapter != null) {
            Fragment activeFragment = pagerAdapter.getItem(mViewPager.getCurrentItem());
            if (activeFragment instanceof HomeMainFragment.PageStateListener) {
                ((HomeMainFragment.PageStateListener) activeFragment).onPageShown();
            }
        }
        if (parentListener != null) {
            parentListener.onPageShown();
        }

        // Brings back the tab background that collapseHead replaced with plain white.
        mTabLayout.setBackgroundResource(R.drawable.common_tab_bg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosterFilter(PosterFilterEvent event){
        if(hotShowAdapter != null){
            hotShowAdapter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMovieComingWantSee(MovieWantSeeChangedEvent event) {
        // Nothing to update when there is no hot-show data or it has no coming movies.
        if (hotShowBean == null || !hotShowBean.hasMovieComing()) return;

        for (IncomingBean bean : hotShowBean.mobilemoviecoming
            .moviecomings) {
            if (TextUtils.equals(event.movieId, bean.getId())) {
                // Refreshes only when the want-see state really changes, and stops at the first
                // matching movie it changes.
                if (bean.isWantSee() != event.isWantSee) {
                    bean.setWantSee(event.isWantSee);
                    hotShowAdapter.refresh();
                    return;
                }
            }
        }
    }

    private void updateHotShow(HomeHeadHotShowAndMovieComingBean bean) {
        // Looks up where the current hot show sits so that the new bean can take its place. A null
        // bean leaves everything as it is; a bean with no hot movies removes the old entry and
        // clears hotShowBean.
        int index = items.indexOf(hotShowBean);
        if (bean != null) {
            items.remove(index);
            if (bean.hashotPlayMovies()) {
                hotShowBean = bean;
                hotShowBean.isUpdateData = true;
                items.add(index, hotShowBean);
                multiTypeAdapter.notifyItemChanged(index);
            } else {
                hotShowBean = null;
                multiTypeAdapter.notifyItemRemoved(index);
            }
        }

    }

    /**
     * A null bean is ignored. searchBarDescribe is copied into App even when it is empty, but the
     * search text is only replaced when it is not empty.
     */
    public void setBannerAndFeatured(HomeHeadBannerAndFeaturedListBean bean) {
        if (bean == null) return;
        bannerFeaturedBean = bean;

        App.searchBarDescribe = bean.searchBarDescribe;
        if (!TextUtils.isEmpty(App.searchBarDescribe)) {
            mTitleSearchTv.setText(App.searchBarDescribe);
        }

        // The featured list goes in at position 0, and up to three title buttons get an image and
        // a click handler. Example: five guess movies fill buttons 1 to 3 with movies 0 to 2; two
        // movies leave button 3 untouched.
        if (bean.hasGuessMovieList()) {
            items.add(0, bean.getHomePageFeatureBean());
            multiTypeAdapter.notifyItemInserted(0);
            int itemCount = bean.getHomePageFeatureBean().guessMovieList.size();
            if (itemCount > 3) {
                itemCount = 3;
            }
            for (int i = 0; i < itemCount; i++) {
                View view;
                if (i == 0) {
                    view = mTitleBtn1;
                } else if (i == 1) {
                    view = mTitleBtn2;
                } else {
                    view = mTitleBtn3;
                }
                // Copied into final locals so that the click listener reports this button's own
                // movie and position.
                final int index = i;
                final HomeHeadFeaturedItemBean featureBean = bean
                    .getHomePageFeatureBean().guessMovieList.get(i);
                ImageHelper
                    .with(a, ImageProxyUrl.SizeType.ORIGINAL_SIZE,
                          ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .load(featureBean.imgTop).view(view).showload();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onFeatureItemClick(featureBean, index);
                        }
                    }
                });
            }
        }

        // Inserted last so the banner ends up above the featured list
        if (bean.hasGalleryList()) {
            items.add(0, bean.getHomeBannerBean());
            multiTypeAdapter.notifyItemInserted(0);
        }
    }

    public void setHotShow(HomeHeadHotShowAndMovieComingBean bean) {
        // The first hot show that has movies is added at the end; after that, updates go through
        // updateHotShow.
        if (hotShowBean == null) {
            if (bean == null || !bean.hashotPlayMovies()) return;

            hotShowBean = bean;
            items.add(hotShowBean);
            multiTypeAdapter.notifyItemInserted(items.size() - 1);
        } else {
            updateHotShow(bean);
        }
    }

    public void addTopic(HomeTopicListBean bean) {
        if (bean != null && bean.hasDatas()) {
            // Topics go just before the hot show when there is one, otherwise at the end, so the
            // hot show stays last. Example: [banner, featured, hotShow] gives index 2, which
            // yields [banner, featured, topic, hotShow].
            int index = items.size();
            if(hotShowBean != null){
                index = items.indexOf(hotShowBean);
            }
            items.add(index, bean);
            multiTypeAdapter.notifyItemInserted(index);
        }
    }
}
