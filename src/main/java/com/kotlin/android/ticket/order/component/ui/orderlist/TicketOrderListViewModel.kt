/*
 * Loads two order lists through one repository and publishes each into its own UI model, whose
 * uiState the view observes. Each fetch runs as a coroutine in viewModelScope, so it is cancelled
 * when the view model is cleared. The in-three-months path hands its result to a single helper.
 * The out-of-three-months path maps each outcome itself and can page.
 */
package com.kotlin.android.ticket.order.component.ui.orderlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ticket.order.component.bean.ListViewBean
import com.kotlin.android.ticket.order.component.repository.TicketOrderListRepository
import kotlinx.coroutines.launch

class TicketOrderListViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository exists only once a fetch is first made.
     */
    private val repo by lazy {
        TicketOrderListRepository()
    }

    /**
     * Kept apart from the in-three-months model so one list's loading or errors never overwrite
     * the other's state.
     */
    private val outThreeMonthsModel = BaseUIModel<ListViewBean>()
    val outThreeMonthsUiState = outThreeMonthsModel.uiState

    private val inThreeMonthsModel = BaseUIModel<ListViewBean>()
    val inThreeMonthsUiState = inThreeMonthsModel.uiState


    fun getOrderListInThreeMonths() {
        viewModelScope.launch(exceptionHandler()) {
            val result = request {
                repo.fetchOrdersInThreeMonths()
            }

            inThreeMonthsModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * isMore is passed to the repository and also becomes loadMore on success, so the page is
     * added after the rows already shown instead of replacing them.
     */
    fun getOrderListOutThreeMonths(isMore: Boolean) {
        viewModelScope.launch(exceptionHandler()) {
            val result = request {
                // Only isMore varies between calls; the other two arguments are fixed.
                repo.fetchOrdersOutsideThreeMonths(isMore, 0, "1")
            }
            // Each outcome of the request is pushed to the out-of-three-months UI state
            checkResult(
                result,
                empty = {
                    outThreeMonthsModel.emitUIState(isEmpty = true)
                },
                error = {
                    outThreeMonthsModel.emitUIState(error = it)
                },
                netError = {
                    outThreeMonthsModel.emitUIState(netError = it)
                },
                success = {
                    outThreeMonthsModel.emitUIState(loadMore = isMore, success = it)
                }
            )
        }
    }
}
