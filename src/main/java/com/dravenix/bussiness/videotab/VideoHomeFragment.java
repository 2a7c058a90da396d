/*
 * Owns the video tab screen: it creates a VideoHomeContentHolder on the child fragment manager,
 * loads the nav list through VideoNavRequest and hands it to the holder. Tab selection by nav type
 * goes through selectTab; a type that cannot be resolved yet is kept in pendingTabType and retried
 * once the load succeeds or fails. Holder events become statistics: a search click is tracked and
 * opens search, and a tab change is tracked with its name. The request is cancelled in onDestroy.
 */
package com.dravenix.bussiness.videotab;

import android.os.Bundle;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.main.HomeTabListener;
import com.dravenix.bussiness.videotab.bean.VideoNavListBean;
import com.dravenix.bussiness.videotab.request.VideoNavRequest;
import com.dravenix.bussiness.videotab.film.VideoFilmFragment;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.Navigator;

public class VideoHomeFragment extends BaseFrameUIFragment<VideoNavListBean, VideoHomeContentHolder> implements VideoFilmFragment.TabSwitchListener, HomeTabListener {
    private static final String TAG = VideoHomeFragment.class.getSimpleName();
    public static final String KEY_SUB_PAGE_SELECTED_TAB_TYPE = "key_sub_page_selected_tab_type";
    private VideoNavRequest navRequest;
    /**
     * -1 means no pending tab; selectTab ignores every negative value.
     */
    private int pendingTabType = -1;

    private void trackSearchClick() {
        StatisticPageBean statisticPageBean = assemble("topNav", "", "search", "", "", "", null);
        StatisticManager.getInstance().track(statisticPageBean);
        // The search screen receives the string form of the same bean that was just tracked.
        Navigator.startSearch(getActivity(), statisticPageBean.toString(), 0);
    }

    private void trackTabChange(Bundle bundle) {
        // The key is the one VideoHomeContentHolder.onPageSelected fills with the tab name.
        String tabName = bundle.getString("string_data");
        StatisticManager.getInstance().track(assemble("topNav", null, tabName, null, null, null, null));
    }

    private void initDatas() {
        // When L() is true the stored i is passed to a again and no request is sent.
        if (L()) {
            a(i);
        } else {
            navRequest.loadNavList(new NetworkManager.NetworkListener<VideoNavListBean>(){
                @Override
                public void onSuccess(VideoNavListBean result, String showMsg) {
                    VideoFragmentFactory.saveNavList(result);
                    a(result);
                    // Both callbacks end with selectTab(pendingTabType), so a tab requested before
                    // the list arrived is applied against whichever list a ended up with.
                    selectTab(pendingTabType);
                }

                @Override
                public void onFailure(NetworkException<VideoNavListBean> e, String showMsg) {
                    // Null is routed through a, which swaps in the default list, so the pager
                    // still gets tabs after a failed load.
                    a((VideoNavListBean)null);
                    selectTab(pendingTabType);
                    MLogWriter.e(TAG,"loadHomeNavList onFailure msg::" + showMsg);
                }
            });
        }
    }

    public static com.dravenix.bussiness.videotab.VideoHomeFragment newInstance() {
        com.dravenix.bussiness.videotab.VideoHomeFragment video5 = new com.dravenix.bussiness.videotab.VideoHomeFragment();
        video5.initStatistics();
        return video5;
    }

    @Override
    protected void a(VideoNavListBean data) {
        // A null or empty list is replaced by VideoFragmentFactory's default list, so super.a
        // never receives a list without navs.
        if(data == null || !data.hasNavs()){
            data = VideoFragmentFactory.getDefaultNavList();
        }
        super.a(data);
    }

    @Override
    protected void a(Bundle arguments) {
        super.a(arguments);
        // newInstance already calls initStatistics; this sets the page name to "video" again here.
        initStatistics();
        navRequest = new VideoNavRequest();
        // navRequest must exist before initDatas, which may call loadNavList on it.
        initDatas();
    }

    public void initStatistics() {
        statistic.setPageName("video");
    }

    @Override
    public g o() {
        // The child fragment manager makes the pager's page fragments children of this fragment.
        return new VideoHomeContentHolder(getContext(),getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(navRequest != null) {
            navRequest.cancel();
        }
    }

    @Override
    public void onHolderEvent(int action, Bundle data) {
        super.onHolderEvent(action, data);
        switch (action) {
            case VideoHomeContentHolder.ACTION_SEARCH:
                trackSearchClick();
                break;
            case VideoHomeContentHolder.ACTION_TAB_CHANGED:
                trackTabChange(data);
                break;
        }
    }

    @Override
    public void onSwitchTab() {
        // 3 is a nav type, not a position: selectTab looks up the index whose item type equals 3.
        selectTab(3);
    }

    @Override
    public boolean handleMessage(int action, Bundle data) {
        // Only action 1001 carrying the key is handled, and the method returns false in every
        // case.
        if(action == 1001 && data != null &&
                data.containsKey(KEY_SUB_PAGE_SELECTED_TAB_TYPE)) {
            int tabType = data.getInt(KEY_SUB_PAGE_SELECTED_TAB_TYPE, -1);
            selectTab(tabType);
        }
        return false;
    }

    public void selectTab(int nav) {
        if (nav < 0) return;
        if (L() && this.i.hasNavs()) {
            // Linear search by type; example: navList types [1, 3, 5] and selectTab(3) give index
            // 1 and setCurrentTab(1). With no match nothing changes and pendingTabType keeps its
            // old value.
            for (int i = 0; i < this.i.navList.size(); i++) {
                if (this.i.navList.get(i).type == nav) {
                    J().setCurrentTab(i);
                    pendingTabType = -1;
                    break;
                }
            }
        } else {
            // nav data not ready yet: select this tab once it is loaded
            pendingTabType = nav;
        }
    }
}
