/*
 * Builds the group square from two requests sent at the same time on one GroupApi. The first
 * fetches page 1 of the group list with five entries, for the header. The second fetches groups
 * grouped by category. reloadSquare clears the holder and starts both requests, and the t0
 * override, the G0 override and the login event all go through it. Only the category reply calls
 * a(...) with a_2.h or a_2.k, so the header's outcome never decides that state. The replies can
 * arrive in either order.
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
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupListBean;
import com.dravenix.bussiness.community.group.bean.GroupSquareGroupsByCategory;
import com.dravenix.bussiness.community.group.holder.GroupSquareHolder;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.frame.BaseFrameUIActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小组广场页面：显示小组列表和分类
 * 1，加载小组列表和分类
 * 2，登录成功之后重新加载数据
 */
public class GroupSquareActivity extends BaseFrameUIActivity<GroupDetailBean, GroupSquareHolder> {

    //0.0 启动界面
    public static void start(Context context, String statisticPage) {
        Intent intent = new Intent(context, GroupSquareActivity.class);
        putRefer(context, statisticPage, intent);
        context.startActivity(intent);
    }

    //1.0 网络请求类
    private GroupApi request = new GroupApi();

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("groupSquare");
    }

    @Override
    protected void G0() {
        // The base G0 runs first, then the square is rebuilt.
        super.G0();
        reloadSquare();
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
        return new GroupSquareHolder(this, this.trackingStats);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the shared GroupApi request, which carries both square requests.
        request.cancel();
    }

    //2.0 加载小组列表
    private void loadSquareGroups() {
        // Fixed request: page 1 with five groups; the square shows no other pages.
        request.getGroupList(1, 5, new NetworkManager.NetworkListener<GroupListBean>() {
            @Override
            public void onSuccess(GroupListBean data, String msg) {
                z0().addHeader(data);
            }

            @Override
            public void onFailure(NetworkException<GroupListBean> e, String msg) {
                // On failure the holder still gets a call, with null, so it always receives either
                // data or null for the header.
                z0().addHeader(null);
            }
        });
    }

    //3 加载分类
    private void loadCategories() {
        request.getGroupsByCategory(new NetworkManager.NetworkListener<GroupSquareGroupsByCategory>() {
            @Override
            public void onSuccess(GroupSquareGroupsByCategory data, String msg) {
                // The category reply alone chooses a_2.h on success or a_2.k on failure.
                a(com.kk.taurus.uiframe.d.a_2.h);
                z0().addCategories(data);
            }

            @Override
            public void onFailure(NetworkException<GroupSquareGroupsByCategory> e, String msg) {
                a(com.kk.taurus.uiframe.d.a_2.k);
            }
        });
    }

    @Override
    protected void t0() {
        // super.t0 runs before the square is rebuilt.
        super.t0();
        reloadSquare();
    }

    //5.0 登录成功之后重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginEvent loginEvent) {
        // A login rebuilds the whole square from scratch.
        reloadSquare();
    }

    private void reloadSquare() {
        // Set before either request starts; only the category reply replaces it.
        a(com.kk.taurus.uiframe.d.a_2.i);
        // Cleared before both requests start, so header and categories are added to an empty
        // holder, whichever reply arrives first.
        z0().clearItems();
        loadSquareGroups();
        loadCategories();
    }
}
