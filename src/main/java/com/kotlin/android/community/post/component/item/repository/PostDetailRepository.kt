/*
 * Fetches a community post and turns it into the blocks of a detail screen: title, HTML body,
 * images, movie card, topic group and the bottom comment bar. It also submits a single vote on the
 * post. Both methods give `request` from the base repository two lambdas. The trailing lambda
 * makes the `mainApi` call, and the first lambda maps the result into what callers receive.
 */
package com.kotlin.android.community.post.component.item.repository

import android.text.TextUtils
import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.formatPublishTime
import com.kotlin.android.retrofit.mapToRequestBody
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean
import com.kotlin.android.user.isLoggedIn
import detail.DetailBean

class PostDetailRepository : DetailBaseRepository() {

    /**
     * Only the title, images, movie card and group blocks are conditional. The web body block and
     * the comment bar are always added, with null fields replaced by empty strings, zero, false or
     * -1.
     */
    suspend fun loadDetail(
        contentId: Long,
        type: Long,
        recId: Long
    ): ApiResult<DetailBean> {
        // The city id is read once, before the request starts, and is passed into the detail
        // params along with type, contentId and recId.
        val locationId = LocationPrefs.getCityIdLong()
        return request({ content ->
            val detailViewBean = DetailBean()
            //标题
            if (!TextUtils.isEmpty(content.title)) {
                // The title is added only when it is non-empty. The `?: ""` is needed only because
                // the type is nullable, since `isEmpty` has already ruled out null.
                detailViewBean.addTitle(
                    UgcTitleViewBean(
                        content.title ?: "",
                        content.top,
                        content.essence
                    )
                )
            }

            //关联影片
            content.reObjs?.takeIf { it.isNotEmpty() }?.apply {
                first()?.roMovie
            }

            //详情
            detailViewBean.addWeb(
                UgcWebViewBean(
                    content.body ?: "",
                    v_id = contentId,
                    v_type = type
                )
            )

            //大图
            content.images?.takeIf { it.isNotEmpty() }?.apply {
                // Each image keeps its null-defaulted id, description and URL, in list order. The
                // block is skipped when the list is null or empty.
                detailViewBean.addImages(
                    map {
                        UgcImageViewBean(
                            it.imageId ?: "",
                            it.imageDesc ?: "",
                            it.imageUrl ?: ""
                        )
                    }.toMutableList()
                )
            }

            //影片卡
            content.fcMovie?.let {
                // The release text joins the date and the area and adds the suffix `上映`, and is
                // empty only when both parts are empty. For example, date "2021-05-01" with a null
                // area gives "2021-05-01上映", while a null date with a null area gives "".
                detailViewBean.addMovie(
                    MovieViewBean(
                        movieId = it.id ?: 0,
                        movieName = it.name ?: "",
                        movieNameEn = it.nameEn ?: "",
                        imgUrl = it.imgUrl ?: "",
                        rating = it.rating ?: "",
                        minutes = it.minutes ?: "",
                        genreTypes = it.genreTypes ?: "",
                        releaseDate = if (TextUtils.isEmpty(it.releaseDate ?: "") && TextUtils.isEmpty(it.releaseArea ?: "")) "" else "${it.releaseDate ?: ""}${it.releaseArea ?: ""}上映",
                        btnShow = it.btnShow ?: 0,
                        false,
                        3
                    )
                )
            }

            //话题
            content.group?.let {
                // A group block is added only when the post belongs to a group. Every numeric
                // field falls back to 0 when null.
                detailViewBean.addGroup(
                    TopicFamilyViewBean(
                        it.id ?: 0L,
                        it.name ?: "",
                        it.groupImgUrl ?: "",
                        it.memberCount ?: 0L,
                        it.groupDesc ?: "",
                        it.userJoin ?: 0L,
                        it.groupAuthority ?: 0L,
                        it.userPostCommentPmsn ?: 0L,
                        it.userGroupRole ?: 0L
                    )
                )
            }


            //底部评论栏
            detailViewBean.addCommon(
                UgcCommonBarBean(
                    content.images?.takeIf { it.isNotEmpty() }?.isNotEmpty() ?: false,
                    user = UgcCommonBarBean.CreateUser(
                        content.createUser?.authType ?: 0L,
                        content.createUser?.avatarUrl ?: "",
                        content.createUser?.followed ?: false,
                        content.createUser?.nikeName ?: "",
                        content.createUser?.userId ?: 0,
                        formatPublishTime(content.userCreateTime?.stamp),
                        content.fcRating ?: "",
                        timeStamp = content.userCreateTime?.stamp ?: 0,
                        creatorContentStatus = content.creatorAuthority?.creatorContentStatus ?: -1

                    ),
                    isLogin = if (!isLoggedIn()) {
                        // A logged-out user always gets true here. A logged-in user gets true only
                        // when `commentPmsn` is 1, the group's `userJoin` is not 3 and
                        // `userGroupRole` is not 4. With no group, both group checks pass, so
                        // `commentPmsn` alone decides. For example, logged in with `commentPmsn` 1
                        // and `userJoin` 3 yields false.
                        true
                    } else {
                        (content.commentPmsn == 1L) && !(content.group?.userJoin == 3L) && (content.group?.userGroupRole != 4L)
                    },
                    commentSupport = UgcCommonBarBean.CommentSupport(
                        content.interactive?.commentCount ?: 0,
                        content.interactive?.praiseDownCount ?: 0,
                        content.interactive?.praiseUpCount ?: 0,
                        content.interactive?.userCollected ?: false,
                        content.interactive?.userPraised ?: 0,
                        content.interactive?.userVoted?.takeIf { it.isNotEmpty() }?.run {
                            // Only the first entry of `userVoted` is used, converted to Long. A
                            // null or empty list gives 0.
                            first().toLong()
                        } ?: 0,
                        content.interactive?.voteStat,
                        content.vote
                    ),
                    commentPmsn = content.commentPmsn,
                    btnEdit = content.creatorAuthority?.btnEdit
                )
            )

            // The lambda's last expression is the result, so the assembled bean becomes the
            // success value of `loadDetail`.
            detailViewBean
        }) {
            mainApi.getCommunityContent(buildArticleDetailParams(locationId, type, contentId, recId))
        }
    }

    /**
     * Sends one vote for an object and returns the server's biz-code result paired with `extend`,
     * so the caller gets its own context back alongside the outcome.
     */
    suspend fun vote(
        objType: Long,
        objId: Long,
        voteId: Long,
        extend: Any
    ): ApiResult<DetailBaseExtend<Any>> {
        // `voteIds` is sent as a one-element array even though only one id is accepted. The map is
        // converted to a request body before the request starts.
        val body = arrayMapOf<String, Any>(
            "objType" to objType,
            "objId" to objId,
            "voteIds" to arrayOf(voteId)
        ).mapToRequestBody()
        return request({ it: CommBizCodeResult ->
            DetailBaseExtend(it, extend)
        }) {
            mainApi.communityVote(body)
        }
    }


}
