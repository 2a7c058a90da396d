/*
 * Null-tolerant checks on collections: null counts as empty and has size 0.
 */
package com.dravenix.base.utils;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

    /**
     * Short-circuits, so isEmpty is never called on a null collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
