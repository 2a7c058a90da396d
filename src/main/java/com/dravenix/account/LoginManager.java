package com.dravenix.account;

import androidx.lifecycle.Observer;

import com.dravenix.beans.AccountDetailBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kotlin.android.app.router.liveevent.event.LoginState;
import com.kotlin.android.app.data.entity.user.ItemUser;
import com.kotlin.android.app.data.entity.user.MallUser;
import com.kotlin.android.user.UserManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login state for the Java screens: the app's one login, kept by the Kotlin
 * {@link UserManager} (logged in = a user and the session cookie).
 */
public class LoginManager {

    /** A change of the login: the user logged in (isLogin) or out. */
    public static class LoginEvent {
        public final boolean isLogin;

        public LoginEvent(boolean isLogin) {
            this.isLogin = isLogin;
        }
    }

    /** Hears the app's login state ("login_state" on the live event bus): a login, and every change of the user. */
    public interface LoginStateListener {
        void onLoginSuccess(LoginEvent event);

        void onUpdateUserInfo(LoginEvent event);
    }

    private static final LoginManager INSTANCE = new LoginManager();

    private final List<LoginStateListener> listeners = new CopyOnWriteArrayList<>();
    private Observer<LoginState> loginStateObserver;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Starts telling listener of the login changes (on the main thread, where the bus delivers). */
    public void addStateListener(LoginStateListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (loginStateObserver == null) {
            loginStateObserver = new Observer<LoginState>() {
                @Override
                public void onChanged(LoginState state) {
                    LoginEvent event = new LoginEvent(state != null && state.isLogin());
                    for (LoginStateListener l : listeners) {
                        if (event.isLogin) {
                            l.onLoginSuccess(event);
                        }
                        l.onUpdateUserInfo(event);
                    }
                }
            };
            LiveEventBus.get("login_state", LoginState.class).observeForever(loginStateObserver);
        }
    }

    public void addLoginStateListener(LoginStateListener listener) {
        addStateListener(listener);
    }

    public void removeStateListener(LoginStateListener listener) {
        listeners.remove(listener);
    }

    public void removeLoginStateListener(LoginStateListener listener) {
        removeStateListener(listener);
    }

    private static UserManager users() {
        return UserManager.getInstanceLazy();
    }

    public static boolean isLogin() {
        return users().isLoggedIn();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /** The logged-in user's account (bound phone, balance, member level ...). */
    public static UserManager getUserInfo() {
        return users();
    }

    public static UserManager getUser() {
        return users();
    }

    /** Keeps the user a sign-in answered (hasPassword: the account has a password). */
    public static void saveLoginUser(ItemUser user, boolean hasPassword) {
        users().flushData(user, hasPassword);
    }

    /** Keeps the mall's view of the user (balance, bound mobile ...) that the mall pay info carries. */
    public static void setUser(MallUser user) {
        users().flushMallUserData(user);
    }

    /** Keeps the signed-in user's account detail (name, picture, bound mobile, balance, recharge limit). */
    public static void setAccountDetail(AccountDetailBean detail) {
        if (detail == null || !isLogin()) {
            return;
        }
        MallUser user = new MallUser();
        user.setUserId(getUserId());
        user.setNickname(detail.getNickname());
        user.setHeadPic(detail.getHeadPic());
        user.setSex(users().getSex());
        user.setBalance(detail.getBalance());
        try {
            user.setRechargeMax(detail.getRechargeMax() == null ? 0 : Double.parseDouble(detail.getRechargeMax()));
        } catch (NumberFormatException e) {
            user.setRechargeMax(0);
        }
        user.setBindMobile(detail.getBindMobile());
        setUser(user);
    }

    public static UserManager getAccount() {
        return users();
    }

    public static UserManager getAccountDetail() {
        return users();
    }

    /** The user's id, 0 when logged out. */
    public static long getUserId() {
        return users().getUserId();
    }

    public static String getNickname() {
        return users().getNickname();
    }

    public static String getUserNickname() {
        return getNickname();
    }

    /** Address of the user's head picture (null when there is none). */
    public static String getHeadUrl() {
        return users().getHeadPic();
    }

    public static String getHeadImage() {
        return getHeadUrl();
    }

    public static String getHeadImg() {
        return getHeadUrl();
    }

    public static String getUserHeadImg() {
        return getHeadUrl();
    }

    public static String getUserHeadUrl() {
        return getHeadUrl();
    }

    public static String getUserImage() {
        return getHeadUrl();
    }
}
