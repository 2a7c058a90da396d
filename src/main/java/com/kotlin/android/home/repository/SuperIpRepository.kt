/*
 * Loads banner lists and paged topic data for two pages, choosing the endpoint by
 * SuperIpRequestType. Each method runs its call inside the base class's requestResult and turns
 * the raw response into an ApiResult. The checks run in a fixed order: a code other than 200 is an
 * error, then missing data is an EMPTY error, then a non-blank message is an error, and only after
 * that is data wrapped as Success. Topics add one check that uses the data's own error message.
 * The only shared state is the success-code constant.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.home.HomeSuperIpBannerVo
import com.kotlin.android.app.data.entity.home.HomeSuperIpTopicPageVo

/**
 * ## 描述：超级会员（头部）相关接口repository
 */
class SuperIpRepository : BaseRepository() {

    /**
     * successCode is the value every response.code is compared against in both methods.
     */
    companion object {

        /**
         * 返回成功的状态码
         */
        private const val successCode = 200
    }

    /**
     * ## 根据页面请求类型 requestType 区分 加载超级IP或超级直播 页面的 banner 数据
     * @param requestType [SuperIpRequestType] 区分 从哪个页面发起的请求
     */
    suspend fun loadBanners(
        requestType : SuperIpRequestType
    ): ApiResult<List<HomeSuperIpBannerVo>> {
        return requestResult {
            // This when has no else branch, so a new SuperIpRequestType value needs its own branch
            // here.
            val response = when (requestType) {
                SuperIpRequestType.SUPER_IP -> getApiMTimeHttp().getSuperIpBanners()
                SuperIpRequestType.SUPER_LIVE -> getApiMTimeHttp().getSuperLiveBanners()
            }
            val data = response.data
            val msg = response.msg
            when {
                // This check comes first, so a failing code wins over any data. For example, code
                // 500 with a blank msg gives ERROR with the fallback text.
                response.code != successCode -> {
                    ApiResult.Error(
                        code = ApiResult.ErrorCode.ERROR,
                        message = msg?.takeIf { it.isNotBlank() } ?: "请求失败，请重试"
                    )
                }

                // Reached only when the code is 200. A null payload becomes EMPTY rather than
                // ERROR.
                data == null -> {
                    ApiResult.Error(
                        code = ApiResult.ErrorCode.EMPTY,
                        message = "暂无相关数据"
                    )
                }

                // A non-blank msg counts as failure even with code 200 and data present. For
                // example, code 200, data set and msg "busy" gives Error("busy"). The !! holds
                // because this check just proved msg is non-null.
                msg.isNullOrBlank().not() -> {
                    ApiResult.Error(
                        code = ApiResult.ErrorCode.ERROR,
                        message = msg!!
                    )
                }

                else -> {
                    // data is smart-cast to non-null here because of the null check above.
                    ApiResult.Success(data)
                }
            }
        }
    }

    /**
     * ## 根据页面请求类型 requestType 区分 加载超级IP或超级直播 页面的 话题分类 相关数据
     * @param requestType [SuperIpRequestType] 区分 从哪个页面发起的请求
     * @param categoryType [String] 话题类别
     * @param page [Long] 页码
     * @param pageSize [Long] 页长
     */
    suspend fun loadTopics(
        requestType: SuperIpRequestType,
        categoryType: String,
        page: Long,
        pageSize: Long
    ): ApiResult<HomeSuperIpTopicPageVo> {
        return requestResult {
            val response = when (requestType) {
                SuperIpRequestType.SUPER_IP -> getApiMTimeHttp().getSuperIpTopics(categoryType, page, pageSize)
                SuperIpRequestType.SUPER_LIVE -> getApiMTimeHttp().getSuperLiveTopics(categoryType, page, pageSize)
            }
            val data = response.data
            val msg = response.msg
            // 数据自身携带的错误信息
            val errorMsg = data?.errorMessage(msg)
            when {
                response.code != successCode -> {
                    ApiResult.Error(
                        code = ApiResult.ErrorCode.ERROR,
                        message = msg?.takeIf { it.isNotBlank() } ?: "请求失败，请重试"
                    )
                }

                data == null -> {
                    ApiResult.Error(
                        code = ApiResult.ErrorCode.EMPTY,
                        message = "暂无相关数据"
                    )
                }

                // Ordered before the plain msg check, so the message derived from the data takes
                // priority over msg.
                errorMsg != null -> {
                    ApiResult.Error(
                        code = ApiResult.ErrorCode.ERROR,
                        message = errorMsg
                    )
                }

                msg.isNullOrBlank().not() -> {
                    ApiResult.Error(
                        code = ApiResult.ErrorCode.ERROR,
                        message = msg!!
                    )
                }

                else -> {
                    // Success is reached only after the code, null-data, data-error and message
                    // checks have all passed.
                    ApiResult.Success(data)
                }
            }
        }
    }
}
