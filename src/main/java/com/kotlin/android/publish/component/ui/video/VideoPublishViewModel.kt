/*
 * Holds three BaseUIModel states, for the post detail, the class list and the publish result, and
 * fills each through call with one repository request. Detail and publish pass isShowLoading =
 * true, while the class list passes no flag.
 */
package com.kotlin.android.publish.component.ui.video

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.PostContent
import com.kotlin.android.app.data.entity.video.VideoClassifyList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.publish.component.repo.EditorRepository
import com.kotlin.android.publish.component.repo.PublishRepository

/**
 * 视频发布：已发布视频的内容（编辑时）、可选分类、发布
 */
class VideoPublishViewModel : BaseViewModel() {

    /**
     * Reading and posting content go through PublishRepository, and the class list goes through
     * EditorRepository.
     */
    private val repo by lazy { PublishRepository() }
    private val editorRepo by lazy { EditorRepository() }

    /**
     * Created eagerly, so the state fields exposed below are ready at construction.
     */
    private val detailUIModel = BaseUIModel<CommunityContent>()
    val detailState = detailUIModel.uiState

    private val classifyUIModel = BaseUIModel<VideoClassifyList>()
    val classifyState = classifyUIModel.uiState

    private val publishUIModel = BaseUIModel<CommBizCodeResult>()
    val publishState = publishUIModel.uiState

    fun loadDetail(contentId: Long) {
        call(detailUIModel, isShowLoading = true) {
            // Existing posts are always read as VIDEO_TYPE, whatever the activity was opened with.
            repo.getRecord(VIDEO_TYPE, contentId)
        }
    }

    fun loadClassify() {
        call(classifyUIModel) {
            editorRepo.getVideoClassify()
        }
    }

    fun publish(content: PostContent) {
        call(publishUIModel, isShowLoading = true) {
            repo.postContent(content)
        }
    }

    companion object {
        /** 内容类型：视频 */
        const val VIDEO_TYPE = 5L
    }
}
