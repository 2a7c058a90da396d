/*
 * Exposes the seat info and automatic seat calls to the UI. Each public method passes a repository
 * call to call() together with its own BaseUIModel. The screen observes the matching uiState
 * LiveData, so the two requests report through separate streams.
 */
package com.kotlin.android.film.ui.seat

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.film.seat.AutoSeatInfo
import com.kotlin.android.app.data.entity.film.seat.SeatInfo
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.film.repository.SeatRepository

class SeatViewModel : BaseViewModel() {

    private val repo: SeatRepository by lazy {
        SeatRepository()
    }
    private val uiModel: BaseUIModel<SeatInfo> by lazy {
        BaseUIModel<SeatInfo>()
    }

    private val autoSeatUIModel: BaseUIModel<AutoSeatInfo> by lazy {
        BaseUIModel<AutoSeatInfo>()
    }

    /**
     * These properties read uiState from the lazy models, so both models are built as soon as the
     * view model is constructed rather than on first use.
     */
    val seatUiState: MutableLiveData<out BaseUIModel<SeatInfo>> = uiModel.uiState
    val autoSeatUiState: MutableLiveData<out BaseUIModel<AutoSeatInfo>> = autoSeatUIModel.uiState

    fun autoSeat(showtimeId: Long, count: Long) {
        call(autoSeatUIModel) {
            repo.postAutoSeat(showtimeId, count)
        }
    }

    fun getSeatInfo(dId: String, mobile: String? = null) {
        call(uiModel) {
            repo.getSeatInfo(dId, mobile)
        }
    }

}
