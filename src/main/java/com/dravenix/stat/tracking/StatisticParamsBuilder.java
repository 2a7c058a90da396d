package com.dravenix.stat.tracking;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the business parameters of a statistics event: starts from a copy of the page's base
 * parameters (if any), takes more with put, and hands out a copy with build.
 */
public class StatisticParamsBuilder<K, V> {

    private final Map<K, V> params = new HashMap<>();

    public StatisticParamsBuilder() {
    }

    public StatisticParamsBuilder(Map<K, V> base) {
        if (base != null) {
            params.putAll(base);
        }
    }

    public StatisticParamsBuilder<K, V> put(K key, V value) {
        params.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        return new HashMap<>(params);
    }
}
