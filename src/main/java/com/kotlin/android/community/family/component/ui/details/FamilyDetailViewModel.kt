/*
 * Loads a group detail screen's data and publishes each result through the uiState of its own UI
 * model: detail, sections, page-numbered posts, stamp-paged posts and the add-section result. The
 * detail, section and page-numbered post loaders read the groupId field, so it must be set before
 * they are called; the stamp-based loaders take the group id as a parameter instead. Page-numbered
 * loading keeps pageNum between calls, and both post paths treat type 3 as a request for essence
 * posts.
 */
package com.kotlin.android.community.family.component.ui.details

import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.group.GroupSectionList
import com.kotlin.android.app.data.entity.community.post.PostReleasedList
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.community.family.component.comm.FamilyCommViewModel
import com.kotlin.android.community.family.component.repository.FamilyDetailRepository
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

/**
 * 圈子详情模块viewmodel
 */
open class FamilyDetailViewModel : FamilyCommViewModel<FamilyDetail>() {

    /**
     * 圈子id
     */
    var groupId: Long = 0L

    //业务代码
    private val repo: FamilyDetailRepository by lazy { FamilyDetailRepository() }

    //圈子详情-ui-model
    private val detailModel = BaseUIModel<FamilyDetail>()
    /**
     * Each private model emits the states, and the screen observes only the public uiState beside
     * it.
     */
    val detailUiState = detailModel.uiState

    //圈子分组-ui-model
    private val sectionModel = BaseUIModel<GroupSectionList>()
    val sectionUiState = sectionModel.uiState

    //圈子沙发帖合并后-ui-model
    private val postModel = BaseUIModel<List<MultiTypeBinder<*>>>()
    val postUiState = postModel.uiState

    //圈子帖子分步加载--ui-model
    private val binderModel = BinderUIModel<PostReleasedList, List<MultiTypeBinder<*>>>()
    /**
     * Both stamp-based loaders share this one model, so they also share its page stamp and page
     * size.
     */
    val binderUiState = binderModel.uiState

    //添加分组-ui-model
    private val addSectionModel = BaseUIModel<CommonResult>()
    val addSectionUiState = addSectionModel.uiState

    /**
     * Starts at 1, is reset to 1 on every refresh and is advanced only after a successful page;
     * the page size stays fixed at 20.
     */
    private var pageNum = 1L
    private var pageSize = 20L

    //加载详情
    fun loadFamilyDetail() {
        // Only the detail load emits a loading state first; the section load does not.
        viewModelScope.launch(launchContext) {
            detailModel.emitUIState(showLoading = true)
            val apiResult = safeApiCall {
                repo.loadFamilyDetail(groupId)
            }
            // The four callbacks map in turn to error, network error, empty and success states of
            // the detail model.
            apiResult.checkResult(action1 = {
                detailModel.emitUIState(showError = it)
            }, action2 = {
                detailModel.emitUIState(showNetError = it)
            }, action3 = {
                detailModel.emitUIState(showEmpty = true)
            }, action4 = {
                detailModel.emitUIState(showSuccess = it)
            })
        }
    }

    //加载分组
    fun loadFamilySection() {
        viewModelScope.launch(launchContext) {
            val apiResult = safeApiCall {
                repo.loadFamilySection(groupId)
            }
            apiResult.checkResult(action1 = {
                sectionModel.emitUIState(showError = it)
            }, action2 = {
                sectionModel.emitUIState(showNetError = it)
            }, action3 = {
                sectionModel.emitUIState(showEmpty = true)
            }, action4 = {
                sectionModel.emitUIState(showSuccess = it)
            })
        }
    }

    /**
     * 加载帖子列表
     * @param isLoadMore true 加载更多  false 刷新
     */
    fun loadPostList(isLoadMore: Boolean, type: Long) {
        viewModelScope.launch(launchContext) {
            var unreleasedList: List<MultiTypeBinder<*>>? = null
            // The refresh path restarts paging and may prepend the user's unreleased posts;
            // load-more skips both, so unreleasedList stays null.
            if (!isLoadMore) {
                pageNum = 1L
                postModel.emitUIState(showLoading = true)
                // 未审核状态的沙发
                if (type != 3L && isLoggedIn()) {
                    // Runs only on refresh, when type is not 3 and the user is logged in. Only a
                    // success callback is passed, so a failed call leaves unreleasedList null and
                    // the released page still loads.
                    val result = safeApiCall {
                        repo.loadPostUnreleased(groupId)
                    }
                    result.checkResult(action4 = { holders ->
                        unreleasedList = holders
                    })
                }
            }
            val result = safeApiCall {
                // Type 3 becomes the essence flag with post type 1. For example, type 3 sends
                // (true, 1) and type 2 sends (false, 2).
                val isEssence = type == 3L
                val postType = if (isEssence) 1L else type
                repo.loadPostReleased(groupId, isEssence, postType, pageNum, pageSize)
            }
            // No empty-state callback is passed here, and showLoadMore tells the screen whether an
            // error or result belongs to a refresh or to a later page.
            result.checkResult(action1 = {
                postModel.emitUIState(showError = it, showLoadMore = isLoadMore)
            }, action2 = {
                postModel.emitUIState(showNetError = it, showLoadMore = isLoadMore)
            }, action4 = { postRelease ->
                pageNum++
                //判断是否加载完毕
                val hasMore = postRelease.hasMore
                val holderList = ArrayList<MultiTypeBinder<*>>()
                postRelease.topList?.let {
                    // The merged list keeps this order: pinned posts first, then unreleased posts,
                    // then the released page.
                    holderList.addAll(it)
                }
                unreleasedList?.let {
                    holderList.addAll(it)
                }
                holderList.addAll(postRelease.list)
                postModel.emitUIState(isNoMore = !hasMore, showLoadMore = isLoadMore, showSuccess = holderList)
            })
        }
    }

    fun loadPostListByStamp(isRefresh: Boolean, type: Long, sectionId: Long, groupID: Long) {

        viewModelScope.launch(launchContext) {
            // Uses the same type-to-essence mapping as the page-numbered loader, so type 3 is sent
            // as essence with sort 1.
            val essence = type == 3L
            val sort = if (essence) 1L else type
            // call gets extractors for hasNext and nextStamp plus a transform that turns each item
            // into a post binder; a response with null items yields an empty list.
            this@FamilyDetailViewModel.call(binderModel, isRefresh = isRefresh, hasNext = { pall -> pall.hasNext }, nextStamp = { pall -> pall.nextStamp }, transform = { pall ->
                val holderList = ArrayList<MultiTypeBinder<*>>()
                pall.items?.let {
                    for (item in it) {
                        val holder = CommunityPostItem.createPostBinder(item)
                        holderList.add(holder)
                    }
                }
                holderList
            }) { nextStamp: String? ->
                val mNextStamp = binderModel.pageStamp ?: ""
                // Sends the stamp held by binderModel, with null sent as an empty string, and the
                // model's page size.
                repo.loadPostReleasedV2(groupID, sectionId, essence, sort, mNextStamp, binderModel.pageSize)
            }
        }



    }

    fun loadPostListByStampCardPage(isRefresh: Boolean, type: Long, sectionId: Long, groupID: Long) {

        viewModelScope.launch(launchContext) {
            val essence = type == 3L
            val sort = if (essence) 1L else type
            this@FamilyDetailViewModel.call(binderModel, isRefresh = isRefresh, hasNext = { pall -> pall.hasNext }, nextStamp = { pall -> pall.nextStamp }, transform = { pall ->
                val holderList = ArrayList<MultiTypeBinder<*>>()
                pall.items?.let {
                    for (item in it) {
                        // Same request as the loader above, but each item becomes a card binder,
                        // cast to CommunityCardBaseBinder.
                        val holder = CommunityCardItem.createCardBinder(data = item) as CommunityCardBaseBinder<*>
                        holderList.add(holder)
                    }
                }
                holderList
            }) { nextStamp: String? ->
                val mNextStamp = binderModel.pageStamp ?: ""
                repo.loadPostReleasedV2(groupID, sectionId, essence, sort, mNextStamp, binderModel.pageSize)
            }
        }



    }

    /**
     * 添加分组
     */
    fun addFamilySection(groupID: Long, sectionName: String) {
        // The add result is published through addSectionUiState; this call uses the explicit
        // groupID argument, not the groupId field.
        call(addSectionModel) {
            repo.addFamilySection(groupID, sectionName)
        }
    }
}
