package com.dravenix.bussiness.home.hometab.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.b;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.BaseFragment;
import com.dravenix.bussiness.home.HomeBaseTabFragment;
import com.dravenix.bussiness.home.filmreview.HomeFilmReviewFragment;
import com.dravenix.bussiness.home.hometab.adapter.HomeFragmentPagerAdapter;
import com.dravenix.bussiness.home.hometab.bean.HomeUserRelatedInfoBean;
import com.dravenix.bussiness.home.hometab.bean.HomeViewPageBean;
import com.dravenix.bussiness.home.hometab.bean.MovieReviewGuideDataBean;
import com.dravenix.bussiness.home.news.HomeNewsFragment;
import com.dravenix.bussiness.home.recommend.HomeRecommendFragment;
import com.dravenix.bussiness.home.selectmovie.HomeSelectMovieFragment;
import com.dravenix.bussiness.home.trailer.HomeTrailerFragment;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.VolleyError;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.WebPageLauncher;
import com.dravenix.widgets.ImgCarouselViewPager;
import com.dravenix.widgets.PromotionPromptView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabFragment extends BaseFragment implements View.OnClickListener {

    private static final String EMPTY_STRING_1 = "";
    private static final String EMPTY_STRING_2 = "";
    private static final String EMPTY_STRING_3 = "";

    private Button searchButton;
    private Button codeButton;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView citySelectView;
    private View rootView;
    private View loadingFailedLayout;

    private ImgCarouselViewPager imageCarousel;
    private DachshundTabLayout tabLayout;
    private ViewPager viewPager;
    private PromotionPromptView promotionPromptView;
    private boolean dataLoaded = false;
    private HomeViewPageBean viewPageBean;
    private int selectedTabPosition = 0;
    private boolean appBarExpanded = true;

    private TextView cityTextView;
    private String cityId;
    private String cityName;

    private View reviewGuideLayout;
    private TextView reviewGuideText;
    private ImageView reviewGuideClose;
    private MovieReviewGuideDataBean reviewGuideData;

    private List<Fragment> fragments = new ArrayList<Fragment>();

    private ResponseCallback homeDataCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setPageLabel("home");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    protected void onViewCreatedHook() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        citySelectView = (TextView) rootView.findViewById(R.id.city_select);
        searchButton = (Button) rootView.findViewById(R.id.btn_home_title_search);
        codeButton = (Button) rootView.findViewById(R.id.btn_home_title_code);
        imageCarousel = (ImgCarouselViewPager) rootView.findViewById(R.id.imgCarouse);
        tabLayout = (DachshundTabLayout) rootView.findViewById(R.id.home_tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.home_viewpager);
        promotionPromptView = (PromotionPromptView) rootView.findViewById(R.id.view_prompt);
        loadingFailedLayout = rootView.findViewById(R.id.loading_failed_layout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbarlayout);


        locateCity();
        initReviewGuideViews();

        citySelectView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
    }


    @Override
    protected void initListeners() {

        homeDataCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismiss();
                loadingFailedLayout.setVisibility(View.GONE);
                if (object == null) {
                    return;
                }
                //********清理资源**********
                if (viewPageBean != null && viewPageBean.getCategoryList() != null) {
                    viewPageBean.getCategoryList().clear();
                }
                if (viewPageBean != null && viewPageBean.getGalleryList() != null) {
                    viewPageBean.getGalleryList().clear();
                }
                viewPageBean = null;
                if (null != fragments && fragments.size() > 0) {
                    for (Fragment fragment : fragments) {
                        getChildFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                    }
                    fragments.clear();
                }
                viewPager.removeAllViewsInLayout();
                //********************

                viewPageBean = (HomeViewPageBean) object;
                imageCarousel.setImageResources(viewPageBean.getGalleryList(), getPageLabel());
                dataLoaded = true;
                List<Integer> deleteFragmentIndex = new ArrayList<>();
                for (int i = 0; i < viewPageBean.getCategoryList().size(); i++) {
                    HomeViewPageBean.CategoryListBean category = viewPageBean.getCategoryList().get(i);
                    Fragment fragment = createTabFragment(category.getGotoPage().getGotoType(), i, category.getName());

                    if (fragment != null) {
                        fragments.add(fragment);
                    } else {
                        deleteFragmentIndex.add(i);
                    }
                }
                //如果有空的fragment，删除对应的标题（从后往前按下标删除）
                if (deleteFragmentIndex.size() > 0) {
                    for (int i = deleteFragmentIndex.size() - 1; i >= 0; i--) {
                        viewPageBean.getCategoryList().remove((int) deleteFragmentIndex.get(i));
                    }
                }
                viewPager.setAdapter(new HomeFragmentPagerAdapter(getChildFragmentManager(), viewPageBean.getCategoryList(), fragments));
                viewPager.setOffscreenPageLimit(fragments.size());
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setAnimatedIndicator(new b(tabLayout));
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                try {
                    int color = Color.parseColor(viewPageBean.getCategoryList().get(selectedTabPosition).getSelectColor());
                    tabLayout.setSelectedTabIndicatorColor(color);//选中的下划线颜色
                    tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.color_777777), color);
                } catch (Exception e) {
                    int color = ContextCompat.getColor(activity, R.color.color_ff8600);
                    tabLayout.setSelectedTabIndicatorColor(color);//选中的下划线颜色
                    tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.color_777777), color);
                }

                //设置tab标题图标
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    final TabLayout.Tab tab = tabLayout.getTabAt(i);
                    String url = viewPageBean.getCategoryList().get(i).getImg();

                    ImageLoader.getInstance().load(HomeTabFragment.this.getContext(), url, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onResponse(ImageLoader.ImageHolder holder, boolean b) {
                            BitmapDrawable drawable = new BitmapDrawable(activity.getApplicationContext().getResources(), holder.getBitmap());
                            tab.setIcon(drawable);
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                }

            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                loadingFailedLayout.setVisibility(View.VISIBLE);
                LoadingDialogUtil.showLoadingFailed(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingFailedLayout.setVisibility(View.GONE);
                        loadHomeData();
                    }
                });

            }
        };

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                Fragment fragment = fragments.get(position);
                if (fragment instanceof HomeRecommendFragment) {
                    StatisticPageBean statisticPageBean = activity.buildStatisticBean("categoryEntry", "", "selected", "", "", "", null);
                    StatisticManager.getInstance().submit(statisticPageBean);
                } else if (fragment instanceof HomeNewsFragment) {
                    StatisticPageBean statisticPageBean = activity.buildStatisticBean("categoryEntry", "", "newsList", "", "", "", null);
                    StatisticManager.getInstance().submit(statisticPageBean);
                } else if (fragment instanceof HomeSelectMovieFragment) {
                    StatisticPageBean statisticPageBean = activity.buildStatisticBean("categoryEntry", "", "filmSelection", "", "", "", null);
                    StatisticManager.getInstance().submit(statisticPageBean);
                } else if (fragment instanceof HomeTrailerFragment) {
                    StatisticPageBean statisticPageBean = activity.buildStatisticBean("categoryEntry", "", "trailer", "", "", "", null);
                    StatisticManager.getInstance().submit(statisticPageBean);
                } else if (fragment instanceof HomeFilmReviewFragment) {
                    StatisticPageBean statisticPageBean = activity.buildStatisticBean("categoryEntry", "", "article", "", "", "", null);
                    StatisticManager.getInstance().submit(statisticPageBean);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    int color = Color.parseColor(viewPageBean.getCategoryList().get(tabLayout.getSelectedTabPosition()).getSelectColor());
                    tabLayout.setSelectedTabIndicatorColor(color);//选中的下划线颜色
                    tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.color_777777), color);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    appBarExpanded = true;
                } else {
                    appBarExpanded = false;
                }
                if (viewPager.getAdapter() != null) {
                    ((HomeFragmentPagerAdapter) viewPager.getAdapter()).updateFragmentsVisibility(appBarExpanded, viewPager.getCurrentItem());
                }

            }
        });

    }

    protected void loadHomeData() {
        LoadingDialogUtil.show(getContext());
        //默认缓存半小时
        HttpRequestUtil.get(ApiUrls.HOME_VIEW_PAGE, null, HomeViewPageBean.class, homeDataCallback, 1 * 30 * 60 * 1000);
        loadUserRelatedInfo(0);
    }

    /**
     * 获取用户信息，包括当前用户是否登录，或进行电影打分提醒
     */
    private void loadUserRelatedInfo(final int movieId) {
        //初始化隐藏之前显示的提示语
        if (reviewGuideLayout.getVisibility() == View.VISIBLE) {
            reviewGuideLayout.setVisibility(View.GONE);
            reviewGuideText.setText(EMPTY_STRING_1);
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("movieId", movieId > 0 ? String.valueOf(movieId) : EMPTY_STRING_2);
        HttpRequestUtil.get(ApiUrls.HOME_USER_RELATED_INFO, params,
                HomeUserRelatedInfoBean.class, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        if (movieId == 0) {
                            HomeUserRelatedInfoBean bean = (HomeUserRelatedInfoBean) object;
                            if (bean != null) {
                                reviewGuideData = bean.getReview();
                                if (reviewGuideData != null
                                        && !TextUtils.isEmpty(reviewGuideData.getHint())) {
                                    reviewGuideLayout.setVisibility(View.VISIBLE);
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("movieID", String.valueOf(reviewGuideData.getMovieId()));
                                    StatisticPageBean statisticPageBean = activity.buildStatisticBean("ticket", "", "afterShowNotice", "", "open", "", map);
                                    StatisticManager.getInstance().submit(statisticPageBean);
                                    reviewGuideText.setText(reviewGuideData.getHint());
                                    StatService.onEvent(activity, "10098", EMPTY_STRING_3);

                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                }, 0, null, 2000);
    }

    public void refreshData() {
        locateCity();
        loadHomeData();
    }

    private void initReviewGuideViews() {
        reviewGuideLayout = rootView.findViewById(R.id.home_review_guide_layout);
        reviewGuideText = (TextView) rootView.findViewById(R.id.review_guide_text);
        reviewGuideClose = (ImageView) rootView.findViewById(R.id.review_guide_close);
        reviewGuideText.setOnClickListener(this);
        reviewGuideClose.setOnClickListener(this);
    }

    private void locateCity() {
        if (cityTextView == null) {
            cityTextView = (TextView) rootView.findViewById(R.id.city_select);
        }
        LocationHelper.locate(getActivity(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo info) {
                if (info != null) {
                    cityId = info.getCityId();
                    cityName = info.getCityName();
                } else {
                    cityId = EMPTY_STRING_1;
                    cityName = EMPTY_STRING_1;
                }
                cityTextView.setText(cityName);
            }

            @Override
            public void onLocationFailure(LocationException e) {
                cityId = EMPTY_STRING_1;
                cityName = EMPTY_STRING_1;
                cityTextView.setText(cityName);
            }
        });
    }


    public void showPromotionAndRefresh() {
        //推广渐起，更新数据
        LoadingDialogUtil.show(HomeTabFragment.this.getContext());
        promotionPromptView.showPromotionPrompt();
        HttpRequestUtil.get(ApiUrls.HOME_VIEW_PAGE, null, HomeViewPageBean.class,
                homeDataCallback,
                Integer.MAX_VALUE, null, 0, true);
        loadUserRelatedInfo(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataLoaded) {
            imageCarousel.startImgCarouse();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        imageCarousel.stopImgCarouse();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void selectTabByGotoType(final String gotoType) {
        if (viewPageBean != null && viewPageBean.getCategoryList() != null) {
            for (int i = 0; i < viewPageBean.getCategoryList().size(); i++) {
                HomeViewPageBean.CategoryListBean category = viewPageBean.getCategoryList().get(i);
                if (!TextUtils.isEmpty(gotoType) && gotoType.equals(category.getGotoPage().getGotoType())) {
                    selectedTabPosition = i;
                    break;
                }
            }
        } else {
            selectedTabPosition = 0;
        }
        if (viewPager != null) {
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(selectedTabPosition);
                }
            }, 100);
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.city_select://跳转到城市选择
                //统计
                final StatisticPageBean cityBean = activity.buildStatisticBean("topNav", EMPTY_STRING_2, "selectCity", EMPTY_STRING_2, EMPTY_STRING_2, EMPTY_STRING_2, null);
                StatisticManager.getInstance().submit(cityBean);
                //百度统计
                StatService.onEvent(activity, "10059", EMPTY_STRING_3);

                WebPageLauncher.startCitySelect(activity, cityBean.toString(), 0);
                break;
            case R.id.btn_home_title_code://跳转二维码
                final StatisticPageBean scanBean = activity.buildStatisticBean("topNav", EMPTY_STRING_2, "scanQR", EMPTY_STRING_2, EMPTY_STRING_2, EMPTY_STRING_2, null);
                StatisticManager.getInstance().submit(scanBean);
                //百度统计
                StatService.onEvent(activity, "10059", EMPTY_STRING_3);

                Acp.getInstance(activity)
                        .request(new AcpOptions.Builder()
                                        .setPermissions(new String[]{
                                                Manifest.permission.CAMERA
                                        }).build(),
                                new AcpListener() {

                                    @Override
                                    public void onGranted() {
                                        WebPageLauncher.startScanCode(activity, scanBean.toString());
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {

                                        Toast.makeText(activity, permissions.toString() + EMPTY_STRING_3, Toast.LENGTH_SHORT).show();
                                    }
                                });
                break;
            case R.id.btn_home_title_search:
                //百度统计
                StatService.onEvent(activity, "10059", EMPTY_STRING_3);

                final StatisticPageBean searchBean = activity.buildStatisticBean("topNav", EMPTY_STRING_2, "search", EMPTY_STRING_2, EMPTY_STRING_2, EMPTY_STRING_2, null);
                StatisticManager.getInstance().submit(searchBean);
                WebPageLauncher.startSearch((Activity) activity, searchBean.toString(), 0);
                break;
            case R.id.review_guide_text:
            case R.id.review_guide_close:
                if (R.id.review_guide_text == v.getId()) {
                    StatService.onEvent(activity, "10059", EMPTY_STRING_3);

                } else {
                    StatService.onEvent(activity, "10059", EMPTY_STRING_3);

                    StatisticPageBean statisticPageBean = activity.buildStatisticBean("ticket", "", "afterShowNotice", "", "close", "", null);
                    StatisticManager.getInstance().submit(statisticPageBean);
                }
                reviewGuideLayout.setVisibility(View.GONE);
                reviewGuideText.setText(EMPTY_STRING_1);
                if (reviewGuideData != null) {
                    //隐藏后重获关联信息
                    if (reviewGuideData.getMovieId() > 0) {
                        loadUserRelatedInfo(reviewGuideData.getMovieId());
                    }
                    if (R.id.review_guide_text == v.getId()) {
                        WebPageLauncher.startMovieReview(activity, activity.getPageSource().toString(), String.valueOf(reviewGuideData.getMovieId()));
                    }
                }
                break;
        }
    }


    private Fragment createTabFragment(String gotoType, int index, String title) {
        Fragment fragment = null;
        if (!TextUtils.isEmpty(gotoType)) {
            if (gotoType.equals("gotoselected")) {//精选
                fragment = new HomeRecommendFragment();


            } else if (gotoType.equals("gotonewslist")) {//新闻
                fragment = HomeNewsFragment.newInstance(index, title);

            } else if (gotoType.equals("gotofilmselection")) {//选电影
                fragment = HomeSelectMovieFragment.newInstance(index, title);

            } else if (gotoType.equals("gototrailerlist")) {//预告片
                fragment = new HomeTrailerFragment();
            } else if (gotoType.equals("gotofilmreview")) {//影评
                fragment = new HomeFilmReviewFragment();
            }
        }
        return fragment;
    }


}
