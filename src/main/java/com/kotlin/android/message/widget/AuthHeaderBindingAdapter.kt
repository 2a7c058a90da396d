package com.kotlin.android.message.widget

/**
 * 布局里 [AuthHeaderView] 的绑定方法
 */
object AuthHeaderBindingAdapter {

    @JvmStatic
    fun setAuthHeader(view: AuthHeaderView, authHeader: AuthHeaderView.AuthHeader?) {
        view.authHeader = authHeader
    }
}
