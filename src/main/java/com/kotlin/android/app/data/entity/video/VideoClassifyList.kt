/*
 * Data object for the categories offered when publishing a video, each an id and name.
 */
package com.kotlin.android.app.data.entity.video

import com.kotlin.android.app.data.ProguardRule

/**
 * 视频发布可选的分类：[Classify.id] 分类 id，[Classify.name] 分类名
 */
data class VideoClassifyList(
    var list: List<Classify>? = null
) : ProguardRule {

    /**
     * One category; id defaults to 0 when absent.
     */
    data class Classify(
        var id: Long = 0L,
        var name: String? = null
    ) : ProguardRule
}
