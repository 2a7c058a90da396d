/*
 * Runs a group search each time the search bar text changes and shows the results in the holder.
 * The holder receives the activity as its text listener, and every change flows into search.
 * search records the text in keyWord, then cancels the shared GroupApi request before starting a
 * new one or clearing the list. Login and logout events replay the recorded keyword through the
 * same method. Join-status events are passed straight to the holder, and the request is cancelled
 * on destroy.
 */
package com.dravenix.bussiness.community.group.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupListBean;
import com.dravenix.bussiness.community.group.holder.GroupSearchHolder;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.dravenix.event.entity.GroupJoinStatusChangedEvent;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.frame.BaseFrameUIActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小组搜索
 * 1，搜索框内容改变，请求网络搜索
 * 2，刷新界面：关键字为空或请求失败时清空结果；否则显示列表
 * 3，加入小组状态变化后，刷新界面
 */
public class GroupSearchActivity extends BaseFrameUIActivity<GroupDetailBean, GroupSearchHolder> implements SearchBarView.OnTextChangedListener {

    //0.0 启动界面
    public static void start(Context context, String statisticPageBean) {
        Intent intent = new Intent(context, GroupSearchActivity.class);
        putRefer(context, statisticPageBean, intent);
        context.startActivity(intent);
    }

    //1.0 网络请求类
    private GroupApi request = new GroupApi();

    @Override
    public g o() {
        // The activity passes itself as the third argument; it implements
        // SearchBarView.OnTextChangedListener.
        return new GroupSearchHolder(this, this.trackingStats, this);
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    @Override
    protected boolean H0() {
        return true;
    }

    /**
     * Only the new text is used; start, before and count are ignored.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //2.0响应关键字变化，更新UI
        search(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        request.cancel();
    }

    /**
     * Last text given to search, null when that text was null. Login and logout handlers replay
     * it.
     */
    private String keyWord;

    private void search(CharSequence s) {
        // The text is recorded before the empty check, so an empty keyword is remembered too, and
        // a later replay clears the list again.
        keyWord = s == null ? null : s.toString();
        // An empty or null keyword never goes to the network; it cancels any pending search and
        // clears the list.
        if (!TextUtils.isEmpty(s)) {
            // The previous search on this GroupApi is cancelled before the new one is issued, so
            // typing quickly does not start one request per keystroke on top of each other.
            request.cancel();
            //3.0 网络请求搜索
            request.searchGroups(String.valueOf(s), new NetworkManager.NetworkListener<GroupListBean>() {
                @Override
                public void onSuccess(GroupListBean data, String msg) {
                    //4.0 搜索结果界面更新
                    z0().showResults(data);
                }

                @Override
                public void onFailure(NetworkException<GroupListBean> e, String msg) {
                    // On failure the server message is shown and the list is emptied, the same end
                    // state as an empty keyword.
                    MToastUtils.showShortToast(msg);
                    z0().clearResults();
                }
            });
        } else {
            request.cancel();
            z0().clearResults();
        }
    }

    //5.0 加入小组事件处理，更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinStatusEvent(GroupJoinStatusChangedEvent event) {
        // The holder updates its own rows from the event.
        z0().onJoinStatusChanged(event);
    }

    //6.0 登录成功之后重新搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginEvent loginEvent) {
        // keyWord may be null or empty, and search() then cancels any pending search and clears
        // the results.
        search(keyWord);
    }

    //7.0 登出成功之后重新搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutStatusEvent(LogoutEvent logoutEvent) {
        // Logout replays the keyword just as login does.
        search(keyWord);
    }
}
