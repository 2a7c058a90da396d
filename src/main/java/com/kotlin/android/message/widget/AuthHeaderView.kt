/*
 * An avatar view: a FrameLayout holding one ImageView that loads the headImg of authHeader.
 * avatarSize sizes the image and avatarCircle says whether to crop it round. Setting either the
 * header or the crop flag reloads the image, so the two can be set in any order. AuthHeader also
 * reports whether a verification badge applies and gives its drawable.
 */
package com.kotlin.android.message.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.userAuthTypeIcon

/**
 * 带认证标识的头像
 */
class AuthHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The image fills the view until avatarSize is set to a positive value.
     */
    private val headView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /**
     * 当前显示的头像；设置时加载圆形头像
     */
    var authHeader: AuthHeader? = null
        set(value) {
            field = value
            // The crop follows avatarCircle, so a round avatar is only the default. A null header
            // or headImg is passed to loadImage as it is.
            headView.loadImage(value?.headImg, circleCrop = avatarCircle)
        }

    /**
     * 头像边长（dp），不大于 0 时铺满本视图
     */
    var avatarSize: Int = 0
        set(value) {
            field = value
            // For example, 40 dp at density 3.0 gives 120 px. Each call replaces the layout params
            // with new ones.
            val px = if (value > 0) (value * resources.displayMetrics.density).toInt() else LayoutParams.MATCH_PARENT
            headView.layoutParams = LayoutParams(px, px)
        }

    /**
     * 头像是否裁成圆形
     */
    var avatarCircle: Boolean = true
        set(value) {
            field = value
            // Reloads the current avatar so that a change of crop shows at once.
            headView.loadImage(authHeader?.headImg, circleCrop = value)
        }

    /**
     * 头像所属用户、头像地址、认证类型与认证身份
     */
    data class AuthHeader(
        val userId: Long? = null,
        val headImg: String? = null,
        val authType: Long? = null,
        val authRole: String? = null,
        val unread: Boolean? = null
    ) : ProguardRule {
        /** 是否有要显示的认证标识 */
        fun hasAuthType(): Boolean = userAuthTypeIcon(authType) != 0

        /** 认证标识图，没有时为 null */
        fun authTypeIcon(): Drawable? = userAuthTypeIcon(authType).takeIf { it != 0 }?.let { getDrawable(it) }
    }
}
