/*
 * Keeps the seen items as one list of id and type pairs in the file cache under KEY; save reads it
 * through getAll, adds to a copy and writes the whole list back, synchronized on the single
 * instance.
 */
package com.dravenix.util;

import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.common.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The items the user has opened, kept in the file cache so the lists can show them as seen.
 */
public class SaveSeenRecommendId {

    private static final String KEY = "seen_recommend_ids";
    private static final SaveSeenRecommendId INSTANCE = new SaveSeenRecommendId();

    public static SaveSeenRecommendId getInstance() {
        return INSTANCE;
    }

    private SaveSeenRecommendId() {
    }

    @SuppressWarnings("unchecked")
    public synchronized List<SaveSeenRecommendBean> getAll() {
        Object kept = CacheManager.getInstance().getFileCacheNoClean(KEY);
        // Anything but a List under the key reads as a new empty list.
        return kept instanceof List ? (List<SaveSeenRecommendBean>) kept : new ArrayList<SaveSeenRecommendBean>();
    }

    /**
     * A pair is new only when no kept bean has both the same id and the same type, so one id under
     * two types is kept twice; a known pair writes nothing.
     */
    public synchronized void save(String id, String type) {
        List<SaveSeenRecommendBean> all = new ArrayList<>(getAll());
        for (SaveSeenRecommendBean bean : all) {
            if (bean.getId().equals(id) && bean.getType().equals(type)) {
                return;
            }
        }
        all.add(new SaveSeenRecommendBean(id, type));
        CacheManager.getInstance().putFileCacheNoClean(KEY, all);
    }
}
