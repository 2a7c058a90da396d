package com.kotlin.android.app.data.entity.community.medal

import com.kotlin.android.app.data.ProguardRule

/**
 * 勋章详情（勋章中心点开一枚勋章时的应答）
 */
class MedalDetail : ProguardRule
