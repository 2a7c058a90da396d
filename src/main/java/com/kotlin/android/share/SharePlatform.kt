package com.kotlin.android.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The share sheet's entries: the social apps ([SOCIAL]) and the page's own actions, each with its
 * icon and title.
 */
enum class SharePlatform(@DrawableRes val icon: Int, @StringRes val title: Int) {
    WE_CHAT(R.drawable.icon_share_options_wechat, R.string.share_options_name_wechat),
    WE_CHAT_TIMELINE(R.drawable.icon_share_options_moments, R.string.share_options_name_moments),
    WEI_BO(R.drawable.icon_share_options_sina, R.string.share_options_name_sina),
    QQ(R.drawable.icon_share_options_qq, R.string.share_options_name_qq),
    COPY_LINK(R.drawable.base_share_copy_link, R.string.share_platform_copy_link),
    POSTER(R.drawable.share_platform_poster, R.string.share_platform_poster),
    ADD_TO_FILM_LIST(R.drawable.share_platform_film_list, R.string.share_platform_add_to_film_list),
    EDIT(R.drawable.share_platform_edit, R.string.share_platform_edit),
    DELETE(R.drawable.share_platform_delete, R.string.share_platform_delete),
    REPORT(R.drawable.share_platform_report, R.string.share_platform_report);

    companion object {
        /** The social apps, in the order the sheet shows them. */
        val SOCIAL: List<SharePlatform> = listOf(WE_CHAT, WE_CHAT_TIMELINE, WEI_BO, QQ)
    }
}
