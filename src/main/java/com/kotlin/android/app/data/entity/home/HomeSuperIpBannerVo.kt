package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 超级IP / 超级直播 页的一条 banner（页面只按条数使用）
 */
class HomeSuperIpBannerVo : ProguardRule
