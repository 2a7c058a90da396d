/*
 * Lists the current user's groups, twenty per page. loadGroups(false) is the full reload used by
 * onResume and error retry: it shows the loading state and restarts from page 1. loadGroups(true)
 * comes from load-more and fetches the next page without changing the page state. Both pass
 * isRefresh to the holder's updateGroups, and a failure rolls pageIndex back.
 */
package com.dravenix.bussiness.community.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.DefaultViewFactory;
import com.kk.taurus.uiframe.v.ViewFactory;
import com.kk.taurus.uiframe.v.ViewHolder;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.MyGroupListBean;
import com.dravenix.bussiness.community.group.holder.GroupMyHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class GroupMyActivity extends BaseFrameUIActivity<GroupDetailBean, GroupMyHolder>
        implements OnLoadMoreListener {

    private GroupApi groupApi = new GroupApi();
    /**
     * Last requested page. It starts at 0 and is reset to 0 before each full reload, so the first
     * request asks for page 1.
     */
    private int pageIndex;

    /**
     * @param context    目标界面所在的context
     */
    public static void start(Context context, String title, boolean isSelected) {
        Intent intent = new Intent(context, GroupMyActivity.class);
        BaseFrameUIActivity.putBaseExtras(context, title, intent);
        intent.putExtra("isSelected", isSelected);
        context.startActivity(intent);
    }

    private void loadGroups(boolean isRefresh) {
        // Example: after page 2 has loaded, load-more raises pageIndex to 3. If that request
        // fails, pageIndex drops back to 2 and the footer is finished as failed. A failed full
        // reload shows the error page instead.
        boolean showLoading = !isRefresh;
        if (showLoading) {
            setPageState(LoadState.LOADING);
            pageIndex = 0;
        }
        pageIndex++;
        groupApi.getMyGroups(pageIndex, 20, new NetworkManager.NetworkListener<MyGroupListBean>() {
            @Override
            public void onSuccess(MyGroupListBean result, String showMsg) {
                // Only a full reload set the loading state, so only a full reload switches back to
                // content.
                if (showLoading)
                    GroupMyActivity.this.setPageState(LoadState.CONTENT);
                getContentHolder().updateGroups(isRefresh, result);
            }

            @Override
            public void onFailure(NetworkException<MyGroupListBean> error, String showMsg) {
                pageIndex--;
                if (showLoading)
                    GroupMyActivity.this.setPageState(LoadState.ERROR);
                else {
                    getContentHolder().getRefreshLayout().finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        loadGroups(false);
    }

    @Override
    public ViewHolder onCreateContentHolder() {
        return new GroupMyHolder(this, tracker, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        groupApi.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, so pages loaded earlier are fetched
        // again from the start.
        loadGroups(false);
    }

    @Override
    protected ViewFactory onCreateViewFactory() {
        return new DefaultViewFactory(this, this, this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setPageLabel("myGroup");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGroups(true);
    }
}
