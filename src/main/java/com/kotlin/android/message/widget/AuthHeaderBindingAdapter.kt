/*
 * Static layout setters that pass each value to an AuthHeaderView property, so the value goes
 * through that property's setter.
 */
package com.kotlin.android.message.widget

/**
 * 布局里 [AuthHeaderView] 的绑定方法
 */
object AuthHeaderBindingAdapter {

    @JvmStatic
    fun setAuthHeader(view: AuthHeaderView, authHeader: AuthHeaderView.AuthHeader?) {
        view.authHeader = authHeader
    }

    /**
     * 头像边长 [sizeDp]（dp）
     */
    @JvmStatic
    fun setAvatarSize(view: AuthHeaderView, sizeDp: Int) {
        // The value is in dp; 0 or less makes the avatar fill the view.
        view.avatarSize = sizeDp
    }

    /**
     * 头像是否裁成圆形
     */
    @JvmStatic
    fun setAvatarCircle(view: AuthHeaderView, circle: Boolean) {
        view.avatarCircle = circle
    }
}
