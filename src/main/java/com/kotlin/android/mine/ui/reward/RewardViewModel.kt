/*
 * Exposes creator reward data from CreatorRepository as LiveData, which loadData fills through
 * call.
 */
package com.kotlin.android.mine.ui.reward

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.RewardEntity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.repoistory.CreatorRepository

class RewardViewModel : BaseViewModel() {

    private val repo by lazy {
        CreatorRepository()
    }

    // 创作者奖励UI状态
    private val rewardUiModel by lazy {
        BaseUIModel<RewardEntity>()
    }
    /**
     * Reading uiState here forces the lazy rewardUiModel to be created as soon as the view model
     * is built.
     */
    var rewardDataState: MutableLiveData<out BaseUIModel<RewardEntity>> = rewardUiModel.uiState

    /**
     * 加载创作者奖励数据
     */
    fun loadData() {
        call(rewardUiModel) { repo.getCreatorReward() }
    }
}
