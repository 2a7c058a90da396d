/*
 * Joins or leaves a family group for a screen: each request runs inside requireLogin, launches in
 * viewModelScope, emits a loading state, calls the repository inside withIO and then emits the
 * checked result. Join and leave keep separate BaseUIModel instances, so their uiState streams
 * report independently, and the E value is passed to the repository and typed into each result.
 */
package com.kotlin.android.community.family.component.comm

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.community.family.component.repository.FamilyCommRepository
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.user.requireLogin
import kotlinx.coroutines.launch

open class FamilyCommViewModel<E> : BaseViewModel() {

    /**
     * Created lazily on first use and protected, so subclasses of this open class reuse the same
     * repository instance.
     */
    protected val mFamilyCommRepository: FamilyCommRepository by lazy {
        FamilyCommRepository()
    }

    /**
     * 加入圈子
     */
    private val joinModel = BaseUIModel<CommonResultExtend<CommonResult, E?>>()
    val joinUiState = joinModel.uiState

    fun joinFamily(id: Long, extend: E?) {
        requireLogin {
            viewModelScope.launch(launchContext()) {
                joinModel.emitUIState(showLoading = true)
                val result = withIO { mFamilyCommRepository.joinFamily(id, extend) }
                joinModel.checkResultAndEmitUIState(result)
            }
        }
    }

    /**
     * 退出圈子
     */
    private val outModel = BaseUIModel<CommonResultExtend<CommonResult, E?>>()
    val outUiState = outModel.uiState

    fun outFamily(id: Long, extend: E?) {
        requireLogin {
            viewModelScope.launch(launchContext()) {
                outModel.emitUIState(showLoading = true)
                val result = withIO { mFamilyCommRepository.outFamily(id, extend) }
                outModel.checkResultAndEmitUIState(result)
            }
        }
    }
}
