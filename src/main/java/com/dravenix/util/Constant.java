package com.dravenix.util;

import com.dravenix.account.LoginManager;
import com.dravenix.beans.AccountDetailBean;
import com.dravenix.beans.Photo;
import com.dravenix.beans.PullAdvWordList;
import com.dravenix.beans.SimpleMovieBean;
import com.dravenix.beans.UnreadMessageBean;
import com.dravenix.beans.UpdateVerBean;
import com.dravenix.bussiness.location.bean.ChangeCitySortBean;
import com.dravenix.bussiness.location.bean.LocationRawBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The running state the old movie screens share: the located and chosen city, the user's account,
 * the movies and pictures handed from one screen to the next. The login flag follows the app's
 * login (LoginManager).
 */
public class Constant {

    /** Intent extra: the page id (ActivityIds) to open once the user has logged in. */
    public static final String KEY_TARGET_ACTIVITY_ID = "key_target_activity_id";
    /** Page id of the user's want-to-see movies (ActivityIds). */
    public static final String GOTO_WANTSEE_MOVIE = "880002";

    public static LocationRawBean locationCity;
    public static String locationCityId;
    public static String locationCityName;
    public static String normalCityId;
    public static String normalCityName;
    public static ArrayList<ChangeCitySortBean> changeCitySortBeans;

    public static boolean isLogin = LoginManager.isLogin();
    public static AccountDetailBean userInfo;
    public static UnreadMessageBean UNREADMESSAGEBEAN;
    public static String email;

    public static List<SimpleMovieBean> simpleMovieList;
    public static List<Photo> photoList;
    public static ArrayList<PullAdvWordList> pullAdvwordList;
    public static UpdateVerBean updateVersion;

    /** The side menu's selected entry (1 the main screen). */
    public static int menuTag;
    public static long app_start_time;
    public static long newActivitiesTime;
    public static boolean showNewTip;
    public static boolean FROM_NAV_MAIN;

    static {
        LoginManager.getInstance().addStateListener(new LoginManager.LoginStateListener() {
            @Override
            public void onLoginSuccess(LoginManager.LoginEvent event) {
                isLogin = true;
            }

            @Override
            public void onUpdateUserInfo(LoginManager.LoginEvent event) {
                isLogin = event.isLogin;
            }
        });
    }
}
