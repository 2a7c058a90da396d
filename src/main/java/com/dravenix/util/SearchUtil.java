package com.dravenix.util;

import com.dravenix.beans.SearchHistorySingleBean;
import com.frame.activity.FrameApplication;
import com.frame.utils.PrefsManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The browse history (what was opened from a search), kept in the preferences, newest first. */
public class SearchUtil {
    private static final String KEY_BROWSE_HISTORIES = "search_browse_histories";
    private static final int MAX_BROWSE_HISTORIES = 10;

    /** Puts the entry first; an older entry of the same type and id goes, the oldest beyond ten go. */
    public static void saveSearchBrowseHistories(SearchHistorySingleBean bean) {
        PrefsManager prefs = FrameApplication.getInstance().getPrefsManager();
        List<SearchHistorySingleBean> list = new Gson().fromJson(prefs.getString(KEY_BROWSE_HISTORIES),
                new TypeToken<List<SearchHistorySingleBean>>() { }.getType());
        List<SearchHistorySingleBean> histories = new ArrayList<>();
        histories.add(bean);
        for (int i = 0; list != null && i < list.size() && histories.size() < MAX_BROWSE_HISTORIES; i++) {
            SearchHistorySingleBean old = list.get(i);
            if (old.getType() != bean.getType() || !String.valueOf(old.getId()).equals(bean.getId())) {
                histories.add(old);
            }
        }
        prefs.putString(KEY_BROWSE_HISTORIES, new Gson().toJson(histories));
    }
}
