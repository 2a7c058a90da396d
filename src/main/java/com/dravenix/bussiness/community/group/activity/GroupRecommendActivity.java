/*
 * Loads the recommended-group list page by page through GroupApi and hands each non-empty page to
 * the holder. pageIndex is the shared state: loadRecommendGroups advances it before every request
 * and steps it back when the request fails. The G0 override and the login event step back first,
 * so they fetch the current page again. Holder event 1010 does not step back, so it asks for the
 * next page. The pending request is cancelled in onDestroy.
 */
package com.dravenix.bussiness.community.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupListBean;
import com.dravenix.bussiness.community.group.holder.GroupRecommendHolder;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.frame.BaseFrameUIActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小组推荐列表界面
 */
public class GroupRecommendActivity extends BaseFrameUIActivity<GroupDetailBean, GroupRecommendHolder> {

    //0.0 启动界面
    public static void start(Context context, String statisticPageBean) {
        Intent intent = new Intent(context, GroupRecommendActivity.class);
        putRefer(context, statisticPageBean, intent);
        context.startActivity(intent);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("recommend");
        //1.0 开始加载推荐小组
        loadRecommendGroups();
    }

    //1.0 加载小组列表
    private GroupApi request = new GroupApi();
    /**
     * Number of the last page requested; it starts at 0, so the first request asks for page 1.
     */
    private int pageIndex;
    private int pageSize = 12;

    private void loadRecommendGroups() {
        //1.1 加载状态改变为加载中
        a(com.kk.taurus.uiframe.d.a_2.i);
        // Incremented before the call, so the request and its callbacks see the same page number.
        pageIndex++;
        request.getGroupList(pageIndex, pageSize, new NetworkManager.NetworkListener<GroupListBean>() {
            @Override
            public void onSuccess(GroupListBean data, String msg) {
                //1.2 加载状态改变为正常
                a(com.kk.taurus.uiframe.d.a_2.h);
                // A null body or an empty list leaves the holder untouched, but pageIndex stays
                // advanced.
                if (data != null && !CollectionUtils.isEmpty(data.list)) {
                    z0().setRecommendList(data.list);
                }
            }

            @Override
            public void onFailure(NetworkException<GroupListBean> e, String msg) {
                //1.3 加载状态改变为出错
                a(com.kk.taurus.uiframe.d.a_2.k);
                // Undoes the increment so the next attempt asks for the same page; a failure on
                // page 3 leaves pageIndex at 2.
                pageIndex--;
            }
        });
    }

    @Override
    protected void G0() {
        //退回一页后重新加载
        if (pageIndex > 0) {
            // The guard keeps pageIndex at zero or above. From 0 the reload still asks for page 1.
            // From 3 it drops to 2, and loadRecommendGroups raises it back to 3, so page 3 is
            // fetched again.
            pageIndex--;
        }
        loadRecommendGroups();
    }

    @Override
    protected boolean H0() {
        return true;
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    @Override
    public g o() {
        return new GroupRecommendHolder(this, this.trackingStats);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the shared GroupApi request when the activity is destroyed.
        request.cancel();
    }

    @Override
    public void onHolderEvent(int event, Bundle data) {
        super.onHolderEvent(event, data);
        // This path does not step pageIndex back first, so it requests the page after the last one
        // requested.
        if (event == 1010) {
            //2.0 重新加载数据
            loadRecommendGroups();
        }
    }

    //3.0 登录成功之后重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginEvent loginEvent) {
        // Same step-back as G0, so a login fetches the current page again rather than the next
        // one.
        if (pageIndex > 0) {
            pageIndex--;
        }
        loadRecommendGroups();
    }
}
