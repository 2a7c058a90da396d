/*
 * Turns community and movie actions (joining or leaving a family, praise, voting, following,
 * want-to-see lookups, share info) into suspend calls on mTimeApi, returned as ApiResult through
 * the inherited request helper. Every method but getShareInfo takes a caller-chosen extend value
 * and wraps the response with it in CommonResultExtend, so the caller can match a result to its
 * item. The praise and vote methods also attach a third value, objType or voteId.
 */
package com.kotlin.android.app.api.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.common.WantToSeeResult
import com.kotlin.android.retrofit.paramsToRequestBody

/**
 * Declares no fields, so there is no state of its own; each method only builds a call lambda for
 * request.
 */
class CommRepository : BaseRepository() {

    /**
     * 加入社群
     * @extend 额外数据
     */
    suspend fun <T> joinFamily(
        id: Long,
        extend: T
    ): ApiResult<CommonResultExtend<CommonResult, T>> {
        // The first lambda receives the response as it and pairs it with extend; the network call
        // itself goes in separately as call.
        return request({
            CommonResultExtend(it, extend)
        }, call = {
            mTimeApi.joinFamily(id)
        })
    }

    /**
     * 退出社群
     * @extend 额外数据
     */
    suspend fun <T> outFamily(
        id: Long,
        extend: T
    ): ApiResult<CommonResultExtend<CommonResult, T>> {
        return request({
            CommonResultExtend(it, extend)
        }, call = {
            mTimeApi.outFamily(id)
        })
    }

    /**
     * [objType] 同时作为结果的附加值返回
     * @extend 额外数据
     */
    suspend fun <T> praiseDown(
        action: Long,
        objType: Long,
        objId: Long,
        extend: T
    ): ApiResult<CommonResultExtend<CommBizCodeResult, T>> {
        return request({
            // objType becomes the wrapper's third value, so the objType sent here comes back next
            // to the result.
            CommonResultExtend(it, extend, objType)
        }, call = {
            mTimeApi.praiseDown(action, objType, objId)
        })
    }

    /**
     * [objType] 同时作为结果的附加值返回
     * @extend 额外数据
     */
    suspend fun <T> praiseUp(
        action: Long,
        objType: Long,
        objId: Long,
        extend: T
    ): ApiResult<CommonResultExtend<CommBizCodeResult, T>> {
        return request({
            CommonResultExtend(it, extend, objType)
        }, call = {
            mTimeApi.praiseUp(action, objType, objId)
        })
    }

    /**
     * 参与投票
     * [objType] 投票类型
     * [objId] 对象id
     * [voteId] 提交的投票项id
     * @extend 额外数据
     */
    suspend fun <T> communityVote(
        objType: Long,
        objId: Long,
        voteId: Long,
        extend: T
    ): ApiResult<CommonResultExtend<CommBizCodeResult, T>> {
        return request({
            // voteId, not objType, is echoed back so the caller knows which option this result
            // answers.
            CommonResultExtend(it, extend, voteId)
        }, call = {
            val mParams = arrayMapOf<String, Any>(
                "objType" to objType,
                "objId" to objId,
                "voteIds" to arrayOf(voteId)
            )
            mTimeApi.communityVote(paramsToRequestBody(mParams))
        })
    }

    /**
     * 关注用户
     * @extend 额外数据
     */
    suspend fun <T> followUser(
        action: Long,
        userId: Long,
        extend: T
    ): ApiResult<CommonResultExtend<CommBizCodeResult, T>> {
        return request({
            CommonResultExtend(it, extend)
        }, call = {
            mTimeApi.followUser(action, userId)
        })
    }

    /**
     * 获取想看、看过信息
     * @extend 额外数据
     */
    suspend fun <T> getMovieWantToSee(
        movieId: Long,
        flag: Long,
        year: Long = 0L,
        extend: T
    ): ApiResult<CommonResultExtend<WantToSeeResult, T>> {
        // year is 0L when the caller omits it, and that 0L is still forwarded.
        return request({
            CommonResultExtend(it, extend)
        }, call = {
            mTimeApi.getMovieWantToSee(movieId, flag, year)
        })
    }

    /**
     * 获取分享信息
     */
    suspend fun getShareInfo(
        type: Long,
        relateId: Long,
        secondRelateId: Long? = null
    ): ApiResult<CommonShare> {
        // With no mapping lambda the response is returned as plain CommonShare, without an extend
        // wrapper.
        return request(call = {
            mTimeApi.getShareInfo(type, relateId, secondRelateId)
        })
    }

}
