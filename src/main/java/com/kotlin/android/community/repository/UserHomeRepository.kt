/*
 * Groups the user-home network calls behind request from BaseRepository. The profile load passes a
 * mapping lambda and a call lambda, and flattens the response into a UserHomeViewBean. The
 * remaining methods pass only a call lambda: the want-see timeline, tag editing and listing, works
 * and funding goods, and following. Each method is a suspend function that issues its own request.
 */
package com.kotlin.android.community.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.CommonSuccessResult
import com.kotlin.android.app.data.entity.community.person.UserHomeFundingList
import com.kotlin.android.app.data.entity.community.person.UserTagList
import com.kotlin.android.app.data.entity.community.person.WantSeeInfo
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean
import com.kotlin.android.community.ui.person.bean.UserTagViewBean
import com.kotlin.android.retrofit.mapToRequestBody

class UserHomeRepository : BaseRepository() {

    /**
     * followed, ecommerceAuthType, contentCount, crowdfundingCount and personalWorksCount fall
     * back to false, an empty string or 0 when null, and ongoingMedalInfos falls back to an empty
     * list. Every other field is copied as received and may stay null.
     */
    suspend fun loadData(userId: Long): ApiResult<UserHomeViewBean> {
        return request({
            // creatorInfo is flattened into top-level fields. If it is null, praiseCount,
            // collectCount, commentCount, viewsCount and creatorAppLogoUrl all become null.
            UserHomeViewBean(

                albumCount = it.albumCount,
                articleCount = it.articleCount,
                authType = it.authType,
                avatarUrl = it.avatarUrl,
                fansCount = it.fansCount,
                filmCommentCount = it.filmCommentCount,
                followCount = it.followCount,
                followed = it.followed ?: false,
                gender = it.gender,
                groupCount = it.groupCount,
                hasSeenCount = it.hasSeenCount,
                info = it.info,
                journalCount = it.journalCount,
                nikeName = it.nikeName,
                postCount = it.postCount,
                registDuration = it.registDuration,
                showArticle = it.showArticle,
                userId = it.userId,
                wantSeeCount = it.wantSeeCount,
                userLevel = it.userLevel,
                status = it.status,
                authRole = it.authRole,
                imId = it.imId,
                backgroundAppUrl = it.backgroundAppUrl,
                videoCount = it.videoCount,
                filmListCount = it.filmListCount,
                audioCount = it.audioCount,
                showAudio = it.showAudio,
                creator = it.creator,
                praiseCount = it.creatorInfo?.praiseCount,
                collectCount = it.creatorInfo?.collectCount,
                commentCount = it.creatorInfo?.commentCount,
                viewsCount = it.creatorInfo?.viewsCount,
                ongoingMedalInfos = it.creatorInfo?.ongoingMedalInfos ?: arrayListOf(),
                creatorAppLogoUrl = it.creatorInfo?.creatorAppLogoUrl,
                ecommerceAuthType = it.ecommerceAuthType ?: "",
                tags = UserTagViewBean.createBeans(it.tags),
                contentCount = it.contentCount ?: 0,
                crowdfundingCount = it.crowdfundingCount ?: 0,
                personalWorksCount = it.personalWorksCount ?: 0
            )
        }) {
            // The profile comes from the MTime API. The user and tag calls below use getUserApi
            // instead.
            getMTimeApi().getUserHomeInfo(userId)
        }
    }

    /**
     * No mapping lambda is given here, so callers receive the response in whatever form request
     * returns without a converter.
     */
    suspend fun loadTimeLine(nextStamp: String?, pageSize: Long) = request(
        call = { getMTimeApi().getWantSeeTimeLine(nextStamp, pageSize) }
    )

    /**
     * The whole tags string is sent as the single value under the tagIds key, and mapToRequestBody
     * turns that map into the request body.
     */
    suspend fun editTag(tags: String) = request(
        call = { getUserApi().editTag(arrayMapOf<String, Any>("tagIds" to tags).mapToRequestBody()) }
    )

    suspend fun getTagList() = request(
        call = { getUserApi().getTagList() }
    )

    /**
     * nextStamp and pageSize default to null, so a call may pass only userId. getFundingGoodsList
     * below takes the same arguments and differs only in the endpoint it calls.
     */
    suspend fun getWorksGoodsList(userId: Long,nextStamp: String? = null,pageSize: Long? = null) = request(
        call = { getMTimeApi().getWorksGoods(userId = userId,nextStamp=  nextStamp,pageSize = pageSize) }
    )

    suspend fun getFundingGoodsList(userId: Long,nextStamp: String? = null,pageSize: Long? = null) = request(
        call = { getMTimeApi().getFundingGoods(userId = userId,nextStamp=  nextStamp,pageSize = pageSize) }
    )

    /**
     * action and userId are forwarded unchanged, and this method does not check the value of
     * action.
     */
    suspend fun followUser(action: Long, userId: Long) = request(
        call = { getMTimeApi().followUser(action, userId) }
    )

}
