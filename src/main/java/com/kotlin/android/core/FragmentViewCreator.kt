package com.kotlin.android.core

import android.view.View

/**
 * 页面内容的容器：把 Fragment 的内容视图包起来（如加上标题栏），返回作为 Fragment 的根视图
 */
interface FragmentViewCreator {
    fun createViewOfFragment(contentView: View?): View?
}
