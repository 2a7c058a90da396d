package com.kotlin.android.community.ui.person.tag

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.person.UserTag
import com.kotlin.android.community.R as CommunityR
import com.kotlin.android.community.databinding.ActivityPersonTagBinding
import com.kotlin.android.community.ui.person.tag.adapter.PersonTagItemBinder
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.ktx.ext.span.findDigitRanges
import com.kotlin.android.ktx.ext.span.colorRanges
import com.kotlin.android.ktx.ext.span.toColor
import com.kotlin.android.ktx.ext.span.toSpan
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import multistate.render

@Route(path = "/community/PersonTagActivity")
class PersonTagActivity : BaseVMActivity<PersonTagViewModel, ActivityPersonTagBinding>(), MultiStateView.MultiStateListener {

    companion object {

        const val MAX_SELECTION = 10
        const val SEPARATOR = ","
        const val EMPTY = ""
    }

    private val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        12f + 9f,
        Resources.getSystem().displayMetrics
    )

    private var adapter: MultiTypeAdapter? = null

    private val selectedIds = mutableListOf<Long>()

    private val tagList = mutableListOf<UserTag>()

    override fun loadData() {
        requestData()
    }

    override fun initVM(): PersonTagViewModel {
        return viewModels<PersonTagViewModel>().value
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)

        intent?.getStringExtra("key_bundle_person_tag_id")
            ?.takeIf { it.isNotEmpty() }
            ?.split(SEPARATOR)
            ?.forEach {
                selectedIds.add(it.toLong())
            }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR)
            .setTitle(titleRes = CommunityR.string.community_person_tag_title)
            .addItem(
                iconRes = CommunityR.drawable.ic_title_bar_36_back,
                listener = {
                    finish()
                }
            )
    }

    override fun initView() {
        binding?.let {
            it.apply {
                adapter = mTagListRv.createMultiTypeAdapter()
                mFinishTv.run {
                    setShapeBackground(
                        colorRes = CommunityR.color.color_1cacde,
                        cornerRadius = cornerRadius
                    )
                }
                mGradientBottomBgView.run {
                    setShapeBackground(
                        colorRes = CommunityR.color.color_1a000000,
                        endColorRes = CommunityR.color.color_ffffff,
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            Resources.getSystem().displayMetrics
                        ),
                        direction = 3,
                        orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    )
                }
                mBottomBgView.run {
                    setShapeBackground(
                        colorRes = CommunityR.color.color_ffffff,
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            Resources.getSystem().displayMetrics
                        ),
                        direction = 3
                    )
                }
                mFinishTv.click {
                    selectedIds.sort()
                    viewModel?.editTag(selectedIdsText)
                }
                mMultiStateView.setMultiStateListener(this@PersonTagActivity)
            }
        }
    }

    override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
    }

    override fun onMultiStateClick(viewState: Int) {
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET)
            requestData()
    }

    override fun initData() {
        getTagListObserve()
        editTagObserve()
        super.initData()
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        immersive().transparentStatusBar(
            isFitsSystemWindows = false
        )
    }

    private fun updateSelectionTip() {
        binding?.apply {
            val selectCount = selectedIds.size
            when {
                selectCount == 0 -> {
                    mTipTv.text = getString(CommunityR.string.community_person_tag_empty_tip)
                }
                selectCount in 1 until MAX_SELECTION -> {
                    val content = getString(
                        CommunityR.string.community_person_tag_select_tip,
                        selectCount,
                        MAX_SELECTION - selectCount
                    )
                    mTipTv.text = SpannableStringBuilder(content).colorRanges(
                        content.findDigitRanges()[0],
                        color = getColor(CommunityR.color.color_20a0da)
                    )
                }
                else /* selectCount >= MAX_SELECTION */ -> {
                    mTipTv.text = getString(CommunityR.string.community_person_tag_full_tip).toSpan().toColor(
                        color = getColor(CommunityR.color.color_20a0da)
                    )
                }
            }
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is PersonTagItemBinder -> {
                val isSelect = !binder.viewBean.isSelect
                val canSelect = !isSelect || selectedIds.size < MAX_SELECTION
                if (canSelect) {
                    binder.run {
                        viewBean.isSelect = isSelect
                        notifyChanged()
                        if (viewBean.isSelect) {
                            selectedIds.add(viewBean.tagId)
                        } else {
                            selectedIds.remove(viewBean.tagId)
                        }
                        updateSelectionTip()
                    }
                }
            }
        }
    }

    private fun getTagListObserve() {
        viewModel?.tagListUiState?.observe(this) {
            showOrHideProgressDialog(it.showLoading)
            binding?.mMultiStateView.render(it)
            val success = it.success
            if (success != null && !it.isEmpty) {
                updateSelectionTip()
                adapter?.replaceBinders(it.binders)
                binding?.mBottomGroup?.visible()

                // Keep the loaded tags so their names can be looked up when saving
                tagList.addAll(success.tagList.orEmpty())
            }
        }
    }

    private fun editTagObserve() {
        viewModel?.editUiState?.observe(this) {
            showOrHideProgressDialog(it.showLoading)
            it.success?.let { result ->
                postSaveResult(result.success)
            }
            if (it.error != null) {
                postSaveResult(false)
            }
            if (it.netError != null) {
                postSaveResult(false)
            }
        }
    }

    private fun postSaveResult(success: Boolean) {
        if (success) {
            toast(getString(CommunityR.string.community_person_tag_save_success))

            var selectedTagWithId = EMPTY
            if (selectedIds.isNotEmpty()) {
                val selectedTagNames = mutableListOf<String>()
                selectedIds.forEach {
                    val tag = findTagName(it)
                    selectedTagNames.add(tag)
                }

                selectedTagWithId = StringBuffer().apply {
                    append(selectedIdsText)
                    append("|")
                    append(selectedTagNames.joinToString(separator = SEPARATOR))
                }.toString()
            }
            setResult(
                1001,
                Intent().apply {
                    putExtra(
                        "key_intent_person_tag_result",
                        selectedTagWithId
                    )
                }
            )
        } else {
            toast(getString(CommunityR.string.community_person_tag_save_fail))
        }

        finish()
    }

    private fun requestData() {
        viewModel?.loadTagList(
            selectIds = selectedIds,
            listener = ::onBinderClick
        )
    }

    private fun findTagName(tagId: Long): String {
        tagList.forEach {
            if (it.tagId == tagId) {
                return it.tagName.orEmpty()
            }
        }
        return EMPTY
    }

    private val selectedIdsText: String
        get() = selectedIds.joinToString(separator = SEPARATOR)
}
