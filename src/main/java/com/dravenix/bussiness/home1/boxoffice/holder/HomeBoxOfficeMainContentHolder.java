/*
 * Hosts the box-office screen: a horizontal tab strip in a RecyclerView above a frame where one
 * HomeGlobalBoxOfficeFragment per tab is shown. b() binds the layout and creates the click
 * listener. a() uses the children of the third top-list entry as tabs, builds the tab adapter from
 * their titles and ids, and shows tab 0. A click records a statistics event and calls showTab,
 * which hides every created fragment and shows, or first adds, the chosen one in one transaction.
 * a() must run after b(), since it uses the listener and the RecyclerView that b() sets up.
 */
package com.dravenix.bussiness.home1.boxoffice.holder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.frame.activity.BaseActivity;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.bussiness.home1.boxoffice.HomeGlobalBoxOfficeFragment;
import com.dravenix.bussiness.home1.boxoffice.adapter.BoxOfficeTabAdapter;
import com.dravenix.bussiness.home1.boxoffice.bean.HomeBoxOfficeMainBean;
import com.dravenix.bussiness.home1.boxoffice.bean.HomeBoxOfficeTabListBean;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBoxOfficeMainContentHolder extends h<HomeBoxOfficeMainBean> {

    @BindView(R.id.fragment_home_box_office_main_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_home_box_office_main_attention_layout)
    LinearLayout mAttentionLayout;
    @BindView(R.id.fragment_home_box_office_main_frame_layout)
    FrameLayout mFrameLayout;

    private Unbinder unbinder;

    private BaseActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Fragments for tab positions 0, 1 and 2. Each is created on first selection and reused
     * afterwards; higher positions get no fragment.
     */
    private HomeGlobalBoxOfficeFragment firstFragment;
    private HomeGlobalBoxOfficeFragment secondFragment;
    private HomeGlobalBoxOfficeFragment thirdFragment;

    private HomeBoxOfficeTabListBean boxOfficeTab;
    private List<HomeBoxOfficeTabListBean> tabList;
    private BoxOfficeTabAdapter tabAdapter;

    /**
     * Region label sent with click statistics. If a clicked id matches none of the three known
     * ids, it keeps its previous value, which is null before any match.
     */
    private String currentArea;

    private BoxOfficeTabAdapter.OnTabClickListener tabClickListener;

    public HomeBoxOfficeMainContentHolder(BaseActivity activity, FragmentManager fragmentManager) {
        super(activity);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void b() {
        h(R.layout.fragment_home_boxoffice_main);
        unbinder = ButterKnife.bind(this, H_);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        tabClickListener = new BoxOfficeTabAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String pageSubAreaId) {
                // Acts only on the first tab whose id equals the clicked one; an unknown id does
                // nothing at all. The adapter's position is passed to showTab, and it matches the
                // list index because a() builds the adapter from tabList in order.
                if (tabList != null && tabList.size() > 0) {
                    for (int i = 0; i < tabList.size(); i++) {
                        HomeBoxOfficeTabListBean tab = tabList.get(i);
                        if (tab != null) {
                            String areaId = tab.getPageSubAreaId();
                            // pageSubAreaId must be non-null here. areaId never is, since the
                            // getter maps null to an empty string.
                            if (pageSubAreaId.equals(areaId)) {
                                // map the sub-area id to the region reported in statistics
                                if (areaId.equals("48266")) {
                                    currentArea = "domestic";
                                } else if (areaId.equals("48267")) {
                                    currentArea = "US";
                                } else if (areaId.equals("48268")) {
                                    currentArea = "international";
                                }
                                showTab(position);
                                // Recorded after the switch, using the area set by this click or
                                // left from an earlier one.
                                StatisticPageBean build = activity.assemble("boxOffice", "", currentArea, "", "click", "", null);
                                StatisticManager.getInstance().submit(build);
                                return;
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public void a(HomeBoxOfficeMainBean t) {
        super.a(t);
        List<HomeBoxOfficeTabListBean> list = ab_.getTopList();
        // Needs at least three top-list entries. With fewer, tabList keeps its value from an
        // earlier a() call, or stays null.
        if (list != null && list.size() > 2) {
            boxOfficeTab = list.get(2);
            tabList = boxOfficeTab.getSubTopList();
        }
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> idList = new ArrayList<>();
        // A null tabList gives empty lists and an empty strip. Titles and ids keep tabList order,
        // so strip position n is tabList entry n.
        for (int i = 0; tabList != null && i < tabList.size(); i++) {
            HomeBoxOfficeTabListBean tab = tabList.get(i);
            titleList.add(tab.getTitle());
            idList.add(tab.getPageSubAreaId());
        }
        tabAdapter = new BoxOfficeTabAdapter(activity, titleList, idList);
        tabAdapter.setOnTabClickListener(tabClickListener);
        mRecyclerView.setAdapter(tabAdapter);

        // Runs on every a() call, so new data always brings tab 0 to the front.
        if (tabList != null && !tabList.isEmpty()) {
            showTab(0);
        }
    }

    @Override
    public void g() {
        super.g();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Any i outside 0–2 hides every fragment and shows none. The first time a position is shown,
     * tabList must hold at least i+1 entries.
     */
    public void showTab(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding everything first leaves only the chosen fragment visible.
        hideAllFragments(transaction);
        switch (i) {
            case 0:
                if (firstFragment == null) {
                    firstFragment = HomeGlobalBoxOfficeFragment.newInstance(tabList.get(i));
                    transaction.add(R.id.fragment_home_box_office_main_frame_layout, firstFragment);
                } else {
                    transaction.show(firstFragment);
                }
                break;
            case 1:
                if (secondFragment == null) {
                    secondFragment = HomeGlobalBoxOfficeFragment.newInstance(tabList.get(i));
                    transaction.add(R.id.fragment_home_box_office_main_frame_layout, secondFragment);
                } else {
                    transaction.show(secondFragment);
                }
                break;
            case 2:
                if (thirdFragment == null) {
                    thirdFragment = HomeGlobalBoxOfficeFragment.newInstance(tabList.get(i));
                    transaction.add(R.id.fragment_home_box_office_main_frame_layout, thirdFragment);
                } else {
                    transaction.show(thirdFragment);
                }
                break;
            default:
                break;
        }
        // commit() schedules the transaction to run later rather than applying it immediately.
        transaction.commit();
    }

    /**
     * Only fragments already created are hidden; null ones are skipped.
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (firstFragment != null) {
            transaction.hide(firstFragment);
        }
        if (secondFragment != null) {
            transaction.hide(secondFragment);
        }
        if (thirdFragment != null) {
            transaction.hide(thirdFragment);
        }
    }
}
