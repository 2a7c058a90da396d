@file:JvmName("PopupBonusSceneKt")

package com.kotlin.android.app.data.entity.bonus

/**
 * 分享成功
 */
const val ACTION_SHARE_SUCCESS = 1L

/**
 * 发布点评
 */
const val ACTION_PUBLISH_REVIEW = 2L

/**
 * 发布帖子
 */
const val ACTION_PUBLISH_POST = 3L

/**
 * 加入家族
 */
const val ACTION_JOIN_FAMILY = 4L

/**
 * 创建家族
 */
const val ACTION_CREATE_FAMILY = 5L

/**
 * 合成装备
 */
const val ACTION_COMPOSED_ARMOR = 6L

/**
 * 支付成功
 */
const val ACTION_PAY_SUCCESS = 7L

/**
 * 发布卡片
 */
const val ACTION_PUBLISH_CARD = 8L
