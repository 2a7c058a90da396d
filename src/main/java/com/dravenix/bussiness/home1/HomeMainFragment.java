/*
 * Builds the home page from a navigation tab list and handles the top bar's actions. onInit
 * creates a HomeNavPresenter and starts loading; the loaded list is filtered to six tab types and
 * handed to setData, and a missing, empty or failed result sets null instead. Holder events 101,
 * 102 and 103 open the QR scanner, open search, or log a top-nav click. The presenter created in
 * onInit is the one cancelled in onDestroy, so onInit must run before onDestroy.
 */
package com.dravenix.bussiness.home1;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.common.lib.utils.ToastUtil;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.BaseFragment;
import com.dravenix.bussiness.home1.bean.HomeNavItemBean;
import com.dravenix.bussiness.home1.bean.HomeNavListBean;
import com.dravenix.bussiness.home1.holder.HomeMainContentHolder;
import com.dravenix.bussiness.home1.presenter.HomeNavPresenter;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.WebPageLauncher;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 * <p/>
 */

public class HomeMainFragment extends BaseFragment<HomeNavListBean
        , HomeMainContentHolder> {

    private HomeNavPresenter navPresenter;
    /**
     * Prefix for the failure log line written when the nav list request fails.
     */
    private final String tag = HomeMainFragment.class.getSimpleName();

    @Override
    public h createHolder() {
        return new HomeMainContentHolder(getContext(), this
                , getChildFragmentManager());
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        pageTag = "home";
        navPresenter = new HomeNavPresenter();
        isMainPage = true;
        // Loading starts as soon as the fragment initialises, not lazily, and happens once per
        // onInit.
        loadNavList();
    }

    private void loadNavList() {
        // If data is already present, it is applied again and no request is sent.
        if (hasData()) {
            setData(data);
        } else {
            navPresenter.requestNavList(new NetworkManager.NetworkListener() {
                @Override
                public void onSuccess(Object result, String msg) {
                    onNavListLoaded((HomeNavListBean) result, msg);
                }

                public void onNavListLoaded(HomeNavListBean homeNavListBean
                        , String msg) {
                    // A null bean, a null navList or an empty navList all fall through to
                    // setData(null).
                    if (homeNavListBean != null
                            && homeNavListBean.navList != null
                            && !homeNavListBean.navList.isEmpty()) {
                        //只保留推荐、原创、时光号、影评、票房、预告片类型的项目
                        int type;
                        List<HomeNavItemBean> homeNavItemBeanList = new ArrayList<>();
                        for (int i = 0, t = homeNavListBean.navList.size();
                             i < t; i++) {
                            HomeNavItemBean bean = homeNavListBean.navList.get(i);
                            type = bean.getType();
                            // The kept types are exactly the ones HomeSubPagerAdapter has a case
                            // for. For example, a list with types [1, 6, 7, 8] becomes [1, 7],
                            // keeping the server's order.
                            if (type == 1 || type == 2 || type == 3 ||type == 4||type == 5 || type == 7) {
                                homeNavItemBeanList.add(bean);
                            }
                        }
                        // Clearing empties the list object the response came with, and the
                        // filtered copy then takes its place.
                        homeNavListBean.navList.clear();
                        homeNavListBean.setNavList(homeNavItemBeanList);
                        HomeMainFragment.this.setData(homeNavListBean);
                    } else {
                        HomeMainFragment.this.setData(null);
                    }
                }

                @Override
                public void onFailure(NetworkException e, String msg) {
                    HomeMainFragment.this.setData(null);
                    MLogWriter.e(tag, "loadHomeNavList onFailure msg::" + msg);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navPresenter.cancel();
    }

    @Override
    public void onHolderEvent(int eventType, Bundle data) {
        super.onHolderEvent(eventType, data);
        switch (eventType) {
            // The switch has no default, so other event types get only the base class handling.
            case 101:
                openQrScan();
                break;
            case 102:
                openSearch();
                break;
            case 103:
                trackTopNavEvent(data);
                break;
        }
    }

    private void trackTopNavEvent(Bundle data) {
        // The clicked function's name arrives from the holder under the "string_data" key.
        String funcName = data.getString("string_data");
        StatisticManager.getInstance().submit(createStatisticBean("topNav"
                , null, funcName, null, null, null, null));
    }

    /**
     * 打开二维码扫描界面
     */
    private void openQrScan() {
        // Declared final so the permission callback can pass its string form to the scanner. It is
        // submitted before permission is asked, so the click is logged even if the camera is
        // denied.
        final StatisticPageBean statisticBean = createStatisticBean("topNav"
                , "", "scanQR", "", "", "", null);
        StatisticManager.getInstance().submit(statisticBean);
        // QR scan and search send the same event id and differ only in the label.
        StatService.onEvent(context, "10059", "二维码");
        // Asks for the CAMERA permission and opens the scanner only in onGranted.
        Acp.getInstance(context).request(new AcpOptions.Builder()
                        .setPermissions(new String[]{Manifest.permission.CAMERA})
                        .build()
                , new AcpListener() {
                    @Override
                    public void onGranted() {
                        WebPageLauncher.startQrScan(HomeMainFragment.this.context, statisticBean.toString());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The denied list is printed with List.toString, so a single denial reads
                        // like "[android.permission.CAMERA]权限拒绝".
                        ToastUtil.showShortToast(HomeMainFragment.this.getContext().getApplicationContext(), permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * 打开搜索界面
     */
    private void openSearch() {
        StatService.onEvent(context, "10059", "搜索框");
        StatisticPageBean bean = createStatisticBean("topNav", "", "search", "", "", "", null);
        StatisticManager.getInstance().submit(bean);
        // context is cast to Activity, so this path requires the fragment's context to be an
        // Activity.
        WebPageLauncher.startSearch((Activity) context, bean.toString(), 0);
    }
}
