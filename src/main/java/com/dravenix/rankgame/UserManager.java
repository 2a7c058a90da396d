package com.dravenix.rankgame;

import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;

/**
 * 排位赛的用户会话：页面统计的上报
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void uploadStatistic(StatisticPageBean bean) {
        StatisticManager.getInstance().report(bean);
    }
}
