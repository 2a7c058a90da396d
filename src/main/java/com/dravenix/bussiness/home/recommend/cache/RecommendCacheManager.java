package com.dravenix.bussiness.home.recommend.cache;

import java.util.HashSet;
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
}
