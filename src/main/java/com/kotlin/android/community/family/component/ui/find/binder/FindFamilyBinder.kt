package com.kotlin.android.community.family.component.ui.find.binder

/**
 * 发现页的推荐家族一行（[FindFamilyRecommendItemBinder] 的另一个名字）
 */
typealias FindFamilyBinder = FindFamilyRecommendItemBinder
