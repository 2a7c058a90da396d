/*
 * Drives two independent requests for a screen: loading a role list and submitting an
 * authentication. Each flow launches a coroutine in viewModelScope, emits a loading state on its
 * own BaseUIModel, runs the repository call through runRequest, then emits the checked result on
 * that model's uiState for observers. The two flows share only the lazily built repository, so
 * they can run at the same time without touching each other's state.
 */
package com.kotlin.android.mine.ui.authentication.movier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.CheckAuthPermission
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.repoistory.AuthHomeRepository
import kotlinx.coroutines.launch

/**
 * @Description:    注意泛型结尾是关联的Bean不是Response [CheckAuthPermission]
 */
class MovierAuthViewModel : BaseViewModel() {

    /**
     * Created on first use, so constructing the ViewModel alone does no repository setup.
     */
    private val repo by lazy { AuthHomeRepository() }

    private val roleListModel = BaseUIModel<List<String>>()
    /**
     * Observers see a loading state first, then the checked result of getRoleList.
     */
    val roleListUiState = roleListModel.uiState

    //发起认证
    private val authModel = BaseUIModel<CheckAuthPermission>()
    val authUiState = authModel.uiState

    /**
     * 请求片方权限角色列表
     */
    fun getRoleList() {
        // Each call launches a new coroutine and repeated calls are not deduplicated, so
        // overlapping requests each emit their own states.
        viewModelScope.launch(context = launchContext()) {
            roleListModel.emitUIState(showLoading = true)
            val result = runRequest {
                repo.getRoleList()
            }
            roleListModel.checkResultAndEmitUIState(result = result)
        }
    }

    /**
     * 发起往册认证
     * @param name String              姓名
     * @param idCard String            证件号
     * @param mobile String            手机号
     * @param email String             邮箱
     * @param idCardPhoto PhotoInfo?   证件照
     * @param workPhotoInfo PhotoInfo? 工作证
     * @param tags String              角色描述
     * @param authrolelist List<String> 角色
     */
    fun saveAuth(
        name: String,
        idCard: String,
        mobile: String,
        email: String,
        idCardPhoto: PhotoInfo?,
        workPhotoInfo: PhotoInfo?,
        tags: String,
        authrolelist: MutableList<String>,
    ) {
        viewModelScope.launch(context = launchContext()){
            authModel.emitUIState(showLoading = true)
            val result = runRequest{
                // Nothing is added to this list, so the attachment group id list sent is always
                // empty.
                val attachGroupIds = mutableListOf<Long>()
                // 3 is the certificate type of this authentication
                repo.submitAuth(
                    3,
                    name,
                    mobile,
                    email,
                    idCard,
                    attachGroupIds,
                    tags,
                    authrolelist,
                    idCardPhoto,
                    workPhotoInfo,
                    null,
                    null
                )
            }
            // Emitted after runRequest returns, replacing the loading state set at the start.
            authModel.checkResultAndEmitUIState(result = result)
        }
    }
}
