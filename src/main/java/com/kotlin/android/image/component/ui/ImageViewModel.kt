/*
 * Sends three image requests, a photo upload, an avatar update and a user-center background
 * update, through a lazily created ImageRepository. Each request goes through call with its own
 * BaseUIModel, so the UI reads each result from that model's uiState LiveData. The avatar state is
 * a public property, while the other two states are reached through getter methods.
 */
package com.kotlin.android.image.component.ui

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.mine.AvatarEdit
import com.kotlin.android.app.data.entity.mine.UserCenterBgEdit
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.image.component.repository.ImageRepository

class ImageViewModel : BaseViewModel() {

    private val mRepo: ImageRepository by lazy {
        ImageRepository()
    }

    private val  uiModel:  BaseUIModel<PhotoInfo> by lazy {
        BaseUIModel<PhotoInfo>()
    }
    /**
     * The LiveData comes from uiModel, so reading it first also creates uiModel.
     */
    private val uiState: MutableLiveData<out BaseUIModel<PhotoInfo>> by lazy {
        uiModel.uiState
    }

    private val avatarUiModel: BaseUIModel<AvatarEdit> by lazy { BaseUIModel<AvatarEdit>() }
    val avatarUiState: MutableLiveData<out BaseUIModel<AvatarEdit>> by lazy {
        avatarUiModel.uiState
    }

    private val userCenterUiModel: BaseUIModel<UserCenterBgEdit> by lazy { BaseUIModel<UserCenterBgEdit>() }
    private val userCenterUiState: MutableLiveData<out BaseUIModel<UserCenterBgEdit>> by lazy {
        userCenterUiModel.uiState
    }

    fun getUiStateProperty(): MutableLiveData<out BaseUIModel<PhotoInfo>> {
        return uiState
    }

    fun getUserCenterUiStateProperty(): MutableLiveData<out BaseUIModel<UserCenterBgEdit>> {
        return userCenterUiState
    }

    fun updateAvatar(fileName: String) {
        call(uiModel = avatarUiModel) {
            mRepo.updateAvatar(fileName)
        }
    }

    /**
     * The file name goes unchanged to the repository's updateUserCenterUrl.
     */
    fun updateUserCenterBg(fileName: String) {
        call(uiModel = userCenterUiModel) {
            mRepo.updateUserCenterUrl(fileName)
        }
    }

    /**
     * If the caller gives no imageType, 14 is passed to the repository.
     */
    fun uploadImage(photo: PhotoInfo, imageType: Long = 14) {
        call(uiModel = uiModel) {
            mRepo.uploadImage(photo, imageType)
        }
    }
}
