/*
 * Holds request state for a creator-center screen. Each public loader passes one repository call
 * to `call` with its own BaseUIModel, and the screen reads the result from the matching LiveData:
 * creatorState, helpInfoState, taskState, commonState or articleState. Tasks come from
 * CreatorRepository and every other request from CreatCenterRepository. The loaders share no
 * state, so they can run in any order.
 */
package com.kotlin.android.mine.ui.creatcenter

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.content.ArticleUser
import com.kotlin.android.app.data.entity.mine.CreatorCenterBean
import com.kotlin.android.app.data.entity.mine.CreatorTaskEntity
import com.kotlin.android.app.data.entity.mine.HelpInfoList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.repoistory.CreatCenterRepository
import com.kotlin.android.mine.repoistory.CreatorRepository

class CreatCenterViewModel : BaseViewModel() {

    private val repo: CreatCenterRepository by lazy {
        CreatCenterRepository()
    }

    /**
     * No loader here writes these three fields, so callers must set them, for example after
     * reading creatorState; level stays "L1" until then.
     */
    var creatorChecked: Boolean = false
    var creatorCenter: CreatorCenterBean? = null
    var level: String = "L1"

    private val creatorUiModel: BaseUIModel<CreatorCenterBean> by lazy {
        BaseUIModel<CreatorCenterBean>()
    }
    /**
     * This initializer reads uiState, so the lazy creatorUiModel is built when the ViewModel is
     * constructed.
     */
    var creatorState: MutableLiveData<out BaseUIModel<CreatorCenterBean>> = creatorUiModel.uiState

    /**
     * getHelpInfos does not fill this instance; its result goes only to helpInfoState.
     */
    val helpLeveList: HelpInfoList by lazy {
        HelpInfoList()
    }
    private val helpLeveUIModel: BaseUIModel<HelpInfoList> by lazy {
        BaseUIModel<HelpInfoList>()
    }
    val helpInfoState: MutableLiveData<out BaseUIModel<HelpInfoList>> = helpLeveUIModel.uiState

    private val repoCreatorTask: CreatorRepository by lazy {
        CreatorRepository()
    }

    private val taskUiModel: BaseUIModel<CreatorTaskEntity> by lazy {
        BaseUIModel<CreatorTaskEntity>()
    }
    var taskState: MutableLiveData<out BaseUIModel<CreatorTaskEntity>> = taskUiModel.uiState

    private val checkUserUIModel: BaseUIModel<CommonResult> by lazy {
        BaseUIModel<CommonResult>()
    }
    var commonState: MutableLiveData<out BaseUIModel<CommonResult>> = checkUserUIModel.uiState

    /**
     * Unlike the other UI models, this one is created directly rather than lazily.
     */
    private val articleUiModel = BaseUIModel<ArticleUser>()
    val articleState = articleUiModel.uiState

    private suspend fun requestHelpInfo(): ApiResult<HelpInfoList> = this.repo.getCreatorHelpLeve()

    private suspend fun requestCreatorCenter(): ApiResult<CreatorCenterBean> = this.repo.getCreator()

    fun getQueryArticleUser() {
        call(articleUiModel) {
            repo.getQueryArticleUser()
        }
    }

    /**
     * Despite its general name, this loads only the creator tasks, into taskState.
     */
    fun loadData() {
        call(taskUiModel) {
            repoCreatorTask.getCreatorTask()
        }
    }

    /**
     * groupId goes to the repository unchanged; the CommonResult is published on commonState.
     */
    fun checkUserInGroup(groupId: Long) {
        call(checkUserUIModel) {
            repo.checkUserInGroup(groupId)
        }
    }

    fun getCreator() {
        call(creatorUiModel) {
            requestCreatorCenter()
        }
    }

    fun getHelpInfos() {
        call(helpLeveUIModel) {
            requestHelpInfo()
        }
    }
}
