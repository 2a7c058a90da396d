/*
 * Loads an existing post and posts new content, each in a viewModelScope coroutine that emits a
 * loading state and then the checked API result into its own BaseUIModel. The activity observes
 * contentState and publishState, which expose the uiState of those two models.
 */
package com.kotlin.android.publish.component.ui.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.PostContent
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.publish.component.repo.PublishRepository
import kotlinx.coroutines.launch

/**
 * 寨卡编辑：载入已有稿件，发布稿件
 */
class EditorViewModel : BaseViewModel() {

    private val repo by lazy { PublishRepository() }

    private val contentUIModel by lazy { BaseUIModel<CommunityContent>() }

    private val publishUIModel by lazy { BaseUIModel<CommBizCodeResult>() }

    @Suppress("UNUSED_PARAMETER")
    fun loadContent(type: Long, contentId: Long, recId: Long?) {
        viewModelScope.launch(launchContext()) {
            // Loading is emitted before the request starts, so observers can show progress during
            // the call.
            contentUIModel.emitUIState(true)
            contentUIModel.checkResultAndEmitUIState(apiCall { repo.getRecord(type, contentId) })
        }
    }

    fun publish(content: PostContent) {
        viewModelScope.launch(launchContext()) {
            publishUIModel.emitUIState(true)
            // The result of postContent, success or failure, reaches observers only through
            // publishState.
            publishUIModel.checkResultAndEmitUIState(apiCall { repo.postContent(content) })
        }
    }

    /**
     * These initializers read both lazy models, so both are created when the view model is
     * constructed.
     */
    val contentState: MutableLiveData<out BaseUIModel<CommunityContent>> = contentUIModel.uiState
    val publishState: MutableLiveData<out BaseUIModel<CommBizCodeResult>> = publishUIModel.uiState
}
