package com.dravenix.liveanswer;

import android.content.Context;

import com.dravenix.account.LoginManager;
import com.dravenix.applink.AppLinkRouter;
import com.dravenix.liveanswer.bean.LAUserInfoBean;
import com.dravenix.liveanswer.event.HostLoginSucEvent;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.Navigator;
import com.frame.activity.FrameApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播答题的会话状态（一场答题共用一份），以及答题页面与宿主 App 之间的桥：登录、当前用户、
 * 打开网页和 App 内页面、统计。
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    /**
     * 答题页以横屏方式打开
     */
    public boolean landscape;

    /** 宿主 App 的用户类型（"17" 的宿主把订单页作为网页打开；本 App 用自己的页面） */
    public String userType = "";

    /** 按 {"pageType": ...} 打开 App 内页面 */
    public final JumpHelper jumpHelper = new JumpHelper();

    public static class JumpHelper {
        public void jump(String pageJson) {
            AppLinkRouter.navigate(context(), pageJson, null);
        }
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** Told when the quiz's home starts and ends loading its data (none in this app). */
    public LoadingCallback loadingCallback;

    /** Tells the quiz's screens of the host app's login (HostLoginSucEvent) while one is open. */
    private final LoginManager.LoginStateListener loginListener = new LoginManager.LoginStateListener() {
        @Override
        public void onLoginSuccess(LoginManager.LoginEvent event) {
            EventBus.getDefault().post(new HostLoginSucEvent());
        }

        @Override
        public void onUpdateUserInfo(LoginManager.LoginEvent event) {
        }
    };

    public void attach() {
        LoginManager.getInstance().addStateListener(loginListener);
    }

    public void detach() {
        LoginManager.getInstance().removeStateListener(loginListener);
    }

    /** Sends a page statistic of the quiz pages. */
    public void report(StatisticPageBean bean) {
        StatisticManager.getInstance().report(bean);
    }

    public void uploadStatistic(StatisticPageBean bean) {
        report(bean);
    }

    public void track(StatisticPageBean bean) {
        report(bean);
    }

    public boolean isLogin() {
        return LoginManager.isLogin();
    }

    /** Whether the user is signed in; if not and toLogin is set, the sign-in page opens. */
    public boolean checkLogin(boolean toLogin) {
        if (isLogin()) {
            return true;
        }
        if (toLogin) {
            Navigator.startLogin(context(), null);
        }
        return false;
    }

    /** The signed-in user (id, nickname, head picture). */
    public LAUserInfoBean getUserInfo() {
        LAUserInfoBean info = new LAUserInfoBean();
        info.uid = LoginManager.getUserId();
        info.nickname = LoginManager.getNickname();
        info.avatarUrlPic = LoginManager.getHeadUrl();
        return info;
    }

    /** Opens a web page of the quiz (coupons, orders). */
    public void openUrl(String url) {
        Navigator.startWebView(context(), url, null, null);
    }

    private static Context context() {
        return FrameApplication.getInstance();
    }
}
