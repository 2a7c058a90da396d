/*
 * Fetches one community content item and turns it into the view bean behind the UGC media detail
 * page. The city id and the content parameters go into a remote call, and the returned
 * CommunityContent is mapped field by field: background image, video, author and post info, audio,
 * the comment bar's counters and permissions, and a list of related movie and actor binders.
 * Missing nested values fall back to 0, an empty string, false or -1, so the bean is always
 * filled. The background image is set first because the audio bean reuses it as the album cover.
 */
package com.kotlin.android.ugc.detail.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.bean.UgcCommonBarBean.CommentSupport
import com.kotlin.android.comment.component.bean.UgcCommonBarBean.CreateUser
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.getString as getMtimeString
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.LinkActorViewBean
import com.kotlin.android.ugc.detail.component.bean.LinkMovieViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcAudioViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcMediaInfoViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcMediaViewBean
import com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder
import com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder

class UgcMediaRepository : DetailBaseRepository() {

    /**
     * Ugc video详情页面api
     */
    suspend fun loadUgcDetail(contentId: Long,type:Long, recId: Long): ApiResult<UgcMediaViewBean> {
        // The city id is read once, before the request, and sent with type, contentId and recId to
        // build the query parameters.
        val locationId = LocationPrefs.getCityIdLong()
        // call performs the network fetch, and transform maps the returned CommunityContent into
        // the UgcMediaViewBean returned inside ApiResult.
        return request(
            call = {
                getApiMTime()
                    .getCommunityContent(buildArticleDetailParams(locationId, type, contentId, recId))
            },
            transform = { content: CommunityContent ->
                UgcMediaViewBean().apply {

                    // 背景图
                    if (!content?.covers.isNullOrEmpty()) {
                        // Only the first cover is used. When covers is null or empty, bgImg keeps
                        // the bean's default value. It must be set here, before audioViewBean is
                        // built below, because albumCover copies bgImg.
                        bgImg = content?.covers?.get(0)?.imageUrl ?: ""
                    }

                    // Content without a video object gets showType 0.
                    videoShowType = content.video?.showType ?: 0

                    // 视频信息
                    videoBean = VideoPlayList(content.video?.videoResolutions)

                    // 用户创建动态信息
                    mediaInfoBean = UgcMediaInfoViewBean(
                        userId = content.createUser?.userId ?: 0,
                        nickName = content.createUser?.nikeName ?: "",
                        iconUrl = content.createUser?.avatarUrl ?: "",
                        authType = content.createUser?.authType ?: 0,
                        fansTotal = content.createUser?.fansCount ?: 0,
                        isBlackStatus = content.createUser?.followed ?: false,
                        postTitle = content.title ?: "",
                        postContent = content.body ?: "",
                        postTime = content.userCreateTime?.stamp ?: 0,
                        viewTotal = content.interactive?.viewCount ?: 0
                    )

                    // 音频信息
                    audioViewBean = UgcAudioViewBean(
                        contentId = contentId,
                        albumCover = bgImg,
                        audioUrl = content.audio?.audioUrl ?: "",
                        postTitle = content.title ?: ""
                    )

                    // 评论相关
                    val commentBarCreateUser = CreateUser(
                        creatorContentStatus = content.creatorAuthority?.creatorContentStatus
                            ?: -1,
                        createDate = content.userCreateTime?.stamp ?: 0
                    )
                    // Each counter falls back to 0 when interactive is missing, and userCollected
                    // falls back to false.
                    val commentSupport = CommentSupport(
                        commentCount = content.interactive?.commentCount ?: 0,
                        disagreeCount = content.interactive?.praiseDownCount ?: 0,
                        praiseCount = content.interactive?.praiseUpCount ?: 0,
                        userCollected = content.interactive?.userCollected ?: false,
                        userPraised = content.interactive?.userPraised ?: 0
                    )

                    // permissions is true only when commentPmsn is exactly 1. For example, a value
                    // of 2 gives permissions false, while commentCategory still carries 2.
                    commonBar = UgcCommonBarBean(
                        false,
                        createUser = commentBarCreateUser,
                        permissions = content.commentPmsn == 1L,
                        commentCategory = content.commentPmsn,
                        commentSupport = commentSupport,
                        btnEdit = content.creatorAuthority?.btnEdit
                    )

                    // The link list is created fresh for each load, so binders from a previous
                    // response are not carried over.
                    ugcLinkBinderList = ArrayList()
                    val movieBinderList = ArrayList<UgcLinkMovieBinder>()
                    val actorBinderList = ArrayList<UgcLinkActorBinder>()

                    // A single related object can add both a movie and a person. A null reObjs
                    // leaves both lists empty.
                    content.reObjs?.forEach {
                        it.roMovie?.let { movie ->
                            movieBinderList.add(UgcLinkMovieBinder(LinkMovieViewBean.create(movie)))
                        }
                        it.roPerson?.let { person ->
                            actorBinderList.add(UgcLinkActorBinder(LinkActorViewBean.create(person)))
                        }
                    }

                    // Movies come first, each group under its own title binder, and a group is
                    // added only when it has entries. For example, 2 movies and 0 actors give 3
                    // entries: the movie title followed by the two movie binders.
                    if (movieBinderList.isNotEmpty()) {
                        ugcLinkBinderList.add(
                            UgcLinkTitleBinder(
                                title = getMtimeString(R.string.ugc_detail_movie)
                            )
                        )
                        ugcLinkBinderList.addAll(movieBinderList)
                    }
                    // Actors always follow any movie entries, so the section order is fixed
                    // whatever order reObjs uses.
                    if (actorBinderList.isNotEmpty()) {
                        ugcLinkBinderList.add(
                            UgcLinkTitleBinder(
                                title = getMtimeString(R.string.ugc_detail_actor)
                            )
                        )
                        ugcLinkBinderList.addAll(actorBinderList)
                    }
                }
            }
        )
    }

}
