package com.kotlin.android.mine.bean

import android.graphics.drawable.Drawable

/**
 * 创作者中心的展示数据
 */
class CreatorViewBean {

    /**
     * “我的内容”的一个入口：[conName] 名称，[conIcon] 名称上方的图标
     */
    data class MyContentBean(
        var conName: String = "",
        var conIcon: Drawable? = null
    )
}
