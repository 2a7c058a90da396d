/*
 * Runs the film-list detail screen's requests. Each public method hands one repository call to
 * call() together with its own BaseUIModel, and the screen observes that model's uiState LiveData.
 * No two requests share a model, so share, collect, delete, basic-info and page results arrive on
 * separate streams.
 */
package com.kotlin.tablet.ui.details

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CollectionResult
import com.kotlin.android.app.data.entity.filmlist.FilmListBasicInfoEntity
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.app.data.entity.filmlist.FilmListPageMoviesEntity
import com.kotlin.android.app.data.entity.filmlist.FilmListShareEntity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class FilmListDetailsViewModel : BaseViewModel() {

    private val repo: FilmListRepository by lazy {
        FilmListRepository()
    }

    private val baseInfoUiMode: BaseUIModel<FilmListBasicInfoEntity> by lazy {
        BaseUIModel<FilmListBasicInfoEntity>()
    }
    /**
     * This state is lazy, but the four states below are set when the object is built, which
     * creates their models at that point.
     */
    val baseInfoState: MutableLiveData<out BaseUIModel<FilmListBasicInfoEntity>> by lazy {
        baseInfoUiMode.uiState
    }

    private val pageMoviesUIModel: BaseUIModel<FilmListPageMoviesEntity> by lazy {
        BaseUIModel<FilmListPageMoviesEntity>()
    }
    val pageMoviesState: MutableLiveData<out BaseUIModel<FilmListPageMoviesEntity>> =
        pageMoviesUIModel.uiState

    private val shareUIModel: BaseUIModel<FilmListShareEntity> by lazy {
        BaseUIModel<FilmListShareEntity>()
    }
    val shareState: MutableLiveData<out BaseUIModel<FilmListShareEntity>> = shareUIModel.uiState

    private val deleteUiModel: BaseUIModel<FilmListCreateResult> by lazy {
        BaseUIModel<FilmListCreateResult>()
    }
    /**
     * Delete results are published here, under the name createState.
     */
    val createState: MutableLiveData<out BaseUIModel<FilmListCreateResult>> = deleteUiModel.uiState

    private val collectUiModel: BaseUIModel<CollectionResult> by lazy {
        BaseUIModel<CollectionResult>()
    }
    val collectState: MutableLiveData<out BaseUIModel<CollectionResult>> = collectUiModel.uiState


    /**
     * 影单分享
     */
    fun loadShare(filmListId: Long) {
        call(shareUIModel) {
            repo.loadShareInfo(filmListId)
        }
    }

    /**
     * 影单收藏/取消收藏
     */
    fun collect(action: Long, filmListId: Long) {
        // action is passed on unchanged; its meaning rests with the repository.
        call(collectUiModel) {
            repo.collectFilmList(action, filmListId)
        }
    }

    /**
     * 删除影单
     */
    fun delete(filmListId: Long) {
        call(deleteUiModel) {
            repo.deleteFilmList(filmListId)
        }
    }


    /**
     * 获取影单详情基本信息
     */
    fun loadBasicInfo(filmListId: Long, source: Long) {
        call(baseInfoUiMode) {
            repo.loadBasicInfo(filmListId, source)
        }
    }

    /**
     * 分页加载影单内容
     */
    fun loadPageMovies(refresh: Boolean, filmListId: Long, type: Long = 0, source: Long) {
        // The hasMore and pageStamp lambdas read hasNext and nextStamp from each response; refresh
        // is passed on as isRefresh.
        call(
            pageMoviesUIModel,
            isRefresh = refresh,
            hasMore = { it.hasNext },
            pageStamp = { it.nextStamp }
        ) {
            // The stamp and page size are read from pageMoviesUIModel when the request runs, not
            // when loadPageMovies is called.
            repo.loadPageMovies(filmListId, type, pageMoviesUIModel.pageStamp, pageMoviesUIModel.pageSize, source)
        }
    }

}
