package com.kotlin.android.push.service

import cn.jpush.android.service.JCommonService

/**
 * JPush服务
 */
class JPushService : JCommonService()
