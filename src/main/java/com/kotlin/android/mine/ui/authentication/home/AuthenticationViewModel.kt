/*
 * Holds state for the authentication screen. A permission-check UI model is exposed as
 * permissionLiveData, and the card and privilege lists are exposed read-only. checkPermission
 * sends the repository request through the call helper into permissionUiModel. loadContent
 * synchronously fills both lists with fixed entries built from type codes and string resources.
 */
package com.kotlin.android.mine.ui.authentication.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.mine.CheckAuthPermission
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.AuthenPrivilegeViewBean
import com.kotlin.android.mine.bean.AuthenticatonCardViewBean
import com.kotlin.android.mine.repoistory.AuthHomeRepository
import com.kotlin.android.mtime.ktx.getString

class AuthenticationViewModel : BaseViewModel() {

    /**
     * The repository is created on first use, so a screen that never checks permission never
     * builds it.
     */
    private val repo: AuthHomeRepository by lazy {
        AuthHomeRepository()
    }

    private val permissionUiModel = BaseUIModel<CheckAuthPermission>()
    /**
     * Observed by the activity, which navigates or toasts based on each emitted state.
     */
    val permissionLiveData = permissionUiModel.uiState

    private val authCards = MutableLiveData<List<AuthenticatonCardViewBean>>()
    val authCardsLiveData: LiveData<List<AuthenticatonCardViewBean>> get() = authCards

    private val privileges = MutableLiveData<List<AuthenPrivilegeViewBean>>()
    val privilegesLiveData: LiveData<List<AuthenPrivilegeViewBean>> get() = privileges

    fun checkPermission() {
        // Wraps the repository request, and its loading, success and error states are published
        // through permissionUiModel.
        call(permissionUiModel, true) {
            repo.checkAuthPermission()
        }
    }

    fun loadContent() {
        // Cards follow the order 3, 2, 4, 10, 20. These are the same codes the activity's buttons
        // handle, and each card gets 0L as its second argument.
        authCards.value = mutableListOf<AuthenticatonCardViewBean>().apply {
            add(AuthenticatonCardViewBean(3L, 0L))
            add(AuthenticatonCardViewBean(2L, 0L))
            add(AuthenticatonCardViewBean(4L, 0L))
            add(AuthenticatonCardViewBean(10L, 0L))
            add(AuthenticatonCardViewBean(20L, 0L))
        }

        // Three privileges are created, each with a title, a description and a position from 1 to
        // 3. Setting value directly means loadContent must be called on the main thread.
        privileges.value = mutableListOf<AuthenPrivilegeViewBean>().apply {
            add(
                AuthenPrivilegeViewBean(
                    getString(R.string.mine_authen_privilege_sole_symbol),
                    getString(R.string.mine_authen_privilege_sole_symbol_des),
                    1
                )
            )

            add(
                AuthenPrivilegeViewBean(
                    getString(R.string.mine_authen_privilege_recommend),
                    getString(R.string.mine_authen_privilege_recommend_des),
                    2
                )
            )

            add(
                AuthenPrivilegeViewBean(
                    getString(R.string.mine_authen_privilege_more_privilege),
                    getString(R.string.mine_authen_privilege_more_privilege_des),
                    3
                )
            )
        }

    }
}
