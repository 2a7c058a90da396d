/*
 * Fetches the ticket page banner from the repository and exposes the outcome as observable UI
 * state.
 */
package com.dravenix.bussiness.ticket

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.core.BaseViewModel
import com.dravenix.bussiness.ticket.repository.TabTicketRepository

class TicketViewModel : BaseViewModel(){
    /**
     * Created lazily, so no repository exists until loadBanner first runs.
     */
    private val repo by lazy { TabTicketRepository() }

    private val uiModel = BaseUIModel<RegionPublish>()
    /**
     * This is the uiState of the same uiModel that loadBanner passes to call.
     */
    val uiStateLiveData: MutableLiveData<out BaseUIModel<RegionPublish>> = uiModel.uiState

    /**
     * 加载Banner
     */
    fun loadBanner() {
        // The banner key is fixed, so each call asks for the same banner slot.
        call(uiModel) {
            repo.loadBanner("Ticket_M22_Banner")
        }
    }
}
