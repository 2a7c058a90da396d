package com.kotlin.android.message.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.app.data.ProguardRule

/**
 * 带认证标识的头像
 */
class AuthHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 头像所属用户、头像地址、认证类型与认证身份
     */
    data class AuthHeader(
        val userId: Long? = null,
        val headImg: String? = null,
        val authType: Long? = null,
        val authRole: String? = null
    ) : ProguardRule
}
