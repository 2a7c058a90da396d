/*
 * Keeps the release reminders as one list in the file cache under KEY; each call reads the list
 * afresh through all(), and add and remove change that copy and write the whole list back only
 * when it changed.
 */
package com.dravenix.util;

import com.dravenix.beans.RemindBean;
import com.dravenix.common.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The movies the user asked to be reminded of at their release, kept in the file cache so the
 * lists show which ones are set (the callers schedule the alarm themselves).
 */
public class ReleaseReminder {

    private static final String KEY = "release_reminders";
    private static final ReleaseReminder INSTANCE = new ReleaseReminder();

    public static ReleaseReminder getInstance() {
        return INSTANCE;
    }

    private ReleaseReminder() {
    }

    @SuppressWarnings("unchecked")
    private List<RemindBean> all() {
        Object kept = CacheManager.getInstance().getFileCacheNoClean(KEY);
        // Anything but a List under the key reads as empty; the copy lets callers change the list
        // without touching what the cache returned.
        return kept instanceof List ? new ArrayList<>((List<RemindBean>) kept) : new ArrayList<RemindBean>();
    }

    /**
     * A bean whose movie id is already kept is dropped, so each movie appears at most once.
     */
    public synchronized void add(RemindBean bean) {
        List<RemindBean> all = all();
        if (indexOf(all, bean.getMovieId()) < 0) {
            all.add(bean);
            CacheManager.getInstance().putFileCacheNoClean(KEY, all);
        }
    }

    public synchronized boolean contains(String movieId) {
        return indexOf(all(), movieId) >= 0;
    }

    public synchronized void remove(String movieId) {
        List<RemindBean> all = all();
        int index = indexOf(all, movieId);
        if (index >= 0) {
            all.remove(index);
            CacheManager.getInstance().putFileCacheNoClean(KEY, all);
        }
    }

    /**
     * Position of the first bean with that movie id, or -1; add, contains and remove all match by
     * this id alone.
     */
    private static int indexOf(List<RemindBean> all, String movieId) {
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getMovieId().equals(movieId)) {
                return i;
            }
        }
        return -1;
    }
}
