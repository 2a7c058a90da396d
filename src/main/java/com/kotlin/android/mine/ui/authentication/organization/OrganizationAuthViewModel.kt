/*
 * Backs the organization authentication screen with two UI models whose live data the screen
 * observes. submit launches on main and emits loading. It then runs submitAuth on IO with type 4
 * and only the name, ID number and two photos, and emits the result. loadAuthTemplate follows the
 * same steps to download the template into the app's external files directory.
 */
package com.kotlin.android.mine.ui.authentication.organization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.CheckAuthPermission
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.repoistory.AuthHomeRepository
import kotlinx.coroutines.launch

/**
 * 影视机构认证：提交认证（类型 4），下载公函模板
 */
class OrganizationAuthViewModel : BaseViewModel() {

    private val repo by lazy { AuthHomeRepository() }

    private val submitModel = BaseUIModel<CheckAuthPermission>()
    private val downloadModel = BaseUIModel<String>()

    fun submitResult(): MutableLiveData<out BaseUIModel<CheckAuthPermission>> = submitModel.uiState

    fun downloadResult(): MutableLiveData<out BaseUIModel<String>> = downloadModel.uiState

    fun submit(name: String, idCard: String, idCardPhoto: PhotoInfo?, orgPhoto: PhotoInfo?) {
        viewModelScope.launch(main) {
            submitModel.emitUIState(showLoading = true)
            val result = withOnIO {
                // Mobile, email and tags are blank, both lists are empty, and photo slots 3 and 4
                // are null. So only the ID card and organization photos can be uploaded.
                repo.submitAuth(4, name, "", "", idCard, emptyList(), "", emptyList(), idCardPhoto, orgPhoto, null, null)
            }
            submitModel.checkResultAndEmitUIState(result)
        }
    }

    fun loadAuthTemplate(url: String) {
        viewModelScope.launch(main) {
            downloadModel.emitUIState(showLoading = true)
            // getExternalFilesDir returns null when external storage is unavailable, and that null
            // is passed on as the target directory.
            val result = withOnIO { repo.downloadAuthTemplate(url, CoreApp.instance.getExternalFilesDir(null)) }
            downloadModel.checkResultAndEmitUIState(result)
        }
    }
}
