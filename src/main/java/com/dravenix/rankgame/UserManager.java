/*
 * Process-wide holder of one rank-game session: setters record the player and source given when
 * the game opens, and the getters fall back to the logged-in user's id, nickname and avatar while
 * those are unset. A count of open main screens clears the session when it returns to zero.
 * Statistics pass straight to StatisticManager.
 */
package com.dravenix.rankgame;

import android.content.Context;
import android.text.TextUtils;

import com.dravenix.account.LoginManager;
import com.frame.activity.FrameApplication;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.PageJumper;
import com.dravenix.statistic.large.bean.StatisticPageBean;

/**
 * 排位赛的用户会话：页面统计的上报
 */
public class UserManager {

    /**
     * Created eagerly when the class loads; every caller shares this one instance.
     */
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private String from;
    private GRefer refer;
    private long userId;
    private String userName;
    private String userAvatar;
    /** 首页（GMainActivity）开着的个数 */
    private int mainCount;

    public void uploadStatistic(StatisticPageBean bean) {
        StatisticManager.getInstance().report(bean);
    }

    public void reportStatistic(StatisticPageBean bean) {
        uploadStatistic(bean);
    }

    /** 进入的渠道 */
    public void setFrom(String from) {
        this.from = from;
    }

    public void setRefer(GRefer refer) {
        this.refer = refer;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    /** 打开时给出的玩家，没有给出时为登录的用户 */
    public long getUserId() {
        // A stored 0 counts as unset and falls back to the login id.
        return userId != 0 ? userId : LoginManager.getUserId();
    }

    public String getNickName() {
        // An empty or null stored name counts as unset, like the avatar below.
        return !TextUtils.isEmpty(userName) ? userName : LoginManager.getNickname();
    }

    public String getAvatarUrl() {
        return !TextUtils.isEmpty(userAvatar) ? userAvatar : LoginManager.getHeadUrl();
    }

    public void onMainCreate() {
        mainCount++;
    }

    /** 最后一个首页关掉时，这次的玩家与来源作废 */
    public void onMainDestroy() {
        // The count never goes below zero: e.g. two creates then two destroys reset on the second
        // destroy, and a third destroy at 0 changes nothing.
        if (mainCount > 0 && --mainCount == 0) {
            from = null;
            refer = null;
            userId = 0;
            userName = null;
            userAvatar = null;
        }
    }

    /** 打开规则、活动等页面的链接 */
    public void openUrl(String url) {
        // Uses the application context, not an activity, and does nothing for an empty link.
        Context context = FrameApplication.getInstance();
        if (context != null && !TextUtils.isEmpty(url)) {
            new PageJumper().jump(context, url, -1, null, -1, false, false, null);
        }
    }
}
