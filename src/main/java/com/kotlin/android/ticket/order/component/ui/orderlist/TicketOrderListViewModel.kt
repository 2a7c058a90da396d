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
     * Created on the first request, not with the ViewModel.
     */
    private val repo by lazy {
        TicketOrderListRepository()
    }

    /**
     * Each range keeps its own model, so results for one list never overwrite the other's UI
     * state.
     */
    private val outThreeMonthsModel = BaseUIModel<ListViewBean>()
    val outThreeMonthsUiState = outThreeMonthsModel.uiState

    private val inThreeMonthsModel = BaseUIModel<ListViewBean>()
    val inThreeMonthsUiState = inThreeMonthsModel.uiState


    fun getOrderListInThreeMonths() {
        // The coroutine is cancelled when the ViewModel is cleared, and uncaught failures go to
        // coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = requestApi {
                repo.fetchOrdersInThreeMonths()
            }

            inThreeMonthsModel.checkResultAndEmitUIState(result)
        }
    }

    /**
     * isMore is passed to the repository and also becomes showNoMore on success, so a successful
     * result reports no more items whenever isMore is true.
     */
    fun getOrderListOutThreeMonths(isMore: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = requestApi {
                repo.fetchOrdersOutsideThreeMonths(isMore, 0, "1")
            }
            // Each outcome of the request is pushed to the out-of-three-months UI state
            result.checkResult(
                emptyAction = {
                    outThreeMonthsModel.emitUIState(isEmpty = true)
                },
                errorAction = {
                    outThreeMonthsModel.emitUIState(errorMsg = it)
                },
                netErrorAction = {
                    outThreeMonthsModel.emitUIState(netError = it)
                },
                resultAction = {
                    outThreeMonthsModel.emitUIState(showNoMore = isMore, showContent = it)
                }
            )
        }
    }
}
