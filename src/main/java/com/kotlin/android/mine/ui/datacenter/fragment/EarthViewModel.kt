/*
 * A view model for a creator statistics screen. It holds LiveData for the tags, tabs, description
 * text, time options and chosen time, which callers write through the setters and observe through
 * the getters. Four request methods pass repository calls to the shared call helper, each feeding
 * its own BaseUIModel, whose uiState is exposed as a public field. Plain vars keep the current
 * tag, sort, period, tab label and audio flag, and callers read and write them directly.
 */
package com.kotlin.android.mine.ui.datacenter.fragment

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.community.content.ArticleUser
import com.kotlin.android.app.data.entity.mine.DataCenterBean
import com.kotlin.android.app.data.entity.mine.DataCenterDetailBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.AnalysisViewBean
import com.kotlin.android.mine.bean.DataCenterViewBean
import com.kotlin.android.mine.repoistory.CreatCenterRepository

open class EarthViewModel : BaseViewModel() {

    // region 变量

    private val tagsUiModel by lazy { MutableLiveData<ArrayList<DataCenterViewBean.Tags>>() }

    private val tabsUiModel by lazy { MutableLiveData<ArrayList<DataCenterViewBean.Tabs>>() }

    private val expressContent by lazy { MutableLiveData<String>("包括了日志、长影评、文章、帖子、视频、音频六类内容的数据") } // 选择标签的描述
    private val timeOptions by lazy { MutableLiveData<ArrayList<String>>() } // 可选的时间范围
    private val expressTimeFilter by lazy { MutableLiveData<String>("近7天") } // 选中的时间名称
    private val expressTimeSelect by lazy { MutableLiveData<Long>(1) } // 选中的时间类型

    private val repo: CreatCenterRepository by lazy {
        CreatCenterRepository()
    }

    /**
     * Starts as an empty bean, and no method here writes it, so it keeps whatever a caller
     * assigns.
     */
    var earthBean: DataCenterBean.EarthBean = DataCenterBean.EarthBean()
    // 统计数据请求
    private val dataCenterUiModel by lazy { BaseUIModel<DataCenterBean.EarthBean>() }
    /**
     * Reading uiState here forces the lazy model to be created while the view model is built.
     * Because this is a var, assigning it would detach observers from later statistics results.
     */
    var earthUiState = dataCenterUiModel.uiState

    // 分析列表请求
    private val analysisUIModel by lazy { BaseUIModel<AnalysisViewBean>() }
    val analysisLive = analysisUIModel.uiState

    // 统计详情
    var statisticDetail: DataCenterDetailBean = DataCenterDetailBean()
    private val statisticDetailUiModel by lazy { BaseUIModel<DataCenterDetailBean>() }
    val statisticDetailLive = statisticDetailUiModel.uiState

    // 文章用户信息
    private val articleUiModel = BaseUIModel<ArticleUser>()
    val articleLive = articleUiModel.uiState

    // endregion 变量

    // region stats

    // 统计类型
    var statisticType: Long = 0

    // 排序方式
    var sortType = 0

    // 是否刷新
    var refresh = false

    // 默认周期
    var period = 4L

    // 选中的tab
    var label = "阅读量"

    // 文章用户有类型时才有音频
    var hasArticleType = false

    // endregion stats

    // region LiveData

    fun getTabs() : MutableLiveData<ArrayList<DataCenterViewBean.Tabs>> {
        return tabsUiModel
    }

    fun getTags() : MutableLiveData<ArrayList<DataCenterViewBean.Tags>> {
        return tagsUiModel
    }

    fun getTimeOptionsLive(): MutableLiveData<ArrayList<String>> {
        return timeOptions
    }

    fun getExpressContentLive(): MutableLiveData<String> {
        return expressContent
    }

    fun getExpressTimeFilterLive(): MutableLiveData<String> {
        return expressTimeFilter
    }

    fun getExpressTimeSelectLive(): MutableLiveData<Long> {
        return expressTimeSelect
    }

    // endregion LiveData
    fun getQueryArticleUser(){
        call(
            uiModel = articleUiModel,
            request = { repo.getQueryArticleUser() }
        )
    }

    // 统计详情
    fun getStatisticDetail(type: Long, contentId: Long, timeType: Long) {
        // A result whose statisticsDetailsInfos is null or empty is passed to call as empty rather
        // than as data.
        call(
            uiModel = statisticDetailUiModel,
            isEmpty = { it.statisticsDetailsInfos.isNullOrEmpty() },
            request = { repo.getCreatorStatisticsDetail(type, contentId, timeType) }
        )
    }

    // 统计数据请求
    fun getStatistics(statisticsType: Long, timeType: Long) {
        call(
            uiModel = dataCenterUiModel,
            request = { repo.getCreatorStatistics(statisticsType, timeType) }
        )
    }

    // 分析详情
    fun getAnalysis(type: Long, nextStamp: String?, pageSize: Long = 20L, showLoading: Boolean) {
        // Paging follows the stamp. A null or empty nextStamp means the first page, so the load
        // counts as a refresh. More pages exist only when hasNext is true and the returned
        // nextStamp is not blank, and that stamp is handed back as the next page key.
        call(
            uiModel = analysisUIModel,
            isShowLoading = showLoading,
            isRefresh = nextStamp.isNullOrEmpty(),
            hasMore = { it.hasNext && !it.nextStamp.isNullOrBlank() },
            pageStamp = { it.nextStamp },
            request = { repo.getQueryStatContent(type, nextStamp, pageSize) }
        )
    }

    /**
     * Returns false while no time type is held, since a null value never equals timeType. It starts
     * as 1.
     */
    fun isTimeSelected(timeType: Long): Boolean = expressTimeSelect.value == timeType

    fun setExpressContent(s: String?) {
        expressContent.value = s
    }

    /**
     * The name and the type are always set together so the label and isTimeSelected stay matched.
     * Assigning LiveData.value must happen on the main thread.
     */
    fun setTime(timeName: String, timeType: Long) {
        expressTimeFilter.value = timeName
        expressTimeSelect.value = timeType
    }

    fun setTabs(tabs: ArrayList<DataCenterViewBean.Tabs>) {
        getTabs().value = tabs
    }

    fun setTags(tags: ArrayList<DataCenterViewBean.Tags>) {
        getTags().value = tags
    }

    fun setTimeOptions(times: ArrayList<String>) {
        getTimeOptionsLive().value = times
    }

    /**
     * The Int tag type is widened to Long. Zero or a negative value leaves currentPage on its
     * fallback.
     */
    fun selectTag(type: Int) {
        statisticType = type.toLong()
    }

    // 分析页：未选标签时为第一个标签（文章，4）
    fun currentPage(): Long = if (statisticType > 0L) statisticType else 4L

    /**
     * Only reflects hasArticleType, which nothing in this class sets, so it stays false until a
     * caller assigns it.
     */
    fun isAudioEnabled(): Boolean = hasArticleType

    /**
     * Only the tag type is cleared, so currentPage goes back to 4. sortType, period, label,
     * refresh and the LiveData values keep their current state.
     */
    fun reset() {
        statisticType = 0
    }
}
