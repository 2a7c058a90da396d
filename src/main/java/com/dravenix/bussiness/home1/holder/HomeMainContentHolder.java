/*
 * Hosts the home screen's tabbed pager. b binds the layout and makes this holder the tab layout's
 * tab factory. p builds a HomeSubPagerAdapter from navList in ab_ and links it to the ViewPager
 * and the SmartTabLayout. createTabView draws each tab from the matching navigation item. The page
 * listener added in h enlarges the selected tab and passes a tab name to b with
 * REQUEST_TAB_CHANGE; the scan and search buttons pass REQUEST_SCAN and REQUEST_SEARCH to b with
 * no bundle.
 */
package com.dravenix.bussiness.home1.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.c.c;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.bussiness.home1.adapter.HomeSubPagerAdapter;
import com.dravenix.bussiness.home1.bean.HomeNavItemBean;
import com.dravenix.bussiness.home1.bean.HomeNavListBean;
import com.dravenix.bussiness.home1.boxoffice.HomeBoxOfficeFragment;
import com.dravenix.bussiness.home1.filmreview.HomeNewFilmReviewFragment;
import com.dravenix.bussiness.home1.mtimepublic.HomeMtimePublicFragment;
import com.dravenix.bussiness.home1.original.HomeOriginalFragment;
import com.dravenix.bussiness.home1.recommend.HomeRecommendFragmentNew;
import com.dravenix.bussiness.home1.trailer.HomeNewTrailerFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HomeMainContentHolder extends h<HomeNavListBean> implements SmartTabLayout.TabProvider {
    @BindView(R.id.fragment_home_main_tablayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.fragment_home_main_viewpager)
    ViewPager mViewPager;
    private Unbinder unbinder;
    private FragmentPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * The tab-change code carries the tab name in a bundle under string_data; the scan and search
     * codes carry null.
     */
    public static final int REQUEST_SCAN = 101;
    public static final int REQUEST_SEARCH = 102;
    public static final int REQUEST_TAB_CHANGE = 103;


    /**
     * The tab view currently shown enlarged, remembered so it can be shrunk back when another page
     * is selected.
     */
    private View selectedTab;

    public HomeMainContentHolder(Context context, c presenter, FragmentManager fragmentManager) {
        super(context, presenter);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void b() {
        h(R.layout.fragment_home_main);
        unbinder = ButterKnife.bind(this, H_);
        mTabLayout.setCustomTabView(this);
    }


    @Override
    public void h() {
        super.h();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The null check covers the listener firing after g has unbound the views, since
                // unbinding sets mTabLayout to null.
                if (mTabLayout != null) {
                    View tab = mTabLayout.getTabAt(i);
                    if (tab != null) {
                        if (selectedTab != null) {
                            // The old tab scales back to 1.0 and the new one to 1.1 over 10 ms, so
                            // only one tab appears enlarged. On the first selection there is no
                            // old tab to shrink.
                            selectedTab.animate().scaleX(1.0f).scaleY(1.0f).setDuration(10).start();
                        }
                        tab.animate().scaleX(1.1f).scaleY(1.1f).setDuration(10).start();
                        selectedTab = tab;
                    }
                }
                //推荐 原创 公映 票房 ,影评,预告片
                if (pagerAdapter != null) {
                    // The instanceof chain maps the fragment's class to a tab name; for example, a
                    // HomeNewFilmReviewFragment gives article. A class not listed leaves the name
                    // empty, and the event is still sent.
                    Fragment selectFragement = pagerAdapter.getItem(i);
                    if (selectFragement != null) {
                        String tabName = "";
                        if (selectFragement instanceof HomeRecommendFragmentNew) {
                            tabName = "recommend";
                        } else if (selectFragement instanceof HomeOriginalFragment) {
                            tabName = "original";
                        } else if (selectFragement instanceof HomeMtimePublicFragment) {
                            tabName = "mtimeMedia";
                        } else if (selectFragement instanceof HomeBoxOfficeFragment) {
                            tabName = "boxOffice";
                        } else if (selectFragement instanceof HomeNewFilmReviewFragment) {
                            tabName = "article";
                        } else if (selectFragement instanceof HomeNewTrailerFragment) {
                            tabName = "trailer";
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("string_data", tabName);
                        b(REQUEST_TAB_CHANGE, bundle);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void a(HomeNavListBean data) {
        // The base class never receives a null bean; p and createTabView cast ab_ and read navList
        // without a null check.
        super.a(data == null ? HomeNavListBean.getDefaultNavList() : data);
    }

    @Override
    public void p() {

        // A new adapter is built on each call. Calling setViewPager after setAdapter lets the tab
        // strip rebuild its tabs through createTabView for the new pages.
        pagerAdapter = new HomeSubPagerAdapter(fragmentManager, ((HomeNavListBean) ab_).navList);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void g() {
        super.g();
        if (unbinder != null)
            unbinder.unbind();
    }

    @OnClick(R.id.fragment_home_main_scan_iv)
    void onScanBtnClick(View view) {
        b(REQUEST_SCAN, null);
    }

    @OnClick(R.id.fragment_home_main_search_iv)
    void onSearchBtnClick(View view) {
        b(REQUEST_SEARCH, null);
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // Inflated with attachToRoot false because the tab layout adds the view itself. position
        // indexes navList, the same list the pager adapter was built from, so the tab count and
        // page count agree.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_fragment_home_main_custom_tab, container, false);
        TextView text = (TextView) view.findViewById(R.id.fragment_home_main_custom_tab_title_tv);
        HomeNavItemBean item = ((HomeNavListBean) ab_).navList.get(position);
        text.setText(item.name);
        // An empty colour keeps the layout's default. An unparseable value makes Color.parseColor
        // throw IllegalArgumentException, which is caught here, so the tab still shows in the
        // default colour.
        if (!TextUtils.isEmpty(item.nameColor)) {
            try {
                text.setTextColor(Color.parseColor(item.nameColor));
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return view;
    }

}
