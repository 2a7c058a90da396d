package com.dravenix.bussiness.videotab.videorecommend;

import android.content.Context;
import android.text.TextUtils;

import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;
import com.dravenix.common.utils.PrefsManager;
import com.google.gson.Gson;

/** The last page of recommended videos the video tab was given, kept to show at the next start. */
public class VideoRecommendCache {

    private static final String KEY = "video_recommend_cache";

    public interface Callback {
        void onLoaded(VideoRecommendBean cacheBean);
    }

    /** Hands the cached page (marked isCache) to the callback, or null when none is kept. */
    public static void load(Context context, Callback callback) {
        String json = PrefsManager.get(context).getString(KEY);
        VideoRecommendBean bean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, VideoRecommendBean.class);
        if (bean != null) {
            bean.isCache = true;
        }
        callback.onLoaded(bean);
    }

    public static void save(Context context, VideoRecommendBean bean) {
        PrefsManager.get(context).putString(KEY, new Gson().toJson(bean));
    }
}
