/*
 * Loads the find-family page data and exposes it as LiveData, while join and leave requests come
 * from FamilyCommViewModel, typed here with the row binder so that results carry the tapped row
 * back.
 */
package com.kotlin.android.community.family.component.ui.find

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.family.FindFamily
import com.kotlin.android.community.family.component.comm.FamilyCommViewModel
import com.kotlin.android.community.family.component.repository.FamilyRepository
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyRecommendItemBinder

class FindFamilyViewModel : FamilyCommViewModel<FindFamilyRecommendItemBinder>() {

    val repository = FamilyRepository()

    var uiModel: BaseUIModel<FindFamily> = BaseUIModel()
    /**
     * Read from uiModel once at construction; this is the stream the activity observes.
     */
    var uiStateLiveData: MutableLiveData<out BaseUIModel<FindFamily>> = uiModel.uiState

    /**
     * 加载发现家族精彩数据
     */
    fun loadFindFamilyData() {
        call(uiModel) {
            repository.loadFindData()
        }
    }
}
