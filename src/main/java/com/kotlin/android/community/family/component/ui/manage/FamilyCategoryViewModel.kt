/*
 * Fetches the community group categories for FamilyCategoryActivity and exposes each step as a
 * BaseUIModel state through uiStateLiveData.
 */
package com.kotlin.android.community.family.component.ui.manage

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.community.group.GroupCategoryList
import com.kotlin.android.community.family.component.repository.FamilyManageRepository
import com.kotlin.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 家族圈 - 家族分类ViewModel
 */
class FamilyCategoryViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request.
     */
    private val repo: FamilyManageRepository by lazy { FamilyManageRepository() }

    private val uiModel = BaseUIModel<GroupCategoryList>()
    val uiStateLiveData = uiModel.uiState

    /**
     * 获取社区分类
     */
    fun getCommunityGroupCategory() {
        // Each call starts a new coroutine and does not cancel an earlier one.
        viewModelScope.launch {
            uiModel.emitUIState(true)
            val result = request(
                {
                    repo.getCommunityGroupCategory()
                }
            )
            uiModel.checkResultAndEmitUIState(result)
        }
    }


}
