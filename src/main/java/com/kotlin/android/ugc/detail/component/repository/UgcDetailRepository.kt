/*
 * Fetches a community content item and turns it into a DetailBean of view beans for the detail
 * screen. The trailing lambda makes the network call with the saved city id. The transform works
 * on the returned content and calls the DetailBean add methods in a fixed order: title, body,
 * movie card, images, group, then the common bar. Missing fields fall back to empty strings, zeros
 * or false instead of failing.
 */
package com.kotlin.android.ugc.detail.component.repository

import android.text.TextUtils
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean
import detail.DetailBean

class UgcDetailRepository : DetailBaseRepository() {

    suspend fun loadDetail(contentId: Long, type: Long, recId: Long): ApiResult<DetailBean> {
        // The city id is read once, before the request starts, and is only used to build the
        // request parameters.
        val cityId: Long = LocationPrefs.getCityIdLong()
        return request(transform = {
            val detailBean = DetailBean()
            it.run {
                // The title section is added only for a non-empty title, and the top and essence
                // flags go along with it.
                if (!TextUtils.isEmpty(it.title)) {
                    detailBean.addTitle(UgcTitleViewBean(it.title ?: "", top, essence))
                }
                if (!reObjs.isNullOrEmpty()) {
                    val reObject = reObjs?.get(0)
                    reObject?.roMovie
                }
                //内容简介
                detailBean.addWeb(UgcWebViewBean(body ?: ""))
                // The release line joins date and area and adds the suffix: a date of "2020-01-01"
                // and an area of "中国" give "2020-01-01中国上映". When both are null or empty it stays
                // "", but a single present part still gets the suffix.
                fcMovie?.let {
                    //影片评分
                    //影片名
                    //标签类型
                    val movieDate = if (TextUtils.isEmpty(it.releaseDate ?: "") &&
                        TextUtils.isEmpty(it.releaseArea ?: "")) {
                        ""
                    } else {
                        (it.releaseDate ?: "") + (it.releaseArea ?: "") + "上映"
                    }
                    detailBean.addMovie(MovieViewBean(it.id ?: 0, it.name ?: "", it.nameEn ?: "",
                            it.imgUrl ?: "", it.rating ?: "", it.minutes ?: "", it.genreTypes ?: "",
                            movieDate,
                            it.btnShow ?: 0, false, 3
                    ))
                }
                // The images section is added only when at least one image exists, and null image
                // fields become empty strings.
                if (!images.isNullOrEmpty()) {
                    detailBean.addImages(
                            images?.map { cover ->
                                UgcImageViewBean(cover.imageId ?: "", cover.imageDesc ?: "", cover.imageUrl ?: "")
                            }?.toMutableList() ?: arrayListOf()
                    )
                }
                //所属影评族信息
                group?.apply {
                    // The group section is added only when the content has a group; id,
                    // memberCount and userJoin are passed as they are.
                    detailBean.addGroup(TopicFamilyViewBean(id,
                            name ?: "",
                            groupImgUrl ?: "",
                            memberCount,
                            groupDesc ?: "",
                            userJoin,
                            groupAuthority ?: 0,
                            userPostCommentPmsn ?: 0,
                            userGroupRole ?: 0))
                }
                // The common bar is always added. Its first flag says whether images exist, and
                // commenting counts as allowed only when commentPmsn equals 1. Without a creation
                // stamp, time 0 is formatted, and creatorContentStatus defaults to -1 when
                // creatorAuthority is absent.
                detailBean.addCommon(UgcCommonBarBean(!images.isNullOrEmpty(),
                        UgcCommonBarBean.CreateUser(createUser?.authType ?: 0,
                                createUser?.avatarUrl ?: "",
                                createUser?.followed ?: false,
                                createUser?.nikeName ?: "",
                                createUser?.userId ?: 0,
                                (userCreateTime?.stamp ?: 0L).formatTime(),
                                fcRating ?: "",
                                createTimeStamp = userCreateTime?.stamp ?: 0,
                                creatorContentStatus = creatorAuthority?.creatorContentStatus ?: -1),

                        commentPmsn == 1L,
                        UgcCommonBarBean.CommentSupport(interactive?.commentCount ?: 0,
                                interactive?.praiseDownCount ?: 0,
                                interactive?.praiseUpCount ?: 0,
                                interactive?.userCollected ?: false,
                                interactive?.userPraised ?: 0L
                        ),
                        commentPmsn = commentPmsn,
                        btnEdit = creatorAuthority?.btnEdit))
            }
            detailBean
        }) {
            // Type, content id and recId are passed through unchanged, together with the city id
            // read above.
            mTimeApi.getCommunityContent(buildArticleDetailParams(cityId, type, contentId, recId))
        }
    }
}
