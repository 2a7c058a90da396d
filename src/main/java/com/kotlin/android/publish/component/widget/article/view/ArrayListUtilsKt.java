/*
 * Bounds-checked reads from a possibly null ArrayList that return null or a caller's default
 * instead of throwing.
 */
package com.kotlin.android.publish.component.widget.article.view;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class ArrayListUtilsKt {
    @Nullable
    
    public static final <T extends Object> T getOrNull(@Nullable ArrayList<T> list, int i) {
        return list == null ? null : (0 <= i && i < list.size() ? list.get(i) : null);
    }
    
    public static final <T extends Object> T getOrDefault(@Nullable ArrayList<T> list, int i, T defaultValue) {
        if (list == null) {
            return defaultValue;
        } else {
            T result = 0 <= i && i < list.size() ? list.get(i) : null;
            // A stored null counts the same as a missing index, so for a list [null, x] and i = 0
            // the result is defaultValue.
            return result != null ? result : defaultValue;
        }
    }
}
