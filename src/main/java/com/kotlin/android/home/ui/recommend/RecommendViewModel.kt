/*
 * Builds the home recommend feed as one list of multi-type binders and publishes it through
 * listModel's UI state. loadData requests banner, function balls, showing and coming movies,
 * trailers and the first recommend page in one parallel call, then turns the results into binders
 * in that order. loadMoreData requests only the next recommend page. Both paging calls use
 * listModel's page stamp and page size. getVideoPlayUrl publishes play URLs through a separate UI
 * model, and the trailer binder built on first load is kept so callers can reach it later.
 */
package com.kotlin.android.home.ui.recommend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.FunctionBalls
import com.kotlin.android.app.data.entity.home.HomeRcmdContentList
import com.kotlin.android.app.data.entity.home.HomeShowingComingMovies
import com.kotlin.android.app.data.entity.home.RcmdTrailerList
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.common.ad.binder.AdRecommendBinder
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.home.R
import com.kotlin.android.home.repository.RecommendRepository
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.home.ui.recommend.adapter.FunctionBallBinder
import com.kotlin.android.home.ui.recommend.adapter.TrailerBinder
import com.kotlin.android.home.ui.recommend.bean.ShowingComingCategoryItem
import com.kotlin.android.home.ui.recommend.bean.TrailerItem
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.binder.LabelBinder
import kotlinx.coroutines.launch

class RecommendViewModel : CommViewModel<MultiTypeBinder<*>>() {

    private val repo by lazy {
        RecommendRepository()
    }

    private val listModel = BaseUIModel<CommHasNextList<MultiTypeBinder<*>>>()
    val listUiState = listModel.uiState

    private val videoPlayModel = BaseUIModel<VideoPlayList>()
    val videoPlayUiState = videoPlayModel.uiState

    /**
     * Set only when loadData creates a trailer binder or when setTrailerBinder is called; it stays
     * null if the trailer request yields no binder.
     */
    private var trailerBinder: TrailerBinder? = null

    fun getVideoPlayUrl(videoId: Long, source: Long, scheme: String) {
        viewModelScope.launch(coroutineContext) {
            val data =
                execute {
                    repo.getPlayUrlList(videoId = videoId, source = source, scheme = scheme)
                }
            // The play list is published on videoPlayUiState, not on the feed's list state.
            videoPlayModel.checkResultAndEmitUIState(result = data)
        }
    }

    fun loadData(lifecycle: Lifecycle, recyclerView: RecyclerView, provider: MTimeDataProvider) {
        // Each transform result is read by index, and that index matches the position of its
        // request in apis. Each result is cast with as?, so a failed or mistyped result simply
        // leaves out its section.
        callParallel(
            apis = arrayOf(
                { repo.loadBanner() },
                { repo.loadFunctionBalls() },
                { repo.loadShowingComingMovies() },
                { repo.loadTrailers(nextStamp = null, pageSize = 20) },
                { repo.loadRcmdData(nextStamp = listModel.pageStamp, pageSize = listModel.pageSize) }
            ),
            uiModel = listModel,
            isShowLoading = false,
            isRefresh = true,
            isEmpty = { it.items.isNullOrEmpty() },
            hasNext = { it.hasNext },
            nextStamp = { it.nextStamp },
            transform = {
                val backgroundUIModel = CommHasNextList<MultiTypeBinder<*>>(ArrayList(), null, false)
                (it[0] as? RegionPublish)?.let { publish ->                                     // Banner
                    BannerItem.createBinder(publish)?.apply {
                        // The items list is created just above as an ArrayList, so each add here
                        // and below adds a binder; sections appear in request order.
                        backgroundUIModel.items?.add(this)
                    }
                }
                it[1]?.let { any ->                                                             // 功能按钮
                    (any as? FunctionBalls)?.tabList?.apply {
                        // The whole tab list goes into one FunctionBallBinder rather than one
                        // binder per tab.
                        backgroundUIModel.items?.add(FunctionBallBinder(this))   // 功能按钮
                    }
                }
                (it[2] as? HomeShowingComingMovies)?.let { movies ->                            // 热映
                    ShowingComingCategoryItem.createBinder(movies)
                        ?.apply {
                            backgroundUIModel.items?.add(this)
                        }
                }
                (it[3] as? RcmdTrailerList)?.let { trailers ->                                  // 预告片
                    TrailerItem.createBinder(
                        lifecycle = lifecycle,
                        recyclerView = recyclerView,
                        provider = provider,
                        data = trailers
                    )?.apply {
                        backgroundUIModel.items?.add(this)
                        // Keeps the same instance that was added to the list, so getTrailerBinder
                        // returns the binder the RecyclerView shows.
                        trailerBinder = this
                    }
                }
                fillRecommendItems(backgroundUIModel, it[4], true)
                backgroundUIModel
            }
        )
    }

    /**
     * Only the recommend request is made, so the result holds just the new cards and ads, with no
     * header sections or title.
     */
    fun loadMoreData() {
        callParallel(
            apis = arrayOf(
                { repo.loadRcmdData(nextStamp = listModel.pageStamp, pageSize = listModel.pageSize) }
            ),
            uiModel = listModel,
            isShowLoading = false,
            isRefresh = false,
            isEmpty = { false },       // 加载更多时不判空
            hasNext = { it.hasNext },
            nextStamp = { it.nextStamp },
            transform = {
                val backgroundUIModel = CommHasNextList<MultiTypeBinder<*>>(ArrayList(), null, false)
                fillRecommendItems(backgroundUIModel, it[0], false)
                backgroundUIModel
            }
        )
    }

    /**
     * _data：待填充的列表
     * data：推荐内容数据
     * isFirst：是否是首次加载，首次加载时先添加标题
     */
    private fun fillRecommendItems(
        _data: CommHasNextList<MultiTypeBinder<*>>,
        data: Any?,
        isFirst: Boolean
    ) {
        (data as? HomeRcmdContentList)?.let { contentList ->

            _data.apply {
                // Copied onto the result so the hasNext and nextStamp lambdas in the callers read
                // the recommend page's paging values. These are set even when the page has no
                // items.
                hasNext = contentList.hasNext
                nextStamp = contentList.nextStamp
                contentList.items?.let { list ->
                    if (isFirst) {
                        // Added only on the first page, so the title is not repeated when later
                        // pages are appended.
                        val title = LabelBinder(
                            titleResId = R.string.home_recommend_title
                        )
                        items?.add(title)
                    }
                    items?.addAll(list.map {
                        CommunityCardItem.createCard(
                            data = it,
                            pageName = "首页-feed"
                        )
                    }.toMutableList().apply {
                        // Each insertion shifts the cards after it, so later positions count
                        // earlier ads. With 20 cards: an ad goes in at 2 (21 entries), then at 11
                        // (22), then at 18 (23). With 3 cards only the ad at 2 fits. With 2 or
                        // fewer cards no ad is added.
                        if (VariateExt.canDisplayFeedAD) {
                            if (size > 2) {
                                add(2, AdRecommendBinder())
                            }
                            if (size > 11) {
                                add(11, AdRecommendBinder())
                            }
                            if (size > 18) {
                                add(18, AdRecommendBinder())
                            }
                        }
                    })
                }

            }

        }
    }

    /**
     * Returns null until loadData has built a trailer binder or setTrailerBinder has stored one.
     */
    fun getTrailerBinder() = trailerBinder

    /**
     * Replaces the stored reference only; the feed list already published is not changed.
     */
    fun setTrailerBinder(trailerBinder: TrailerBinder?) {
        this.trailerBinder = trailerBinder
    }

}
