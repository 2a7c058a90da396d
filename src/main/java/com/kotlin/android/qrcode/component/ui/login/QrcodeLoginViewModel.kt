/*
 * Sends the QR-code login request for a uuid and publishes its progress and outcome as UI states
 * for the activity to observe.
 */
package com.kotlin.android.qrcode.component.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.qrcode.component.repository.QrcodeLoginRepository
import kotlinx.coroutines.launch

class QrcodeLoginViewModel : BaseViewModel() {

    private val repository: QrcodeLoginRepository by lazy {
        QrcodeLoginRepository()
    }

    private val uiModel = BaseUIModel<CommBizCodeResult>()

    /**
     * Exposes uiModel's state holder, so every state emitted on uiModel reaches the activity's
     * observer.
     */
    val uiStateLiveData: MutableLiveData<out BaseUIModel<CommBizCodeResult>> = uiModel.uiState


    /**
     * 扫码登录
     */
    fun qrcodeLogin(uuid: String) {
        viewModelScope.launch {
            // Loading is emitted first, so the activity shows its dialog before the repository
            // call runs inside withIO.
            uiModel.emitUIState(showLoading = true)
            val result = withIO {
                repository.qrcodeLogin(uuid)
            }
            uiModel.checkResultAndEmitUIState(result)
        }
    }
}
