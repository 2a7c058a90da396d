/*
 * Backs the film list create and edit screen: each request goes through call into its own
 * BaseUIModel, whose uiState is exposed as a public property for the screen to observe.
 * getModifyMovies and reqFilmListInfo load existing data for a film list id, and save either edits
 * or creates depending on isEdit, so its result appears in editUiState or createUiState
 * respectively.
 */
package com.kotlin.tablet.ui.create

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.app.data.entity.filmlist.FilmListEditInfo
import com.kotlin.android.app.data.entity.filmlist.FilmListModifyMovieInfo
import com.kotlin.android.app.data.entity.monopoly.CommResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class FilmListCreateViewModel : BaseViewModel() {

    /**
     * Created on the first request, then shared by all later calls.
     */
    private val repo by lazy {
        FilmListRepository()
    }

    private val createUiModel by lazy {
        BaseUIModel<FilmListCreateResult>()
    }
    val createUiState by lazy { createUiModel.uiState }

    private val editUiModel by lazy {
        BaseUIModel<CommResult>()
    }
    val editUiState by lazy { editUiModel.uiState }

    private val filmListInfoUiMode by lazy {
        BaseUIModel<FilmListEditInfo>()
    }
    val filmListInfoState by lazy { filmListInfoUiMode.uiState }

    private val modifyMoviesUiModel by lazy {
        BaseUIModel<FilmListModifyMovieInfo>()
    }
    val modifyMoviesUiState by lazy { modifyMoviesUiModel.uiState }

    var isFirstLoad = true

    fun getModifyMovies(filmListId: Long) {
        call(modifyMoviesUiModel) {
            repo.getModifyMovies(filmListId)
        }
    }

    fun reqFilmListInfo(filmListId: Long) {
        call(filmListInfoUiMode) {
            repo.getFilmListInfo(filmListId)
        }
    }

    /**
     * 编辑影单信息、修改影单内容
     * @param isEdit true: 编辑影单信息、修改影单内容  false: 创建影单
     */
    fun save(
        filmListId: Long? = 0L,
        isEdit: Boolean,
        title: String,
        synopsis: String,
        coverUrl: String,
        coverFieldId: String,
        isPrivate: Boolean,
        movieIds: List<Long>
    ) {
        // Privacy is sent as a number: 1 for private, 0 for public.
        val privacyStatus: Long = if (isPrivate) 1 else 0

        // Only one of the two models is updated per save, so a screen watching one state sees
        // nothing from the other path.
        if (isEdit) {
            call(editUiModel) {
                // A null filmListId is sent as 0, the same as the default.
                repo.editFilmList(
                    filmListId ?: 0,
                    title,
                    synopsis,
                    coverUrl,
                    coverFieldId,
                    privacyStatus,
                    movieIds
                )
            }
        } else {
            call(createUiModel) {
                repo.createFilmList(title, synopsis, coverUrl, coverFieldId, privacyStatus, movieIds)
            }
        }
    }

}
