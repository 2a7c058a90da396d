/*
 * Shows a family's admin list and lets the user add admins or remove selected ones, switching
 * between a normal mode and an edit mode. The title-bar right button opens an action sheet in
 * normal mode: "add" opens the family settings screen with request code 800, and "remove" enters
 * edit mode. In edit mode, tapping items fills selectedIds, and titleTv becomes a remove button
 * showing the count. Tapping it sends the ids, comma-joined, to unsetAdmin; a success status then
 * drops those users from the local list. The users, selectedIds and mode fields are shared by all
 * these steps, and every binder rebuild reads mode.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.graphics.Typeface
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.group.GroupUser
import com.kotlin.android.app.data.entity.community.group.GroupUserList
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyAdminBinding
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder
import com.kotlin.android.community.family.component.ui.manage.widget.ActionSheetDialog
import com.kotlin.android.community.family.component.ui.manage.widget.SheetItemBean
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarBuilder
import router.getProvider
import constant.JoinStatusTypes

/**
 * 家族管理员列表
 */
@Route(path = "/CommunityFamily/FamilyAdminActivity")
class FamilyAdminActivity : BaseVMActivity<FamilyAdminViewModel, ActFamilyAdminBinding>(),
    MultiStateView.MultiStateListener {

    companion object {
        const val MODE_NORMAL = 0
        const val MODE_EDIT = 1
        const val SEPARATOR = ","
    }

    private lateinit var titleBar: TitleBarBuilder
    private lateinit var mAdapter: MultiTypeAdapter

    private val provider: ICommunityFamilyProvider? = getProvider(ICommunityFamilyProvider::class.java)

    private var users = arrayListOf<GroupUser>()
    private var selectedIds = arrayListOf<Long>()

    /**
     * Read from the intent in initVM; stays 0 when the "family_id" extra is absent.
     */
    private var familyId = 0L
    private var mode = MODE_NORMAL



    override fun initVM(): FamilyAdminViewModel {

        // Read before the view model is returned, so loadData and the later requests see the id.
        familyId = intent.getLongExtra("family_id", 0)
        return viewModels<FamilyAdminViewModel>().value
    }

    override fun onMultiStateChanged(viewState: Int) {}

    override fun onMultiStateClick(state: Int) {
        // These are the view states set by the list observer for an error and a network error;
        // other states do not reload.
        if (state == MultiStateView.VIEW_STATE_NO_NET || state == MultiStateView.VIEW_STATE_ERROR) {
            loadData()
        }
    }

    override fun initExtras() {
        titleBar = TitleBarBuilder()
        titleBar.attachActivity(this)
                .setTitle(R.string.family_admin_list)
                .setRightTextResWithListener(R.string.community_manage_btn) {
                    // In edit mode this same button shows the cancel text, so tapping it leaves
                    // edit mode instead of opening the sheet.
                    if (mode == MODE_NORMAL) {
                        showSheetDialog()
                    } else {
                        toggleMode()
                    }
                }
                .setRightTextColorRes(R.color.color_8798af)
                .setRightTypeface(Typeface.BOLD)
                .applyListeners()
    }

    override fun loadData() {
        viewModel?.getAdminList(familyId)
    }

    override fun beforeInit() {
        super.beforeInit()
        // White status bar with dark font so the status icons stay visible.
        ImmersiveHelper.with(this)
                .statusBarColor(getColor(R.color.color_ffffff))
                .statusBarDarkFont(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check and the request-code check below run independently, so a result can both
        // finish the activity and trigger a reload.
        if (resultCode == JoinStatusTypes.APPLYING.value) {
            setResult(resultCode)
            finish()
        }
        // 800 is the request code passed to openFamilySetting in onClickSheetItem. appendUsers
        // adds to users, so both lists and the adapter are emptied before reloading to avoid
        // duplicate entries.
        if (requestCode == 800) {
            users.clear()
            selectedIds.clear()
            mAdapter.clearBinders()
            viewModel?.getAdminList(familyId)
        }
    }

    override fun initView() {
        binding?.apply {
            // The divider and titleTv appear only in edit mode, where titleTv acts as the remove
            // button.
            divider.gone()
            titleTv.gone()

            mAdapter = adminRv.setupRecyclerView(LinearLayoutManager(this@FamilyAdminActivity))
            titleTv.setOnThrottleClickListener {
                removeSelectedUsers()
            }

            multiStateView.setMultiStateListener(this@FamilyAdminActivity)
        }
    }

    override fun initData() {
        // Observers are registered before super.initData runs.
        observeAdminList()
        observeRemoveResult()
        super.initData()
    }

    private fun observeAdminList() {
        viewModel?.groupUserState?.observe(this) {
            it.apply {
                toggleProgress(showLoading)

                success?.let { list ->
                    appendUsers(list)
                }
                error?.let {
                    // These two states must stay in step with the states handled in onRetry.
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                }
                netError?.let {
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                }
            }
        }
    }

    private fun observeRemoveResult() {
        viewModel?.resultState?.observe(this) {
            it.apply {
                toggleProgress(showLoading)

                success?.let {
                    // Status 1 removes the selected users locally and status 2 shows the server's
                    // failMsg; any other status shows nothing.
                    when (it.status) {
                        1L -> {
                            showToast("移除成功")
                            removeUsersLocally()
                        }
                        2L -> {
                            it.failMsg?.let {
                                showToast(it)
                            }
                        }
                    }
                }

                error?.let {
                    showToast(it)
                }
                netError?.let {
                    showToast(it)
                }
                if (needLogin) {
                    showToast("未登录")
                }
            }
        }
    }

    /**
     * The whole list is rebuilt on each switch because every binder takes its editable flag from
     * mode when it is built.
     */
    private fun toggleMode() {
        if (mode == MODE_NORMAL) {
            mode = MODE_EDIT

            titleBar.setRightText(getString(R.string.community_cancel))
            binding?.apply {
                divider.visible()
                titleTv.visible()
            }
            mAdapter.clearBinders()
            mAdapter.replaceBinders(buildBinders(users))
        } else {
            mode = MODE_NORMAL

            titleBar.setRightText(getString(R.string.community_manage_btn))
            binding?.apply {
                divider.gone()
                titleTv.gone()
            }

            // Leaving edit mode drops the selection and unchecks every user, so the next edit
            // session starts empty.
            selectedIds.clear()
            users.forEach { item ->
                item.checked = false
            }
            mAdapter.replaceBinders(buildBinders(users))
            updateSelectionState()
        }
    }

    /**
     * Each binder gets the user, false, whether mode is MODE_EDIT, and the two click callbacks.
     */
    private fun buildBinders(binders: List<GroupUser>): List<MultiTypeBinder<*>> {
        return binders.map {
            FamilyMemberItemBinder(it,
                    false,
                    (mode == MODE_EDIT),
                    ::onClickItem,
                    ::onClickFollow
            )
        }
    }

    private fun onClickItem(user: GroupUser, position: Int) {
        // Clicks in normal mode are ignored.
        if (mode != MODE_NORMAL) {
            // Users without a userId cannot be selected.
            val id = user.userId?.toLong() ?: return

            // The id is added when user.checked is true and removed when it is false, so
            // selectedIds follows the checked flag as it stands when the callback runs.
            if (user.checked) {
                selectedIds.add(id)
            } else {
                selectedIds.remove(id)
            }

            updateSelectionState()
        }
    }

    private fun onClickFollow(user: GroupUser, position: Int) {

    }

    private fun onClickSheetItem(which: Int) {
        // The index follows the order of dataList in showSheetDialog: 0 is add, 1 is remove.
        when (which) {
            0 -> {
                //添加管理员
                provider?.openFamilySetting(this@FamilyAdminActivity, familyId, 800)
            }
            1 -> {
                //移除管理员
                toggleMode()
            }
        }
    }

    private fun appendUsers(list: GroupUserList) {
        list.list?.let {
            users.addAll(it)
            mAdapter.replaceBinders(buildBinders(it))
        }
    }

    private fun showSheetDialog() {
        val dataList = arrayListOf(
                SheetItemBean("添加", ActionSheetDialog.SheetItemColor.Blue),
                SheetItemBean("移除", ActionSheetDialog.SheetItemColor.Red)
        )

        // showNow commits the dialog fragment synchronously.
        ActionSheetDialog.newInstance(this, dataList, ::onClickSheetItem)
                .showNow(supportFragmentManager, "tag_action_sheet_dialog_fragment")
    }

    private fun removeSelectedUsers() {
        val ids = joinSelectedIds()
        // An empty selection gives an empty string, so no request is sent.
        if (ids.isNotEmpty()) {
            viewModel?.unsetAdmin(familyId, ids)
        }
    }

    /**
     * 成功后本地移除成员
     */
    private fun removeUsersLocally() {
        selectedIds.forEach { id ->
            for (user in users) {
                // Users with no userId never match and are skipped.
                val userId = user.userId?.toLong() ?: continue

                if (userId == id) {
                    // The break leaves the for loop right after the removal, so iteration never
                    // continues over a list that was just changed.
                    users.remove(user)
                    break
                }
            }
        }

        // The activity stays in edit mode, showing the remaining users with an empty selection.
        mAdapter.replaceBinders(buildBinders(users))
        selectedIds.clear()
        updateSelectionState()
    }

    /**
     * Example: 3 selected ids give the remove text followed by " 3", titleTv becomes clickable,
     * and the active colour is used. With 0 selected, titleTv shows only the remove text, dimmed
     * and not clickable.
     */
    private fun updateSelectionState() {
        val count = selectedIds.size
        val enabled = count > 0

        binding?.apply {
            titleTv.isClickable = enabled
            if (enabled) {
                titleTv.text = String.format("%s %d", getString(R.string.community_remove), count)
                titleTv.setTextColor(getColor(R.color.color_ff5a36))
            } else {
                titleTv.text = getString(R.string.community_remove)
                titleTv.setTextColor(getColor(R.color.color_aab7c7_20_alpha))
            }
        }
    }

    /**
     * Joins ids in selection order with SEPARATOR, with no trailing separator: [12, 34, 56]
     * becomes "12,34,56".
     */
    private fun joinSelectedIds() = with(StringBuffer(), {
        val count = selectedIds.size
        for ((index, value) in selectedIds.withIndex()) {
            append(value.toString())
            if (index < count - 1) {
                append(SEPARATOR)
            }
        }
        toString()
    })
}
