/*
 * Loads the family home screen page by page and publishes the results as UI state. A refresh
 * resets paging and first fetches the family categories. If any categories come back, it adds one
 * category binder at the front. Every call then fetches one page of hot families and appends its
 * items. The shared pageIndex advances only in the success branch, so a failed page is requested
 * again on the next load.
 */
package com.kotlin.android.community.family.component.ui.home

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.community.family.component.comm.FamilyCommViewModel
import com.kotlin.android.community.family.component.repository.FamilyHomeRepository
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter
import com.kotlin.android.community.family.component.ui.home.adapter.FamilyClassListBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

/**
 * 家族viewModel
 */
class FamilyViewModel : FamilyCommViewModel<FamilyClassAdapter>() {

    private val repo: FamilyHomeRepository by lazy { FamilyHomeRepository() }

    private val uiModel: BaseUIModel<List<MultiTypeBinder<*>>> = BaseUIModel()
    val uiStateLiveData = uiModel.uiState

    /**
     * 1-based number of the next hot-family page to request. A refresh resets it and each
     * successful page increments it.
     */
    private var pageIndex: Long = 1
    private val pageSize: Long = 20

    /**
     * Pass false to rebuild from page 1, or true to append the next page. The view uses the
     * showLoadMore flag to tell the two cases apart.
     */
    fun loadData(isLoadMore: Boolean) {
        viewModelScope.launch(launchContext()) {

            val list = arrayListOf<MultiTypeBinder<*>>()

            if (!isLoadMore) {
                pageIndex = 1

                val resultFamilyClass = execute {
                    // 家族分类
                    repo.loadFamilyClass()
                }

                // Only success is handled here, so a failed category request still lets the hot
                // list load, just without the category row.
                resultFamilyClass.checkResult(
                    doOnSuccess = { dataList ->
                        dataList?.takeIf { dataList.isNotEmpty() }?.let {
                            list.add(FamilyClassListBinder(it))
                        }
                    }
                )
            }

            val resultFamilyList = execute {
                // 家族列表
                repo.loadHotFamilyData(pageIndex, pageSize)
            }

            // The empty check also looks at the local list. For example, a refresh that returns 3
            // categories and 0 families takes the success branch and shows only the category row.
            // On load more the local list is always empty, so an empty page shows the empty state
            // with isNoMore set.
            resultFamilyList.checkResult(
                checkEmpty = {
                    it.list.isNullOrEmpty() && list.isEmpty()
                },
                doOnEmpty = {
                    // 缺省页
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        isNoMore = isLoadMore,
                        showEmpty = true
                    )
                },
                doOnError = { msg ->
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        showError = msg
                    )
                },
                doOnNetError = {
                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        showNetError = it
                    )
                },
                doOnSuccess = { list1 ->
                    pageIndex++

                    list.addAll(list1.list)

                    uiModel.emitUIState(
                        showLoadMore = isLoadMore,
                        isNoMore = !list1.hasMore,
                        showSuccess = list
                    )
                }
            )
        }
    }
}
