/*
 * Holds two UI models for the contribute screen, one for current activities and one for share
 * info, and exposes their uiState for the activity to observe. Both loads pass repository calls
 * through call, which feeds each result into its model.
 */
package com.kotlin.tablet.ui.contribute

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.filmlist.CurrActivityInfo
import com.kotlin.android.core.BaseViewModel
import com.kotlin.tablet.repository.FilmListRepository

class ContributeViewModel
: BaseViewModel() {

    private val repo: FilmListRepository by lazy {
        FilmListRepository()
    }

    private val currActivityUiModel by lazy {
        BaseUIModel<CurrActivityInfo>()
    }

    private val shareUiModel = BaseUIModel<CommonShare>()

    val shareUiState = shareUiModel.uiState

    val currActivityUiState by lazy {
        currActivityUiModel.uiState
    }

    fun loadContributeShare() {
        call(shareUiModel) {
            // Share info is requested with the fixed arguments 13L and 0L, and the result reaches
            // shareUiState.
            repo.getShareInfo(13L, 0L)
        }
    }

    fun loadCurrActivities() {
        // The request reads the model's current pageStamp and pageSize, and the pageStamp lambda
        // gives call the nextStamp of each result.
        call(currActivityUiModel, pageStamp = {
                it.nextStamp
            }) {
                repo.getCurrActivities(currActivityUiModel.pageStamp, currActivityUiModel.pageSize)
            }
    }

}
