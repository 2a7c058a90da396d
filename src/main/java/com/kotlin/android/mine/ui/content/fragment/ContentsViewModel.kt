/*
 * Loads a user's published contents or drafts page by page, and also deletes content, submits
 * content for review and fetches per-type counts, each through one shared repository. Each
 * operation has its own BaseUIModel, and its uiState LiveData is exposed by a matching getter.
 * Every request is handed to call together with the model it reports through. Published and draft
 * lists keep separate paging state, so the isDrafts flag decides which model pages and which
 * LiveData the result reaches.
 */
package com.kotlin.android.mine.ui.content.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.content.ContentTypeCount
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.bean.ContentsViewBean
import com.kotlin.android.mine.repoistory.ContentsRepository

/**
 * 稿件
 */
class ContentsViewModel : BaseViewModel() {

    /**
     * Created lazily on the first request and then shared by all operations.
     */
    private val repo by lazy {
        ContentsRepository()
    }

    private val contentUiModel = BaseUIModel<ContentsViewBean>()
    private val contentUiState = contentUiModel.uiState

    private val commBizCodeUiModel = BaseUIModel<CommBizCodeResult>()
    private val commBizCodeUiState = commBizCodeUiModel.uiState

    private val reviewUiModel = BaseUIModel<Any>()
    private val reviewUiState = reviewUiModel.uiState

    private val draftsUiModel = BaseUIModel<ContentsViewBean>()
    private val draftsUiState = draftsUiModel.uiState

    private val typeCountUiModel = BaseUIModel<ContentTypeCount>()
    private val typeCountUiState = typeCountUiModel.uiState

    /**
     * 删除
     */
    fun deleteContent(contentIds: Long?, type: Long) {
        // Only deletion reports through commBizCodeUiModel, so observers of getCommBizCodeUiState
        // see delete results alone.
        call(uiModel = commBizCodeUiModel) {
            repo.deleteContent(contentIds, type)
        }
    }

    /**
     * 获取已发布的文章或草稿
     */
    fun getContent(context: Context, type: Long, tab: Long, sort: Long, loading: Boolean, isDrafts: Boolean, isRefresh: Boolean = true) {
        // Drafts and published contents each keep their own pageStamp, so paging one list never
        // moves the other.
        val uiModel = if (isDrafts) {
            draftsUiModel
        } else {
            contentUiModel
        }
        // A refresh starts again from the first page.
        if (isRefresh) uiModel.resetPage()
        // More pages exist only when hasNext is true and nextStamp is non-blank; hasNext true with
        // an empty nextStamp is treated as the last page. pageStamp stores nextStamp for the
        // following request.
        call(
            uiModel = uiModel,
            isShowLoading = loading,
            isRefresh = isRefresh,
            hasMore = { it.hasNext && !it.nextStamp.isNullOrBlank() },
            pageStamp = { it.nextStamp }
        ) {
            // pageStamp and pageSize are read when the request runs, so after resetPage a refresh
            // asks for the first page.
            repo.getContent(context, type, tab, uiModel.pageStamp, uiModel.pageSize, sort, isDrafts)
        }
    }

    fun getContentUiState(): MutableLiveData<out BaseUIModel<ContentsViewBean>> {
        return contentUiState
    }

    fun getCommBizCodeUiState(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> {
        return commBizCodeUiState
    }

    fun getReviewUiState(): MutableLiveData<out BaseUIModel<Any>> {
        return reviewUiState
    }

    fun getDraftsUiState(): MutableLiveData<out BaseUIModel<ContentsViewBean>> {
        return draftsUiState
    }

    fun getTypeCount(type: Long) {
        call(uiModel = typeCountUiModel) {
            repo.getTypeCount(type)
        }
    }

    fun getTypeCountUiState(): MutableLiveData<out BaseUIModel<ContentTypeCount>> {
        return typeCountUiState
    }

    /**
     * Results are typed Any, so observers of getReviewUiState get no typed payload.
     */
    fun reviewContent(contentId: Long, type: Long) {
        call(uiModel = reviewUiModel) {
            repo.reviewContent(contentId, type)
        }
    }
}
