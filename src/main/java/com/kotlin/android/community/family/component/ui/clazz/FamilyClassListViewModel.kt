/*
 * Loads a category list of classes and a paged list of families for one category, publishing each
 * outcome as UI state through its own BaseUIModel. Each loader launches on viewModelScope, runs
 * the repository call inside withIO, and routes every checkResult branch to emitUIState. The
 * family list shares pageIndex across calls: a fresh load resets it to 1 and each success advances
 * it.
 */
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

class FamilyClassListViewModel: FamilyCommViewModel<FamilyClassAdapter>() {
    /**
     * Lazy, so the repository is only created on the first load request.
     */
    private val repo by lazy { FamilyClassListRepository() }

    private val classUiModel = BaseUIModel<List<FamilyClassItem>>()
    val classUiState = classUiModel.uiState

    private val listUiModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    val listUiState = listUiModel.uiState

    /**
     * One-based number of the next page to request; after a fresh load succeeds it becomes 2, so
     * the next load-more asks for page 2.
     */
    private var pageIndex = 1L
    private var pageSize = 20L

    /**
     * 加载班级数据
     */
    fun loadClassData() {
        viewModelScope.launch(launchContext()) {
            classUiModel.emitUIState(showLoading = true)
            val result = withIO {
                repo.loadClassData()
            }
            // checkEmpty makes an empty class list emit the empty state instead of success.
            result.checkResult(
                checkEmpty = { it.isEmpty() },
                doOnSuccess = {
                    classUiModel.emitUIState(success = it)
                },
                doOnError = { msg ->
                    classUiModel.emitUIState(error = msg)
                },
                doOnNetError = {
                    classUiModel.emitUIState(netError = it)
                },
                doOnEmpty = {
                    classUiModel.emitUIState(isEmpty = true)
                },
                doOnFailed = {
                    classUiModel.emitUIState(error = "")
                }
            )
        }
    }

    /**
     * 加载班级对应的亲子家庭
     */
    fun loadFamilyList(isLoadMore: Boolean, categoryId: Long) {
        viewModelScope.launch(launchContext()) {
            // Load-more skips the loading state and keeps the current page index so results
            // append.
            if (!isLoadMore) {
                listUiModel.emitUIState(showLoading = true)
                // Reset so a refresh starts from the first page even after several load-more
                // calls.
                pageIndex = 1
            }
            val result = withIO {
                repo.loadFamilyList(categoryId,pageIndex, pageSize)
            }
            // pageIndex only advances on success, so a failed load-more retries the same page;
            // noMoreData comes from the response's hasMore flag.
            result.checkResult(
                doOnSuccess = {
                    pageIndex++
                    listUiModel.emitUIState(loadMore = isLoadMore, noMoreData = !it.hasMore, success = it.list)
                },
                doOnError = { msg ->
                    listUiModel.emitUIState(loadMore = isLoadMore, error = msg)
                },
                doOnNetError = {
                    listUiModel.emitUIState(loadMore = isLoadMore, netError = it)
                },
                doOnEmpty = {
                    listUiModel.emitUIState(loadMore = isLoadMore, isEmpty = true)
                },
                doOnFailed = {
                    listUiModel.emitUIState(loadMore = isLoadMore, error = "")
                }
            )
        }
    }



}
