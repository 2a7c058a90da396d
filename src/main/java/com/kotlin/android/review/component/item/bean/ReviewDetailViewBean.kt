package com.kotlin.android.review.component.item.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean

/**
 * 影评详情：标题、剧透与版权说明、正文、关联影片、作者与评论条
 */
data class ReviewDetailViewBean(
    var title: String = "",
    var spoiler: String = "",
    var copyRight: String = "",
    var ugcWebViewBean: UgcWebViewBean? = null,
    var movieViewBean: MovieViewBean? = null,
    var commonBar: UgcCommonBarBean? = null
) : ProguardRule
