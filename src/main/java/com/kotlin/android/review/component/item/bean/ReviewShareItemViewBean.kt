/*
 * Chooses the label and the icon for one share option from its platformId, and both getters are
 * worked out again on each read.
 */
package com.kotlin.android.review.component.item.bean

import android.graphics.drawable.Drawable
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.review.component.R

/**
 * 影评分享页的一个选项：1 显示/隐藏评分，2 微信，3 朋友圈，4 微博，5 QQ，6 保存图片
 */
data class ReviewShareItemViewBean(
    var platformId: Long,
    var isOpen: Boolean = true
) {
    val platformName: String
        get() = getString(
            when (platformId) {
                // For option 1 the label names the next action: hide the score while isOpen is
                // true, and show it once isOpen is false.
                1L -> if (isOpen) R.string.review_share_hide_score else R.string.review_share_show_score
                2L -> R.string.share_options_name_wechat
                3L -> R.string.share_options_name_moments
                4L -> R.string.share_options_name_sina
                5L -> R.string.share_options_name_qq
                else -> R.string.review_share_save_image
            }
        )

    /**
     * Any id outside 1 to 5, not just 6, falls to save image in both getters, and option 1 keeps
     * the same poster icon whatever isOpen is.
     */
    val platformDrawable: Drawable?
        get() = getDrawable(
            when (platformId) {
                1L -> R.drawable.share_platform_poster
                2L -> R.drawable.icon_share_options_wechat
                3L -> R.drawable.icon_share_options_moments
                4L -> R.drawable.icon_share_options_sina
                5L -> R.drawable.icon_share_options_qq
                else -> R.drawable.icon_download_qr_code
            }
        )
}
