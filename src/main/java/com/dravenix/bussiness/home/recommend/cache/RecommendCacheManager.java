package com.dravenix.bussiness.home.recommend.cache;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedLogxBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The ids of the recommend items shown while the recommend page lives: made when it starts, dropped when it ends. */
public class RecommendCacheManager {

    private static Set<String> shownIds;

    public static void init() {
        shownIds = new HashSet<>();
    }

    public static void release() {
        shownIds = null;
    }

    public interface OnDislikeListener {
        void onDislike(HomeRecommendFeedLogxBean feedLogxBean);
    }

    /** A menu under the anchor with the reasons (logx) a reader may give for not liking item recommendId. */
    public static void showDislikePopup(Activity activity, View anchor, String recommendId,
                                        final List<HomeRecommendFeedLogxBean> logx, final OnDislikeListener listener) {
        if (activity == null || logx == null || logx.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(activity, anchor);
        for (int i = 0; i < logx.size(); i++) {
            menu.getMenu().add(0, i, i, logx.get(i).name);
        }
        menu.setOnMenuItemClickListener(menuItem -> {
            listener.onDislike(logx.get(menuItem.getItemId()));
            return true;
        });
        menu.show();
    }
}
