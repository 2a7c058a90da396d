/*
 * Loads the bound third-party accounts and unbinds one by platform id, pairing each repository
 * call with its own BaseUIModel whose uiState the screen observes.
 */
package com.kotlin.android.mine.ui.setting.viewmodel

import android.content.Context
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.SuccessErrorResultBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.ThirdAccountViewBean
import com.kotlin.android.mine.repoistory.ThirdAccountRepository

class ThirdAccountViewModel : BaseViewModel() {
    private val repo: ThirdAccountRepository by lazy {
        ThirdAccountRepository()
    }

    private val bindListState: BaseUIModel<ThirdAccountViewBean> = BaseUIModel()
    val bindListUiState = bindListState.uiState

    /**
     * The Context is passed straight through to the repository's getBindList.
     */
    fun getBindList(context: Context) {
        call(bindListState) { repo.getBindList(context) }
    }

    private val unbindState: BaseUIModel<SuccessErrorResultBean> = BaseUIModel()
    val unbindUiState = unbindState.uiState

    /**
     * Unbind results go to unbindUiState, separate from the bind list, so the list is not reloaded
     * here.
     */
    fun unbindAccount(platformId: Int) {
        call(unbindState) { repo.userUnbind(platformId) }
    }
}
