package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 创作者中心首页（数据中心共用的仓库返回它；创作者中心页未构建，不读字段）
 */
class CreatorCenterBean : ProguardRule
