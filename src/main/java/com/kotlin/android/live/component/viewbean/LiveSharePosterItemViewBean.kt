/*
 * One share target whose name and icon are taken from platformId when the object is built;
 * changing platformId afterwards leaves them as they were.
 */
package com.kotlin.android.live.component.viewbean

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.kotlin.android.core.CoreApp
import com.kotlin.android.live.component.R
import com.kotlin.android.share.SharePlatform

/**
 * 海报页的一个分享平台：[platformId] 1 保存图片，2 微信，3 朋友圈，4 微博，5 QQ；名称与图标随平台
 */
data class LiveSharePosterItemViewBean(
    var platformId: Long = 0L,
    var platformName: String? = nameOf(platformId),
    var platformDrawable: Drawable? = iconOf(platformId)
) {
    companion object {
        private fun platformOf(platformId: Long): SharePlatform? = when (platformId) {
            2L -> SharePlatform.WE_CHAT
            3L -> SharePlatform.WE_CHAT_TIMELINE
            4L -> SharePlatform.WEI_BO
            5L -> SharePlatform.QQ
            else -> null
        }

        /**
         * Ids 2 to 5 take the platform's title string and 1 takes the save-poster string; any
         * other id gives null.
         */
        private fun nameOf(platformId: Long): String? = CoreApp.instance.let { context ->
            platformOf(platformId)?.let { context.getString(it.title) }
                ?: if (platformId == 1L) context.getString(R.string.live_share_poster_save) else null
        }

        /**
         * Only ids 2 to 5 get an icon; id 1 has a name but a null drawable.
         */
        private fun iconOf(platformId: Long): Drawable? =
            platformOf(platformId)?.let { ContextCompat.getDrawable(CoreApp.instance, it.icon) }
    }
}
