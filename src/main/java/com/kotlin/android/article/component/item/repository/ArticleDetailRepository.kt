package com.kotlin.android.article.component.item.repository

import android.text.TextUtils
import com.kotlin.android.api.ApiResult
import com.kotlin.android.article.component.R
import com.kotlin.android.article.component.item.bean.ArticleDetailViewBean
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ugc.detail.component.bean.LinkActorViewBean
import com.kotlin.android.ugc.detail.component.bean.LinkMovieViewBean
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean
import com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder
import com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * Relies on DetailBaseRepository for request, mTimeApi and getString, and holds no fields of its
 * own.
 */
class ArticleDetailRepository : DetailBaseRepository() {

    /**
     * The city id from LocationPrefs, type, contentId and recId go into buildArticleDetailParams,
     * and type and contentId are also copied into the web content bean as v_type and v_id. Missing
     * strings fall back to "", missing counts and ids to 0, and a missing content status to -1.
     */
    suspend fun loadArticleDetail(contentId: Long, type: Long, recId: Long): ApiResult<ArticleDetailViewBean>? {
        return request(
            transform = {
                val articleDetailViewBean = ArticleDetailViewBean()
                if (!TextUtils.isEmpty(it.title)) {
                    // The title section stays unset when the title is null or empty.
                    articleDetailViewBean.titleData = UgcTitleViewBean(it.title ?: "", false, false)
                }
                articleDetailViewBean.webContentData = UgcWebViewBean(it.body ?: "", v_id = contentId, v_type = type)

                it.fcMovie?.apply {
                    // 发布时间 发行地区
                    var releaseDate: String? = null
                    // The release line is the date followed directly by the area, then the suffix,
                    // with no separator. A date alone gives date plus suffix, and an area alone
                    // gives area plus suffix. When both are empty, releaseDate stays null and the
                    // bean gets "".
                    if (!TextUtils.isEmpty(it.fcMovie?.releaseDate ?: "") || !TextUtils.isEmpty(it.fcMovie?.releaseArea ?: "")) {
                        releaseDate = (it.fcMovie?.releaseDate ?: "") + (it.fcMovie?.releaseArea ?: "") + "上映"
                    }
                    // Null fields become "" and a null btnShow becomes 0. The whole movie section
                    // stays unset when fcMovie is null.
                    articleDetailViewBean.movieData = MovieViewBean(
                        this.id,
                        this.name ?: "",
                        this.nameEn ?: "",
                        this.imgUrl ?: "",
                        this.rating ?: "",
                        this.minutes ?: "",
                        this.genreTypes ?: "",
                        releaseDate ?: "",
                        this.btnShow ?: 0,
                        false,
                        3
                    )
                }
                articleDetailViewBean.bannerData = it.images?.map { item ->
                    UgcImageViewBean(item.imageId ?: "", item.imageDesc ?: "", item.imageUrl ?: "")
                }?.toMutableList() ?: ArrayList()
                articleDetailViewBean.commonBar = UgcCommonBarBean(
                    !it.images.isNullOrEmpty(), UgcCommonBarBean.CreateUser(
                        authType = it.createUser?.authType ?: 0L,
                        avatarUrl = it.createUser?.avatarUrl ?: "",
                        followed = it.createUser?.followed ?: false,
                        nikeName = it.createUser?.nikeName ?: "",
                        userId = it.createUser?.userId ?: 0L,
                        time = (it.userCreateTime?.stamp ?: 0L).formatTime(),
                        score = it.fcRating ?: "",
                        stamp = it.userCreateTime?.stamp ?: 0L,
                        contentStatus = it.creatorAuthority?.creatorContentStatus ?: -1L
                    ), it.commentPmsn == 1L, UgcCommonBarBean.CommentSupport(
                        commentCount = it.interactive?.commentCount ?: 0L,
                        praiseDownCount = it.interactive?.praiseDownCount ?: 0L,
                        praiseUpCount = it.interactive?.praiseUpCount ?: 0L,
                        collect = it.interactive?.userCollected ?: false,
                        support = it.interactive?.userPraised ?: 0L
                    ), commentPmsn = it.commentPmsn, showEdit = it.creatorAuthority?.btnEdit
                )
                articleDetailViewBean.copyRight = buildCopyright(it.tags, it.createUser?.nikeName ?: "")


                // 构建关联信息
                val mListBinders = ArrayList<MultiTypeBinder<*>>()
                val mLinkMoviesData = ArrayList<MultiTypeBinder<*>>()
                val mLinkActorData = ArrayList<MultiTypeBinder<*>>()
                it.reObjs?.forEach { item ->
                    item.roMovie?.let { movie ->
                        mLinkMoviesData.add(UgcLinkMovieBinder(LinkMovieViewBean.create(movie)))
                    }
                    // One related object may carry both a movie and a person. Each goes into its
                    // own list, so response order is kept within each kind.
                    item.roPerson?.let { person ->
                        mLinkActorData.add(UgcLinkActorBinder(LinkActorViewBean.create(person)))
                    }
                }

                // 相关电影
                if (mLinkMoviesData.isNotEmpty()) {
                    // Movies come first under their title binder, then people. A group with no
                    // entries gets no title, so an article with no related objects ends with an
                    // empty ugcLinkBinderList.
                    mListBinders.add(UgcLinkTitleBinder(getString(R.string.ugc_detail_movie)))
                    mListBinders.addAll(mLinkMoviesData)
                }

                // 相关影人
                if (mLinkActorData.isNotEmpty()) {
                    mListBinders.add(UgcLinkTitleBinder(getString(R.string.ugc_detail_actor)))
                    mListBinders.addAll(mLinkActorData)
                }
                articleDetailViewBean.ugcLinkBinderList.clear()
                articleDetailViewBean.ugcLinkBinderList.addAll(mListBinders)
                articleDetailViewBean
            }
        ) { mTimeApi.getCommunityContent(buildArticleDetailParams(LocationPrefs.getCityIdLong(), type, contentId, recId)) }
    }

    private fun buildCopyright(tags: List<Long?>?, createUser: String): String {
        // The empty check runs first and short-circuits, so tags is non-null by the time the
        // contains calls run.
        return if (tags.isNullOrEmpty().not() && (
                        tags?.contains(1)!! || tags?.contains(3)!! || tags?.contains(4)!!)) {
            String.format(getString(R.string.ugc_detail_component_copyright_format), createUser)
        } else {
            ""
        }
    }

    /**
     * Passes contentId, recId and the fixed arguments 1 and 10 through to getRecommendContentList.
     */
    suspend fun loadRecommendData(contentId: Long, recId: Long): ApiResult<List<MultiTypeBinder<*>>>? {
        return request(
            transform = {
                val mRecommendData = ArrayList<MultiTypeBinder<*>>()
                if (it.items.isNullOrEmpty().not()) {
                    // With no items, the result is an empty list rather than a lone title.
                    // Otherwise a recommend title binder leads, followed by one ArticleItem per
                    // item in response order, each flagged as recommended and not collected.
                    mRecommendData.add(UgcLinkTitleBinder(getString(R.string.ugc_detail_recommend)))
                    mRecommendData.addAll(it.items?.map {
                        ArticleItem.create(it, isCollect = false, isRecommend = true)
                    }?.toMutableList() ?: ArrayList())
                }
                mRecommendData
            }
        ) { mTimeApi.getRecommendContentList(contentId, recId, 1, 10) }
    }

    /**
     * Sends the title to poplarClick with the fixed arguments 3 and -1 and no transform, so the
     * caller gets the response as ApiResult<Any>.
     */
    suspend fun poplarClick(title: String): ApiResult<Any>? {
        return request {
            mTimeApi.poplarClick(3, -1, title)
        }
    }
}
