/*
 * Chooses a view type for the item at a given adapter position; results are annotated as
 * non-negative.
 */
package com.kotlin.android.bind;

import androidx.annotation.IntRange;

public interface ViewTypeResolver<T> {
    @IntRange(from = 0)
    int resolveViewType(int position, T item);
}
