/*
 * Builds one FamilyData for the family screen by running three repository requests through
 * callParallel and merging their results. Each result is cast to its expected type and added only
 * when its list is non-empty, so a missing or empty section is left out. The assembled data is
 * handed back to callParallel along with uiModel, whose live data is exposed as uiState.
 */
package com.kotlin.android.derivative.ui.family.viewModel

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.derivative.DerivativeRecommendList
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.derivative.repository.DerivativeRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import model.FamilyData

class DerivativeFamilyViewModel : BaseViewModel() {

    private val rep by lazy { DerivativeRepository() }

    private val uiModel = BaseUIModel<FamilyData>()
    /**
     * Observers read this, while the model that feeds it stays private as uiModel.
     */
    val uiState: MutableLiveData<out BaseUIModel<FamilyData>> = uiModel.uiState

    /**
     * managerGroup may be null and is passed only to the recommend section's factory.
     */
    fun loadFamilyData(managerGroup: ((Long, Long, ItemBinder<*>) -> Unit)?) {
        callParallel(
            { rep.loadBanner() },
            { rep.loadTopGroup() },
            { rep.loadRecommendGroup() },
            uiModel = uiModel
        ) { result ->
            // Results are keyed by the position of each request above
            val familyData = FamilyData()
            (result[0] as? RegionPublish)?.let {
                // A null or differently typed result makes the safe cast yield null, so this
                // section is skipped.
                if (!it.regionList.isNullOrEmpty()) {
                    familyData.addRegion(FamilyData.Factory.fromRegionPublish(it))
                }
            }
            (result[1] as? DerivativeTopGroupsResult)?.let {
                if (!it.groupList.isNullOrEmpty()) {
                    familyData.addTopGroups(FamilyData.Factory.fromTopGroups(it))
                }
            }
            (result[2] as? DerivativeRecommendList)?.let {
                if (!it.groupList.isNullOrEmpty()) {
                    familyData.addRecommend(FamilyData.Factory.fromRecommend(it, managerGroup))
                }
            }
            // Returned even when all three sections were skipped, so it can be empty.
            familyData
        }
    }
}
