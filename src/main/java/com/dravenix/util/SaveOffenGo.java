/*
 * Keeps the often-gone cinemas as one list in the file cache under KEY; add and remove read it
 * through getAll, change a copy and write the whole list back, and synchronized keeps those steps
 * from interleaving on the single instance.
 */
package com.dravenix.util;

import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.common.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The cinemas the user marked as often gone to, kept in the file cache so the cinema lists can
 * show and merge them.
 */
public class SaveOffenGo {

    private static final String KEY = "offen_go_cinemas";
    private static final SaveOffenGo INSTANCE = new SaveOffenGo();

    public static SaveOffenGo getInstance() {
        return INSTANCE;
    }

    private SaveOffenGo() {
    }

    @SuppressWarnings("unchecked")
    public synchronized List<CinemaOffenGoBean> getAll() {
        Object kept = CacheManager.getInstance().getFileCacheNoClean(KEY);
        // Returns the cached list as it is, or a new empty list when nothing, or not a List, is
        // kept under the key.
        return kept instanceof List ? (List<CinemaOffenGoBean>) kept : new ArrayList<CinemaOffenGoBean>();
    }

    public synchronized void add(CinemaOffenGoBean cinema) {
        List<CinemaOffenGoBean> all = new ArrayList<>(getAll());
        for (CinemaOffenGoBean bean : all) {
            // A cinema whose id is already kept leaves the list and the cache untouched.
            if (bean.getId() == cinema.getId()) {
                return;
            }
        }
        all.add(cinema);
        CacheManager.getInstance().putFileCacheNoClean(KEY, all);
    }

    public synchronized void remove(String id) {
        List<CinemaOffenGoBean> all = new ArrayList<>(getAll());
        // Walking from the end keeps the lower indices in place as entries are removed; every
        // entry whose id as text equals id goes, so an id printing as 12 matches "12".
        for (int i = all.size() - 1; i >= 0; i--) {
            if (String.valueOf(all.get(i).getId()).equals(id)) {
                all.remove(i);
            }
        }
        CacheManager.getInstance().putFileCacheNoClean(KEY, all);
    }
}
