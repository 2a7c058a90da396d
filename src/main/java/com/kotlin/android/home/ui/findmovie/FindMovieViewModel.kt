/*
 * Builds the item lists for the find-movie screen and publishes them through three LiveData
 * fields. loadData runs the banner, film-list and top-list requests in parallel through
 * callParallel. Its cacheProcess then reads each result by array index and builds a list of
 * binders: banner first, then label and film list, then label and top list. Any section whose
 * result is missing, of the wrong type or empty is left out. loadFilterCondition fills
 * conditionUiState with the filter options. loadMoreData pages filtered search results into
 * loadMoreUiState, using loadMoreState's page index and the shared pageSize.
 */
package com.kotlin.android.home.ui.findmovie

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.filmlist.FilmListEntity
import com.kotlin.android.app.data.entity.search.ConditionResult
import com.kotlin.android.app.data.entity.search.MovieSearchResult
import com.kotlin.android.app.data.entity.toplist.IndexTopListQuery
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.home.R
import com.kotlin.android.home.repository.FindMovieRepository
import com.kotlin.android.home.repository.TopListRepository
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.home.ui.findmovie.adapter.FilmFilterResultBinder
import com.kotlin.android.home.ui.findmovie.adapter.FilmListBinder
import com.kotlin.android.home.ui.findmovie.adapter.TimeListBinder
import com.kotlin.android.home.ui.findmovie.bean.SearchBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.binder.LabelBinder
import kotlinx.coroutines.CoroutineScope
import locator.ServiceLocator

/**
 * 找影视
 */
class FindMovieViewModel : CommViewModel<ItemBinder<*>>() {

    /**
     * Both repositories are created lazily, on the first call that needs them, not when the view
     * model is built.
     */
    private val repo: FindMovieRepository by lazy {
        FindMovieRepository()
    }
    private val topListRepo: TopListRepository by lazy {
        TopListRepository()
    }

    /**
     * Each private BaseUIModel is handed to call or callParallel, and the public field below
     * exposes its uiState for observers.
     */
    private val loadDataState: BaseUIModel<CommHasNextList<ItemBinder<*>>> = BaseUIModel()
    val loadDataUiState: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = loadDataState.uiState

    private val conditionState: BaseUIModel<ConditionResult> = BaseUIModel()
    val conditionUiState: MutableLiveData<out BaseUIModel<ConditionResult>> = conditionState.uiState

    private val loadMoreState: BaseUIModel<CommHasNextList<ItemBinder<*>>> = BaseUIModel()
    val loadMoreUiState: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = loadMoreState.uiState

    /**
     * Sent as the page size of each filter request and reused in cacheProcess to decide whether
     * more pages remain.
     */
    private var pageSize = 20L

    /**
     * 加载找影视首页数据
     */
    fun loadData() {
        // The order of the lambdas matters, because cacheProcess looks up their results as map[0],
        // map[1] and map[2]. Reordering the array means changing those indexes as well.
        callParallel(arrayOf<suspend CoroutineScope.() -> ApiResult<*>>(
            { repo.loadBanner() },
            { repo.loadFilmList() },
            { topListRepo.loadTopList(1, 1, 5) },
        ), uiModel = loadDataState, isLoadMore = false,
            isRefresh = true, hasNext = {
                it.items.isNullOrEmpty()
            }, hasNextFlag = { it.hasNext },
            nextStamp = {
                it.nextStamp
            }, cacheProcess = { map ->
                val result = CommHasNextList<ItemBinder<*>>(arrayListOf())
                (map[0] as? RegionPublish)?.let { data ->
                    BannerItem.create(data, Rect(15f.dp2px(), 0, 15f.dp2px(), 0))?.let {
                        // BannerItem.create can return null, and the banner is only added when it
                        // does not. The Rect gives 15dp of horizontal padding and no vertical
                        // padding.
                        result.items?.add(it)
                    }
                }
                (map[1] as? FilmListEntity)?.let { data ->
                    val filmList = data.pageRcmds ?: return@let
                    // A null pageRcmds returns from the let early. An empty one adds nothing, so a
                    // label never appears without a list under it.
                    result.items?.let {
                        if (filmList.isNotEmpty()) {
                            it.add(LabelBinder(
                                titleResId = R.string.home_film_list_tip,
                                actionResId = R.string.home_content_all,
                                padding = Rect(15f.dp2px(), 12f.dp2px(), 15f.dp2px(), 12f.dp2px())
                            ).apply {
                                    setActionClick { v, _ ->
                                        when (v.id) {
                                            R.id.actionView -> {
                                                // The safe call means the tap does nothing when
                                                // ServiceLocator has no ITabletProvider to return.
                                                ServiceLocator.get(ITabletProvider::class.java)?.exitTablet()
                                            }
                                        }
                                    }
                            })
                            // toList hands the binder a new read-only list instead of the entity's
                            // own collection.
                            it.add(FilmListBinder(filmList.toList()))
                        }
                    }
                }
                (map[2] as? IndexTopListQuery)?.let { data ->
                    result.items?.let {
                        // A null or empty items list skips the label and TimeListBinder together.
                        // The binder receives the whole query object, not just the items.
                        val topList = data.items
                        if (!topList.isNullOrEmpty()) {
                            it.add(LabelBinder(
                                titleResId = R.string.home_time_list_tip,
                                actionResId = R.string.home_content_all,
                                padding = Rect(15f.dp2px(), 12f.dp2px(), 15f.dp2px(), 12f.dp2px())
                            ).apply {
                                setActionClick { v, _ ->
                                    when (v.id) {
                                        R.id.actionView -> {
                                            // As with the film list, nothing happens when no
                                            // IHomeProvider is registered.
                                            ServiceLocator.get(IHomeProvider::class.java)?.refreshHome()
                                        }
                                    }
                                }
                            })
                            it.add(TimeListBinder(data))
                        }
                    }
                }
                result
            })
    }

    /**
     * 获取筛选条件
     */
    fun loadFilterCondition() {
        // The ConditionResult from the repository is published as it is, with no cacheProcess
        // conversion.
        call(conditionState, false, true) {
            repo.loadFilterCondition()
        }
    }

    /**
     * 获取影视列表
     */
    fun loadMoreData(isRefresh: Boolean, condition: SearchBean = SearchBean()) {
        // There is a single request, so its result is map[0]. The SearchBean fields are passed
        // through unchanged, the page index is sent as a string, and pageSize stays a Long. An
        // empty default SearchBean is used when no condition is given.
        callParallel(arrayOf<suspend CoroutineScope.() -> ApiResult<*>>(
            {
                repo.loadFilmFilterResult(
                    condition.keyword, loadMoreState.pageIndex.toString(), pageSize,
                    condition.year, condition.genreTypes, condition.area, condition.sortType
                )
            }
        ), uiModel = loadMoreState, isLoadMore = true,
            isRefresh = isRefresh, hasNext = {
                it.items?.isEmpty() == true
            }, hasNextFlag = { it.hasNext },
            nextStamp = {
                loadMoreState.pageStamp
            }, cacheProcess = { map ->
                val result = CommHasNextList<ItemBinder<*>>(arrayListOf())
                (map[0] as? MovieSearchResult)?.let { data ->
                    result.hasNext = loadMoreState.pageIndex * pageSize < data.total
                    // hasNext is set just above from the pages loaded so far. For example, page 2
                    // of 20 (40 films) against total 57 gives true. A null movie list still leaves that flag set
                    // but adds no items.
                    data.movies?.let {
                        // Each movie becomes one FilmFilterResultBinder, appended in the order of
                        // the response.
                        result.items?.addAll(it.map { movie ->
                            FilmFilterResultBinder(
                                data = movie
                            )
                        })
                    }
                }
                result
            })
    }

}

/**
 * dp 转 px
 */
private fun Float.dp2px(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
