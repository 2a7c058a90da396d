/*
 * Wraps the creator-center and data-center endpoints as suspend calls that must run in a
 * coroutine. Each method makes one call on the API object from getApiMTime() inside the inherited
 * request block and returns its ApiResult. The class declares no fields of its own. Most methods
 * pass their arguments straight through. getQueryStatContent instead builds a request body and
 * converts the reply into a view bean.
 */
package com.kotlin.android.mine.repoistory

import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.content.ArticleUser
import com.kotlin.android.app.data.entity.mine.CreatorCenterBean
import com.kotlin.android.app.data.entity.mine.DataCenterBean
import com.kotlin.android.app.data.entity.mine.DataCenterDetailBean
import com.kotlin.android.app.data.entity.mine.HelpInfoList
import com.kotlin.android.mine.bean.AnalysisViewBean
import com.kotlin.android.retrofit.RequestBodyFactory

class CreatCenterRepository : BaseRepository() {

    /**
     * 创作者中心 - 首页排名统计等基本信息
     *
     */
    suspend fun getCreator(): ApiResult<CreatorCenterBean> {
        return request {
            getApiMTime().getCreator()
        }
    }

    /**
     * 创作者帮助
     */
    suspend fun getCreatorHelpLeve(): ApiResult<HelpInfoList> {
        return request {
            getApiMTime().getCreatorHelpLevel()
        }
    }

    /**
     * 查询用户是否是小组粉丝
     */
    suspend fun checkUserInGroup(groupId: Long): ApiResult<CommonResult> {
        return request {
            getApiMTime().checkUserInGroup(groupId)
        }
    }


    /**
     * 数据中心 - 地球数数据
     */
    suspend fun getCreatorStatistics(statisticsType: Long, timeType: Long): ApiResult<DataCenterBean.EarthBean> {
        return request {
            getApiMTime().getCreatorStatistics(statisticsType, timeType)
        }
    }

    /**
     * 数据中心 - 内容统计详情
     */
    suspend fun getCreatorStatisticsDetail(type: Long, contentId: Long, timeType: Long): ApiResult<DataCenterDetailBean> {
        return request {
            getApiMTime().getCreatorStatisticsDetail(type, contentId, timeType)
        }
    }

    suspend fun getQueryArticleUser(): ApiResult<ArticleUser> {
        return request {
            getApiMTime().getQueryArticleUser()
        }
    }

    suspend fun getQueryStatContent(type: Long, nextStamp: String?, pageSize: Long): ApiResult<AnalysisViewBean> {
        // The first lambda takes the SingleAnalysisBean from the reply and builds an
        // AnalysisViewBean for the same type, so callers get the view bean rather than the wire
        // bean.
        return request({ singleAnalysis: DataCenterBean.SingleAnalysisBean -> AnalysisViewBean.build(type, singleAnalysis) }) {
            val params = arrayMapOf(
                    "type" to type,
                    "nextStamp" to if ((!nextStamp.isNullOrEmpty())) nextStamp else "",
                    "pageSize" to pageSize
            )
            // This endpoint takes its parameters as one body built from the map, not as separate
            // arguments.
            val body = RequestBodyFactory.create(params)
            getApiMTime().getQueryStatContent(body)
        }
    }
}
