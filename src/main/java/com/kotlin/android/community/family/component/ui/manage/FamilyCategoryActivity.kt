/*
 * Shows a list of family categories for the user to pick one, then returns the chosen id and name
 * to the caller as an activity result. FamilyCategoryViewModel loads the list and publishes it
 * through uiStateLiveData. handleUiState turns each state into a progress dialog, a multi-state
 * view state or a new set of item binders. The selection lives in selectedIndex, primaryCategoryId
 * and primaryCategoryName, which showCategories, onItemClick and finishWithResult share.
 * hasCategory decides whether saving does anything and which colour the save text has.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.community.group.GroupCategory
import com.kotlin.android.app.data.entity.community.group.GroupCategoryList
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyCategoryBinding
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilyCategoryItemBinder
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarBuilder

/**
 * 家族圈 - 家族分类
 */
@Route(path = "/CommunityFamily/FamilyCategoryActivity")
class FamilyCategoryActivity : BaseVMActivity<FamilyCategoryViewModel, ActFamilyCategoryBinding>(), MultiStateView.MultiStateListener {

    companion object {
        /**
         * initVM reads the id key from the launching intent, and finishWithResult writes both keys
         * into the result intent.
         */
        private const val FAMILY_PRIMARY_CATEGORY_ID = "family_primary_category_id"
        private const val FAMILY_PRIMARY_CATEGORY_NAME = "family_primary_category_name"
    }

    private lateinit var titleView: TitleBarBuilder
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * 0 means no preselected category; the checks in showCategories use > 0, so a negative id also
     * counts as none.
     */
    private var primaryCategoryId: Long = 0
    private var primaryCategoryName: String = ""
    /**
     * -1 while nothing is highlighted; otherwise the adapter position of the selected item, which
     * equals its list index because one binder is built per category.
     */
    private var selectedIndex: Int = -1
    private var hasCategory: Boolean = false

    override fun initVM(): FamilyCategoryViewModel {
        // A missing extra defaults to 0, so the list opens with nothing selected.
        primaryCategoryId = intent.getLongExtra(FAMILY_PRIMARY_CATEGORY_ID, 0)
        return viewModels<FamilyCategoryViewModel>().value
    }

    /**
     * The empty state is not retried. Only error and network error reload.
     */
    override fun onMultiStateChanged(state: Int) {
        // 1: 错误, 3: 网络错误
        when (state) {
            // A retry fetches again, and its result reaches handleUiState through the same
            // observer.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> mViewModel?.getCommunityGroupCategory()
        }
    }

    override fun initExtras() {
        // The save text starts in the faded colour, and updateTitleColor switches it once a
        // category is known.
        titleView = TitleBarBuilder()
        titleView.attachActivity(this)
            .setTitle(R.string.family_category)
            .setRightTextResWithListener(R.string.community_save_btn) {
                // 保存
                finishWithResult()
            }
            .setRightTextColorRes(R.color.color_aab7c7_20_alpha)
            .applyListeners()
    }

    override fun initView() {
        // 获取家族分类数据
        mViewModel?.getCommunityGroupCategory()
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.of(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun initListener() {
        mBinding?.let { binding ->
            mAdapter = binding.recyclerView.setupRecyclerView(LinearLayoutManager(this))
            binding.multiStateView.setMultiStateListener(this)
        }
    }

    override fun initData() {
        mViewModel?.uiStateLiveData?.observe(this) {
            handleUiState(it)
        }
    }

    private fun getBinderList(list: List<GroupCategory>): List<MultiTypeBinder<*>> {
        val binders = mutableListOf<MultiTypeBinder<*>>()
        list.forEach {
            // Each binder wraps the same GroupCategory object that the view model's list holds, so
            // the binder and the list share changes to isSelect.
            binders.add(FamilyCategoryItemBinder(this, it, this::onItemClick))
        }
        return binders
    }

    private fun findSelectedIndex(list: List<GroupCategory>): Int {
        list.forEachIndexed { index, item ->
            if (item.primaryCategoryId == primaryCategoryId) {
                list[index].isSelect = true
                primaryCategoryName = list[index].primaryCategoryName ?: ""
                return index
            }
        }
        return -1
    }

    /**
     * 分类被选中
     */
    private fun onItemClick(item: GroupCategory, position: Int) {
        // Works on the list in the current UI state, which is the list showCategories bound. For
        // example, with selectedIndex 2 and a tap on position 5, item 2 is cleared and redrawn,
        // item 5 is set and redrawn, and selectedIndex becomes 5.
        mViewModel?.uiStateLiveData?.value?.success?.list?.run {
            if (selectedIndex > -1) {
                this[selectedIndex].isSelect = false
                mAdapter.notifyItemChanged(selectedIndex)
            }
            this[position].isSelect = true
            mAdapter.notifyItemChanged(position)
        }
        selectedIndex = position
        primaryCategoryId = item.primaryCategoryId
        primaryCategoryName = item.primaryCategoryName ?: ""
        // The title is recoloured only on the first pick, and later picks keep the active colour.
        if (!hasCategory) {
            hasCategory = true
            updateTitleColor()
        }
    }

    /**
     * 结束并返回结果
     */
    private fun finishWithResult() {
        // Saving does nothing until a category has been preselected or tapped.
        if (!hasCategory) {
            return
        }
        val intent = Intent().apply {
            putExtra(FAMILY_PRIMARY_CATEGORY_ID, primaryCategoryId)
            putExtra(FAMILY_PRIMARY_CATEGORY_NAME, primaryCategoryName)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showCategories(list: List<GroupCategory>?) {
        list ?: return
        mAdapter.replaceBinders(getBinderList(list))
        // 选中当前分类
        if (primaryCategoryId > 0) {
            // If the id is not in the list, selectedIndex becomes -1.
            selectedIndex = findSelectedIndex(list)
            mAdapter.notifyItemChanged(selectedIndex)
        }
        // hasCategory follows the incoming id alone, not whether findSelectedIndex found a match.
        hasCategory = (primaryCategoryId > 0)
        updateTitleColor()
    }

    /**
     * 处理uiState
     */
    private fun handleUiState(uiState: BaseUIModel<GroupCategoryList>) {
        if (uiState.showLoading) {
            showProgressDefaults()
        } else {
            dismissProgressDialog()
        }
        uiState.success?.let {
            showCategories(it.list)
        }

        mBinding?.let { binding ->
            if (uiState.isEmpty) {
                binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
            if (uiState.error != null) {
                binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
            }
            if (uiState.netError != null) {
                binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_NO_NET)
            }
        }
    }

    private fun updateTitleColor() {
        // The active colour shows when a category exists and the faded colour otherwise.
        titleView.setRightTextColorRes(if (hasCategory) R.color.color_20a0da else R.color.color_aab7c7_20_alpha)
    }

}
