/*
 * Hosts the box-office tabs: b() sets up a horizontal tab strip and a selection listener, a(...)
 * takes the sub-lists of the third top-list entry as tabs, and showTab puts one of three child
 * fragments into the frame layout. tabList is shared by a(...), the tab listener and showTab, so
 * tabs can be shown only after a(...) has filled it. Each child fragment is created on the first
 * selection of its position and is afterwards only hidden or shown, so it is reused across tab
 * switches. Selecting a tab also reports a click statistic carrying the tab's area label.
 */
package com.dravenix.bussiness.home.boxoffice.holder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.home.boxoffice.HomeGlobalBoxOfficeFragment;
import com.dravenix.bussiness.home.boxoffice.adapter.HomeBoxOfficeTabAdapter;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeMainBean;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListBean;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeBoxOfficeMainContentHolder extends h<HomeBoxOfficeMainBean> {
    @BindView(R.id.fragment_home_box_office_main_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_home_box_office_main_attention_layout)
    LinearLayout mAttentionLayout;
    @BindView(R.id.fragment_home_box_office_main_frame_layout)
    FrameLayout mFrameLayout;

    private FragmentManager fragmentManager;

    private Unbinder unbinder;

    /**
     * currentTab is the third entry of the top list; tabList holds its sub-lists, one per tab
     * position.
     */
    private HomeBoxOfficeTabListBean currentTab;
    private List<HomeBoxOfficeTabListBean> tabList;
    /**
     * Area label sent with click statistics; set from the selected tab's sub-area id.
     */
    private String area;

    private HomeBoxOfficeTabAdapter.TabSelectListener tabListener;

    private BaseActivity activity;
    private HomeBoxOfficeTabAdapter tabAdapter;

    /**
     * One fragment per tab position 0, 1 and 2, created lazily in showTab and reused afterwards.
     */
    private HomeGlobalBoxOfficeFragment domesticFragment;//国内
    private HomeGlobalBoxOfficeFragment usFragment;//美国
    private HomeGlobalBoxOfficeFragment internationalFragment;//国际

    public HomeBoxOfficeMainContentHolder(BaseActivity activity, FragmentManager fragmentManager) {
        super(activity);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void b() {
        d(R.layout.fragment_home_boxoffice_main);
        unbinder = ButterKnife.bind(this, L_);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        // HORIZONTAL orientation lays the tabs out in a single scrolling row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The listener searches tabList for the entry whose sub-area id equals the clicked id; the
        // break stops at the first match.
        tabListener = new HomeBoxOfficeTabAdapter.TabSelectListener() {
            @Override
            public void onTabSelected(int position, String id) {
                if (tabList != null && tabList.size() > 0) {
                    for (int i = 0; i < tabList.size(); i++) {
                        HomeBoxOfficeTabListBean tabListBean = tabList.get(i);
                        if (tabListBean != null) {
                            String pageSubAreaId = tabListBean.getPageSubAreaId();
                            if (id.equals(pageSubAreaId)) {
                                // Each of three fixed sub-area ids maps to an area label; any
                                // other id leaves area as it was before the click.
                                if (pageSubAreaId.equals("48266")) {
                                    area = "domestic";
                                } else if (pageSubAreaId.equals("48267")) {
                                    area = "US";
                                } else if (pageSubAreaId.equals("48268")) {
                                    area = "international";
                                }
                                // The fragment is chosen by the clicked position, not by the id;
                                // the id only picks the statistics label.
                                showTab(position);
                                StatisticPageBean statisticPageBean = activity.buildStatisticPageBean("boxOffice", "", area, "", "click", "", null);
                                StatisticManager.getInstance().report(statisticPageBean);
                                break;
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public void a(HomeBoxOfficeMainBean object) {
        super.a(object);

        List<HomeBoxOfficeTabListBean> topList = X_.getTopList();
        // Needs at least three top-list entries; with exactly three, index 2, the last one,
        // supplies the tabs. With two or fewer, tabList keeps its earlier value, which is null on
        // the first call, so the method returns without building tabs.
        if (topList != null && topList.size() > 2) {
            currentTab = topList.get(2);
            tabList = currentTab.getSubTopList();
        }
        if (tabList == null) {
            return;
        }

        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        // titles and ids are filled in the same order, so index i in both lists refers to the same
        // tab.
        for (int i = 0; i < tabList.size(); i++) {
            HomeBoxOfficeTabListBean listBean = tabList.get(i);
            titles.add(listBean.getTitle());
            ids.add(listBean.getPageSubAreaId());
        }

        tabAdapter = new HomeBoxOfficeTabAdapter(activity, titles, ids);

        tabAdapter.setTabSelectListener(tabListener);
        mRecyclerView.setAdapter(tabAdapter);

        // The first tab is shown as soon as the tab strip is built.
        showTab(0);
    }

    @Override
    public void g() {
        super.g();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showTab(int position) {
        // All existing fragments are hidden first, so the chosen one is the only one left visible
        // after the commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);

        // Positions 0 to 2 each own one fragment slot; any other position only hides all of them.
        // A new fragment is built from tabList.get(position), so tab data is read only on the
        // first display of that position.
        switch (position) {
            case 0:
                if (domesticFragment == null) {
                    domesticFragment = HomeGlobalBoxOfficeFragment.newInstance(tabList.get(position));
                    transaction.add(R.id.fragment_home_box_office_main_frame_layout, domesticFragment);
                } else {
                    transaction.show(domesticFragment);
                }
                break;
            case 1:
                if (usFragment == null) {
                    usFragment = HomeGlobalBoxOfficeFragment.newInstance(tabList.get(position));
                    transaction.add(R.id.fragment_home_box_office_main_frame_layout, usFragment);
                } else {
                    transaction.show(usFragment);
                }
                break;
            case 2:
                if (internationalFragment == null) {
                    internationalFragment = HomeGlobalBoxOfficeFragment.newInstance(tabList.get(position));
                    transaction.add(R.id.fragment_home_box_office_main_frame_layout, internationalFragment);
                } else {
                    transaction.show(internationalFragment);
                }
                break;
            default:
                break;
        }
        // commit() schedules the transaction on the fragment manager rather than running it
        // immediately.
        transaction.commit();
    }

    /**
     * Skips fragments not yet created, so it works before any tab has been shown.
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (domesticFragment != null) {
            transaction.hide(domesticFragment);
        }
        if (usFragment != null) {
            transaction.hide(usFragment);
        }
        if (internationalFragment != null) {
            transaction.hide(internationalFragment);
        }
    }
}
