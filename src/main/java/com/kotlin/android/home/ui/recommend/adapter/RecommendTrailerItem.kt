/*
 * Wraps one trailer with a visibility flag and forwards view events to a callback supplied by its
 * creator.
 */
package com.kotlin.android.home.ui.recommend.adapter

import android.view.View
import com.kotlin.android.home.ui.recommend.bean.TrailerItem

/**
 * 推荐页预告片列表（item_trailer）中的一个预告片：[isVisible] 时显示分隔条与标签，点击交给 [onAttach]
 */
class RecommendTrailerItem(
    val trailerItem: TrailerItem,
    val isVisible: Boolean,
    private val onAttach: (View) -> Unit
) {
    fun dispatchAttach(view: View) {
        onAttach(view)
    }
}
