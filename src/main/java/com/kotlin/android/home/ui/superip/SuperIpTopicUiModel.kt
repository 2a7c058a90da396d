package com.kotlin.android.home.ui.superip

import com.kotlin.android.app.data.entity.home.HomeSuperIpTopicVo

/**
 * 一个分类的话题列表状态
 */
data class SuperIpTopicUiModel(
    val ipType: String,
    val topics: List<HomeSuperIpTopicVo>,
    val hasMore: Boolean,
    val loaded: Boolean
)
