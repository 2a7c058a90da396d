package com.kotlin.android.app.data.entity.home

import com.kotlin.android.app.data.ProguardRule

/**
 * 首页推荐流中的一条广告（[HomeRcmdContent.adv]）；广告服务不在本应用中，没有字段被读取
 */
class Adv : ProguardRule
