package com.kotlin.android.community.family.component.ui.clazz

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.community.family.component.comm.FamilyCommViewModel
import com.kotlin.android.community.family.component.repository.FamilyClassListRepository
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

/**
 * Loads the class list and, for a chosen class, its paged family list, exposing each as a separate
 * UI state.
 */
class FamilyClassListViewModel: FamilyCommViewModel<FamilyClassAdapter>() {
    private val repo by lazy { FamilyClassListRepository() }

    private val classUiModel = BaseUIModel<List<FamilyClassItem>>()
    val classUiState = classUiModel.uiState

    private val listUiModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    val listUiState = listUiModel.uiState

    /**
     * Next page to request, counted from 1.
     */
    private var pageIndex = 1L
    private var pageSize = 20L

    /**
     * 加载班级数据
     */
    fun loadClassData() {
        viewModelScope.launch(mainContext()) {
            classUiModel.emitUIState(isProgress = true)
            val result = withIO {
                repo.loadClassData()
            }
            // An empty class list is reported as the empty state, not as success.
            result.checkResult(
                checkEmpty = { it.isEmpty() },
                doOnSuccess = {
                    classUiModel.emitUIState(list = it)
                },
                doOnError = { msg ->
                    classUiModel.emitUIState(tips = msg)
                },
                doOnNetError = {
                    classUiModel.emitUIState(netError = it)
                },
                doOnEmpty = {
                    classUiModel.emitUIState(isEmpty = true)
                },
                doOnFailed = {
                    classUiModel.emitUIState(isError = true)
                }
            )
        }
    }

    /**
     * 加载班级对应的亲子家庭
     */
    fun loadFamilyList(isLoadMore: Boolean, categoryId: Long) {
        viewModelScope.launch(mainContext()) {
            // Only a refresh shows the progress state; load-more does not.
            if (!isLoadMore) {
                listUiModel.emitUIState(isProgress = true)
                // A refresh restarts at page 1. pageIndex only advances on success, so a failed
                // load-more asks for the same page again.
                pageIndex = 1
            }
            val result = withIO {
                repo.loadFamilyList(categoryId,pageIndex, pageSize)
            }
            // When hasMore is false, the emitted state marks the end of loading more.
            result.checkResult(
                doOnSuccess = {
                    pageIndex++
                    listUiModel.emitUIState(isLoadMore = isLoadMore, isLoadMoreEnd = !it.hasMore, list = it.list)
                },
                doOnError = { msg ->
                    listUiModel.emitUIState(isLoadMore = isLoadMore, tips = msg)
                },
                doOnNetError = {
                    listUiModel.emitUIState(isLoadMore = isLoadMore, netError = it)
                },
                doOnEmpty = {
                    listUiModel.emitUIState(isLoadMore = isLoadMore, isEmpty = true)
                },
                doOnFailed = {
                    listUiModel.emitUIState(isLoadMore = isLoadMore, isError = true)
                }
            )
        }
    }



}
