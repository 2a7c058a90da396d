package com.dravenix.liveanswer.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.dravenix.base.share.MErrorModel;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 答题页面的状态检查：页面是否已关闭（异步回调到达时不再更新界面），以及网络是否连上
 */
public class ActivityStateHelper {

    /** The context is gone: null, or an activity that is finishing or destroyed. */
    public static boolean isContextInvalid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /** The fragment is no longer shown: not added, being removed, or its host is gone. */
    public static boolean isFragmentInvalid(Fragment fragment) {
        return fragment == null || !fragment.isAdded() || fragment.isRemoving() || fragment.isDetached()
                || isContextInvalid(fragment.getActivity());
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    private static long lastClickTime;

    /** A tap within interval ms of the last one that passed (any screen's). */
    public static boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** The date is today (in the device's time zone). */
    public static boolean isToday(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /** Tells the user how a share ended: code 0 is done, else the share's message. */
    public static void handleShareResult(Activity activity, SharePlatform platform, MErrorModel result) {
        if (isContextInvalid(activity) || result == null) {
            return;
        }
        MToastUtils.showShortToast(result.code == 0 ? activity.getString(R.string.la_share_success) : result.msg);
    }
}
