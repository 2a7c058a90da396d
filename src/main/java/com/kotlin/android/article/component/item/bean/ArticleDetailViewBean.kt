package com.kotlin.android.article.component.item.bean

import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 文章详情：标题、正文、关联影片、图集、作者与评论条、版权声明、关联的影片影人
 */
data class ArticleDetailViewBean(
    var titleData: UgcTitleViewBean? = null,
    var webContentData: UgcWebViewBean? = null,
    var movieData: MovieViewBean? = null,
    var bannerData: MutableList<UgcImageViewBean> = ArrayList(),
    var commonBar: UgcCommonBarBean? = null,
    var copyRight: String = "",
    val ugcLinkBinderList: MutableList<MultiTypeBinder<*>> = ArrayList()
)
