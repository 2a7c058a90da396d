/*
 * Drives the game tab. When the user is logged in it loads the player's game info and passes it to
 * a TabGameHolder through setUserInfo; otherwise it shows the logged-out state. Loading runs on
 * the first lazy load, after the login screen returns, and on EventBus login and refresh events. A
 * logout event resets the holder to the logged-out state. The holder's login tap reaches
 * onHolderEvent as what == 100, which opens LoginActivity for a result. Every load uses
 * gamePresenter, so onCreate must have run before any load.
 */
package com.dravenix.bussiness.game;

import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.game.bean.HomeGameBean;
import com.dravenix.bussiness.game.holder.TabGameHolder;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.rankgame.bean.GPlayInfoBean;
import com.dravenix.rankgame.event.RefreshDataEvent;
import com.dravenix.rankgame.presenter.GamePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 最美记忆时光解谜闯关小游戏
 */

public class TabGameFragment extends BaseFrameUIFragment<HomeGameBean, TabGameHolder> {


    /**
     * Created in onCreate; loadGameInfo dereferences it on every call.
     */
    private GamePresenter gamePresenter;

    /**
     * 页面统计
     */
    public void trackPage() {
        pageStatistic.setPageLabel("game");
    }

    /**
     * trackPage runs here and again in onCreate; both calls set the same label.
     */
    public static TabGameFragment newInstance() {
        TabGameFragment tabGameFragment = new TabGameFragment();
        tabGameFragment.trackPage();
        return tabGameFragment;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * Only a logged-in user triggers the request; otherwise setUserInfo(true, null) shows the
     * login prompt right away.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (LoginManager.isLogin()) {
            loadGameInfo();
        } else {
            J().setUserInfo(true, null);
        }
    }

    /**
     * On success with a non-null result, the holder is filled through setUserInfo(false, result).
     * A null result returns early and leaves the view as it was. On failure, the message passed
     * with the failure is shown as a short toast.
     */
    private void loadGameInfo() {
        a(a_2.i);
        gamePresenter.requestPlayInfo(new NetworkManager.NetworkListener<GPlayInfoBean>() {
            @Override
            public void onSuccess(GPlayInfoBean result, String showMsg) {
                a(a_2.h);
                if (result == null) {
                    return;
                }
                J().setUserInfo(false, result);
            }

            @Override
            public void onFailure(NetworkException<GPlayInfoBean> e, String showMsg) {
                a(a_2.h);
                MToastUtils.showShortToast(showMsg);
            }
        });
    }

    @Override
    public g o() {
        return new TabGameHolder(getContext());
    }

    private static final int REQUEST_CODE_LOGIN = 100;

    /**
     * 100 matches TabGameHolder.REQUEST_CODE_LOGIN. The same value is reused as the request code,
     * so onActivityResult can recognise the return from LoginActivity.
     */
    @Override
    public void onHolderEvent(int what, Bundle bundle) {
        super.onHolderEvent(what, bundle);
        if (what == REQUEST_CODE_LOGIN) {
            Intent it = new Intent(getContext(), LoginActivity.class);
            startActivityForResult(it, REQUEST_CODE_LOGIN);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPage();
        gamePresenter = new GamePresenter();
    }

    /**
     * Reloads for any resultCode, so a cancelled login also triggers a request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN) {
            loadGameInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These run on the main thread, so they can update the holder's views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        loadGameInfo();
    }

    /**
     * Logout only resets the view; the last loaded info is not cleared from the holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        J().setUserInfo(true, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRreshData(RefreshDataEvent event) {
        loadGameInfo();
    }

}
