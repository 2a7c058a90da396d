package com.kotlin.android.live.component.viewbean

import com.kotlin.android.app.data.entity.live.LiveDetail

/**
 * 直播详情及其请求是否由登录触发
 */
data class LiveDetailExtraBean(var bean: LiveDetail, var isFromLogin: Boolean)
