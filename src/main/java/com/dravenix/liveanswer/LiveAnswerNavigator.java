package com.dravenix.liveanswer;

import android.content.Context;

import com.dravenix.liveanswer.bean.LiveAnswerHomeBean;
import com.dravenix.liveanswer.bean.LiveAnswerInitInfoBean;

/**
 * Opens the live quiz's screens: the live room (the landscape one for a landscape show), the
 * user's prizes and the rank lists.
 */
public class LiveAnswerNavigator {

    public static void startLiveAnswer(Context context, LiveAnswerHomeBean homeBean) {
        if (homeBean.hasLiveQaInfo()
                && homeBean.liveQaInfo.viewType == LiveAnswerInitInfoBean.SCREEN_ORIENTATION_LANDSCAPE) {
            LandLAActivity.start2(context, homeBean);
        } else {
            LiveAnswerActivity.start2(context, homeBean);
        }
    }

    public static void startMyAward(Context context, String code) {
        MyPrizeActivity.start(context, code);
    }

    public static void startTopList(Context context) {
        RankListActivity.start(context);
    }
}
