/*
 * Drives one member-management tab from three view-model streams: paged members, nickname search
 * results and the outcome of a batch action. The tab type read from the arguments picks the
 * buttons and the event codes, and it is passed with every list and search request. isSearching,
 * meaning the search list is visible, decides which selection the buttons count and submit, so
 * showing or hiding searchRv also changes what a submit sends.
 */
package com.kotlin.android.community.family.component.ui.manage

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.community.group.GroupUser
import com.kotlin.android.app.data.entity.community.group.GroupUserList
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.FragFamilyMemberManageBinding
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setup
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * 家族成员管理的一页：[memberType] 3 成员（可移除）、4 黑名单（可恢复）、-1 申请（可通过/拒绝）。
 * 勾选成员后底部按钮带上选中数，提交成功后从列表中去掉这些成员。
 */
class FamilyMemberManageFragment : BaseVMFragment<FamilyMemberManageFragViewModel, FragFamilyMemberManageBinding>(),
    MultiStateView.MultiStateListener {

    companion object {
        /**
         * Joins the selected ids into the single string the batch request takes, for example
         * 12,34.
         */
        const val SEPARATOR = ","
        /**
         * Event codes sent with a batch action; the button pressed picks one of them.
         */
        const val CODE_REMOVE = 10013
        const val CODE_PASS = 10012
        const val CODE_RESTORE = 10015
        const val CODE_REFUSE = 10016
    }

    private var familyId = 0L
    /**
     * Defaults to 3 when no argument is given; -1 switches the bottom bar to the pass and refuse
     * buttons.
     */
    private var memberType = 3L
    /**
     * The next page to request, advanced only when a page arrives.
     */
    private var pageIndex = 1
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mSearchAdapter: MultiTypeAdapter

    private val members = ArrayList<GroupUser>()
    private val searchMembers = ArrayList<GroupUser>()
    /**
     * Ids ticked in the paged list, in tick order; onClickItem keeps them free of duplicates.
     */
    private val selectedIds = ArrayList<Long>()
    /**
     * Ids ticked in the search results. They are cleared at every keyword change, so each new
     * search starts with nothing ticked.
     */
    private val searchSelectedIds = ArrayList<Long>()

    override fun initVM(): FamilyMemberManageFragViewModel = viewModels<FamilyMemberManageFragViewModel>().value

    override fun initParams() {
        arguments?.run {
            familyId = getLong("family_id", 0L)
            memberType = getLong("family_member_type", 3L)
        }
    }

    override fun initView() {
        binding?.apply {
            mAdapter = memberRv.setup()
            mSearchAdapter = searchRv.setup()
            searchRv.isVisible = false
            emptyTv.isVisible = false
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener { loadMembers() }
            multiStateView.setMultiStateListener(this@FamilyMemberManageFragment)

            // Applicant tabs get pass and refuse; every other tab gets the single removeTv button.
            val applicants = memberType == -1L
            passTv.isVisible = applicants
            refuseTv.isVisible = applicants
            removeTv.isVisible = !applicants
            passTv.setOnThrottleClickListener { submit(CODE_PASS) }
            refuseTv.setOnThrottleClickListener { submit(CODE_REFUSE) }
            // The code is chosen at click time: type 3 sends remove, and any other type sends
            // restore.
            removeTv.setOnThrottleClickListener { submit(if (memberType == 3L) CODE_REMOVE else CODE_RESTORE) }

            searchLayout.editText.doAfterTextChanged {
                // Text that is only whitespace counts as empty and leaves search mode.
                val keyword = it?.toString()?.trim().orEmpty()
                searchLayout.deleteIv.isVisible = keyword.isNotEmpty()
                search(keyword)
            }
            searchLayout.deleteIv.setOnThrottleClickListener { searchLayout.editText.setText("") }
            // Sets the initial plain, greyed labels before anything is ticked.
            updateButtons()
        }
    }

    override fun startObserve() {
        viewModel?.memberListState?.observe(this) {
            // Any error or network failure finishes load-more as failed, even when members are
            // already shown.
            binding?.refreshLayout?.finishLoadMore(it.error == null && it.netError == null)
            it.success?.let { list -> appendMembers(list) }
            // The error views replace the list only while nothing has loaded; a failed later page
            // keeps the rows on screen.
            if (it.error != null && members.isEmpty()) binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
            if (it.netError != null && members.isEmpty()) binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
        }
        viewModel?.searchResultState?.observe(this) {
            // A result is dropped if the box was cleared while the search ran, so a late reply
            // can't bring the search list back.
            it.success?.let { list -> if (!binding?.searchLayout?.editText?.text?.trim().isNullOrEmpty()) showSearchResult(list) }
        }
        viewModel?.operationState?.observe(this) {
            // The progress dialog follows the operation's loading flag, and is also shown or
            // hidden on each later emission.
            showProgress(it.showLoading)
            // Status 1 is a done operation; 2 carries the reason it was refused.
            it.success?.let { result ->
                if (result.status == 1L) removeSubmitted() else result.failMsg?.let { msg -> showToast(msg) }
            }
            it.error?.let { msg -> showToast(msg) }
            it.netError?.let { msg -> showToast(msg) }
        }
    }

    override fun initData() {
        loadMembers()
    }

    override fun onMultiStateChanged(viewState: Int) {
    }

    override fun onMultiStateClick(viewState: Int) {
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            loadMembers()
        }
    }

    private fun loadMembers() {
        viewModel?.getMemberList(familyId, pageIndex, memberType)
    }

    private fun search(keyword: String) {
        binding?.apply {
            // Every keyword change drops the search selection before any new result arrives.
            searchSelectedIds.clear()
            if (keyword.isEmpty()) {
                searchRv.isVisible = false
                emptyTv.isVisible = false
                refreshLayout.isVisible = true
            } else {
                // Nothing changes on screen until results arrive; the paged list stays visible in
                // the meantime.
                viewModel?.getCommunityGroupMemberListByNickName(familyId, keyword, memberType)
            }
        }
        updateButtons()
    }

    private fun appendMembers(list: GroupUserList) {
        val page = list.list.orEmpty()
        members.addAll(page)
        mAdapter.addBinders(page.map { buildBinder(it) })
        // Advances even for an empty page, so the next load asks for the following page.
        pageIndex++
        binding?.apply {
            refreshLayout.setEnableLoadMore(list.hasMore == true)
            // Shows the empty state only when no page so far has held a member.
            multiStateView.setViewState(if (members.isEmpty()) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT)
        }
    }

    private fun showSearchResult(list: GroupUserList) {
        searchMembers.clear()
        searchMembers.addAll(list.list.orEmpty())
        binding?.apply {
            refreshLayout.isVisible = false
            // An empty result shows emptyTv instead, and isSearching then reads false because
            // searchRv is hidden, so the buttons go back to the paged selection.
            searchRv.isVisible = searchMembers.isNotEmpty()
            emptyTv.isVisible = searchMembers.isEmpty()
        }
        // The search list is replaced whole for each result, while the paged list only ever
        // appends.
        mSearchAdapter.replaceBinders(searchMembers.map { buildBinder(it) })
    }

    /**
     * Binders here always run in edit mode and take the user's own checked flag. That flag lives
     * on the GroupUser, so it survives the adapter rebuilds.
     */
    private fun buildBinder(user: GroupUser) = FamilyMemberItemBinder(user, user.checked, true, ::onClickItem, ::onClickFollow)

    private val isSearching: Boolean
        get() = binding?.searchRv?.isVisible == true

    /**
     * The search list and the member list keep their own selections; the one on screen takes the
     * click. A user without an id can't be selected.
     */
    private fun onClickItem(user: GroupUser, position: Int) {
        val id = user.userId ?: return
        // The binder has already flipped user.checked before this call, so the flag tells whether
        // the click ticked or unticked the user.
        val ids = if (isSearching) searchSelectedIds else selectedIds
        if (user.checked) {
            if (!ids.contains(id)) ids.add(id)
        } else {
            ids.remove(id)
        }
        updateButtons()
    }

    private fun onClickFollow(user: GroupUser, position: Int) {
    }

    private fun updateButtons() {
        // Counts whichever selection is on screen; with 2 ticked, the active button shows its text
        // followed by 2 in its own colour.
        val count = (if (isSearching) searchSelectedIds else selectedIds).size
        val enabled = count > 0
        binding?.apply {
            if (memberType == -1L) {
                label(passTv, getString(R.string.str_pass), count, R.color.color_36c096)
                label(refuseTv, getString(R.string.str_refuse), count, R.color.color_ff5a36)
            } else {
                val text = getString(if (memberType == 3L) R.string.str_remove else R.string.str_restore)
                label(removeTv, text, count, R.color.color_ff5a36)
            }
            // Clickability follows whether anything in the visible selection is ticked.
            passTv.isClickable = enabled
            refuseTv.isClickable = enabled
            removeTv.isClickable = enabled
        }
    }

    private fun label(view: android.widget.TextView, text: String, count: Int, activeColor: Int) {
        if (count > 0) {
            // For a count of 3 the label becomes the text, a space, then 3.
            view.text = String.format("%s %d", text, count)
            view.setTextColor(requireContext().getColor(activeColor))
        } else {
            view.text = text
            // With nothing ticked the label is the plain text in the greyed colour.
            view.setTextColor(requireContext().getColor(R.color.color_aab7c7_20_alpha))
        }
    }

    private fun submit(eventCode: Int) {
        // An empty selection joins to an empty string, so nothing is sent.
        val ids = (if (isSearching) searchSelectedIds else selectedIds).joinToString(SEPARATOR)
        if (ids.isEmpty()) {
            return
        }
        viewModel?.clickBottomBtn(familyId, ids, eventCode)
    }

    /**
     * After a successful submit the handled users leave both lists, and the selection is cleared.
     */
    private fun removeSubmitted() {
        // Copied first, because the removeAll calls below shrink the selection lists that this
        // value would otherwise be.
        val ids = ArrayList(if (isSearching) searchSelectedIds else selectedIds)
        // Only the visible selection was submitted, but its users are taken out of both user
        // lists. Ticks in the other selection that were not submitted stay.
        members.removeAll { it.userId in ids }
        searchMembers.removeAll { it.userId in ids }
        selectedIds.removeAll(ids)
        searchSelectedIds.removeAll(ids)
        // Both adapters are rebuilt from the trimmed lists rather than having rows removed one by
        // one.
        mAdapter.replaceBinders(members.map { buildBinder(it) })
        mSearchAdapter.replaceBinders(searchMembers.map { buildBinder(it) })
        // The empty view depends only on the paged list.
        binding?.multiStateView?.setViewState(if (members.isEmpty()) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT)
        updateButtons()
    }
}
