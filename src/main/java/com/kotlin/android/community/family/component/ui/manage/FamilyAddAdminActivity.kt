/*
 * Screen that lets the user pick family members and make them admins of the family given by the
 * family_id extra. Member pages are loaded into adminRv through a load-more flow. Typing in the
 * search box queries by nickname and shows searchRv in place of the paged list. Two selection
 * lists are kept apart: selectedIds for the paged list and searchSelectedIds for search results.
 * Whichever list is visible decides which selection the bottom button counts and submits. The
 * observers registered in initData drive the UI, and a successful admin update prunes the chosen
 * users and rebuilds the paged list.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.group.GroupUser
import com.kotlin.android.app.data.entity.community.group.GroupUserList
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyAddAdminBinding
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setup
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarBuilder
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import types.JoinStatusTypes

@Route(path = "/CommunityFamily/FamilyAddAdminActivity")
@Suppress("UNCHECKED_CAST")
class FamilyAddAdminActivity : BaseVMActivity<FamilyAddAdminViewModel, ActFamilyAddAdminBinding>(),
    OnLoadMoreListener, MultiStateView.MultiStateListener {

    companion object {
        /**
         * Separates user IDs in the string passed to setAdmin.
         */
        const val SEPARATOR = ","
        const val FOOTER_HEIGHT = 50f
    }

    /**
     * Set in initVM from the family_id extra, 0 when the extra is missing, and sent with every
     * view model request.
     */
    private var familyId = 0L
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var mSearchAdapter: MultiTypeAdapter
    /**
     * Copy of the last page's hasMore flag; refreshAfterSetAdmin uses it to choose between
     * reloading from page one and showing the empty state.
     */
    private var hasMore = false

    /**
     * Page to request next. It only grows after a successful page that reports more data, so a
     * failed load-more asks for the same page again.
     */
    private var pageIndex = 1

    /**
     * All members loaded so far, in load order, kept so adminRv can be rebuilt after admins are
     * removed from it.
     */
    private val members = ArrayList<GroupUser>()
    private val selectedIds = ArrayList<Long>()
    private val searchSelectedIds = ArrayList<Long>()

    /**
     * Wraps each user in a FamilyMemberItemBinder wired to onClickItem and onClickFollow; map is
     * used only for its side effect of adding to the list.
     */
    private fun getBinderList(list: List<GroupUser>) = ArrayList<MultiTypeBinder<*>>().apply {
        list.map {
            val binder = FamilyMemberItemBinder(it, false, true, ::onClickItem, ::onClickFollow)
            add(binder)
        }
    }

    /**
     * Joins IDs with SEPARATOR and no trailing separator, e.g. [12, 34, 56] gives "12,34,56"; an
     * empty list gives an empty string.
     */
    private fun joinIds(list: List<Long>): String {
        val sb = StringBuffer()
        val size = list.size
        list.forEachIndexed { index, id ->
            sb.append(id.toString())
            if (index < size - 1) sb.append(SEPARATOR)
        }
        return sb.toString()
    }

    private fun initEvent() {
        binding?.run {
            refreshLayout.setFooterHeight(FOOTER_HEIGHT)
            // Pull-to-refresh is off; only load-more at the bottom triggers onLoadMore.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener(this@FamilyAddAdminActivity)
            multiStateView.setMultiStateListener(this@FamilyAddAdminActivity)

            bottomBtn.setOnThrottleClickListener { submitSelected() }

            familySearch.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Trims characters up to and including space at both ends. Whitespace-only
                    // input becomes empty and resets the search; any other change sends a new
                    // nickname request.
                    val keyword = s.toString().trim { it <= ' ' }
                    search(keyword)
                }

                override fun afterTextChanged(s: Editable) {
                    familySearch.deleteIv.visibility =
                        if (s.toString().trim { it <= ' ' }.isEmpty()) View.GONE else View.VISIBLE
                }
            })

            // Clearing the text fires onTextChanged with an empty string, which leads to
            // resetSearch.
            familySearch.deleteIv.setOnThrottleClickListener { familySearch.editText.setText("") }
        }
    }

    /**
     * Records item.checked as the selection state, in the list that matches the visible recycler
     * view; users without a userId are ignored.
     */
    private fun onClickItem(item: GroupUser, position: Int) {
        binding?.run {
            val userId = item.userId ?: return
            if (item.checked) {
                if (searchRv.isVisible) {
                    searchSelectedIds.add(userId)
                } else {
                    selectedIds.add(userId)
                }
            } else {
                if (searchRv.isVisible) {
                    searchSelectedIds.remove(userId)
                } else {
                    selectedIds.remove(userId)
                }
            }
            updateAddButton()
        }
    }

    private fun onClickFollow(item: GroupUser, position: Int) {
    }

    /**
     * Non-empty keywords are answered asynchronously through nickNameListLiveData.
     */
    private fun search(keyword: String) {
        if (keyword.isEmpty()) {
            resetSearch()
        } else {
            viewModel?.loadMemberListByNickName(familyId, keyword, 3)
        }
    }

    /**
     * Submits only the selection of the visible list; if that selection is empty, no request is
     * sent.
     */
    private fun submitSelected() {
        binding?.run {
            val str = if (searchRv.isVisible) {
                joinIds(searchSelectedIds)
            } else {
                joinIds(selectedIds)
            }

            if (str.isNotEmpty()) {
                viewModel?.setAdmin(familyId, str)
            }
        }
    }

    /**
     * Runs after a successful setAdmin. In search mode the submitted IDs are also dropped from
     * selectedIds and removed from members. The search list is cleared, but searchRv stays
     * visible.
     */
    private fun refreshAfterSetAdmin() {
        if (binding?.searchRv?.isVisible == true) {
            searchSelectedIds.forEach { b ->
                selectedIds.remove(b)
                for (g in members) {
                    if (g.userId == b) {
                        members.remove(g)
                        // Stops iterating right after the removal, so the loop does not continue
                        // over a list it has just modified.
                        break
                    }
                }
            }
            mAdapter.clearBinders()
            mAdapter.addBinders(getBinderList(members))

            mSearchAdapter.clearBinders()
            searchSelectedIds.clear()
        } else {
            selectedIds.forEach { b ->
                for (g in members) {
                    if (g.userId == b) {
                        members.remove(g)
                        break
                    }
                }
            }

            // adminRv is rebuilt from the pruned members, so every remaining item gets a fresh
            // binder.
            mAdapter.clearBinders()
            mAdapter.addBinders(getBinderList(members))
            selectedIds.clear()
        }

        // Example: all three loaded members were made admins and the last page had more data, so
        // pageIndex goes back to 1 and page one is requested again. With no more data, the empty
        // state is shown instead.
        if (mAdapter.itemCount == 0) {
            if (hasMore) {
                pageIndex = 1
                viewModel?.loadMemberList(familyId, pageIndex)
            } else {
                showEmptyState()
            }
        }

        updateAddButton()
    }

    /**
     * Hides the search box and both lists and shows only emptyTv; nothing on this screen makes
     * them visible again.
     */
    private fun showEmptyState() {
        binding?.run {
            familySearch.root.isGone = true
            searchRv.isGone = true
            refreshLayout.isGone = true
            emptyTv.isVisible = true
        }
    }

    private fun observeMemberList() {
        viewModel?.memberListLiveData?.observe(this) {
            // The progress dialog shown by initView is closed on every emission, whether it
            // succeeded or failed.
            dismissProgressDialog()
            binding?.run {
                it.success?.run {
                    // Only an empty first page counts as empty. A later page with no items still
                    // goes through appendMembers, which adds nothing, and the paging flags are
                    // still updated.
                    if (pageIndex == 1) {
                        if (null == list) {
                            showEmptyState()
                            return@run
                        }
                        else if (list?.size == 0) {
                            showEmptyState()
                            return@run
                        }
                    }

                    appendMembers(this)

                    // this.hasMore is the result's flag; the qualified name writes the activity's
                    // field.
                    if (this.hasMore == true) {
                        refreshLayout.finishLoadMore()
                        pageIndex += 1
                        this@FamilyAddAdminActivity.hasMore = true
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        this@FamilyAddAdminActivity.hasMore = false
                    }
                }

                // Errors change the state view only on the first page. The error and no-net states
                // match the modes that onRetry handles by reloading.
                if (it.error != null && pageIndex == 1) {
                    multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }

                if (it.netError != null && pageIndex == 1) {
                    multiStateView.viewState = MultiStateView.VIEW_STATE_NO_NET
                }

                // A failed load-more ends the footer animation as failed and leaves pageIndex
                // unchanged, so the next load-more retries that page.
                if ((it.error != null || it.netError != null) && pageIndex > 1) {
                    refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    private fun observeMememberListByNickName() {
        viewModel?.nickNameListLiveData?.observe(this) {
            it.success?.run {
                // Results that arrive after the box has been emptied are dropped, so they do not
                // replace the paged list that resetSearch restored.
                val keyword = binding?.familySearch?.editText?.text?.toString()?.trim { c -> c <= ' ' }
                if (!keyword.isNullOrEmpty()) {
                    showSearchResult(this)
                }
            }
        }
    }

    private fun observeSetAdmin() {
        viewModel?.adminLiveData?.observe(this) {
            // The progress dialog follows the loading flag of each emission.
            toggleProgress(it.showLoading)

            it.success?.run {
                // Status 1 shows a fixed toast and refreshes the lists, status 2 shows failMsg,
                // and any other status is ignored.
                when (status) {
                    1L -> {
                        showToast("\u64cd\u4f5c\u6210\u529f")
                        refreshAfterSetAdmin()
                    }
                    2L -> {
                        showToast(failMsg)
                    }
                }
            }

            it.error?.run {
                showToast(this)
            }

            it.netError?.run {
                showToast(this)
            }
        }
    }

    private fun appendMembers(result: GroupUserList) {
        // The adapter and members are appended together, so the binders stay in the same order as
        // the members list.
        result.list?.run {
            mAdapter.addBinders(getBinderList(this))
            members.addAll(this)
        }
    }

    private fun updateAddButton() {
        binding?.run {
            // Example: two users checked in search results while searchRv is visible gives the
            // community_add text followed by " 2", in the accent color, with the button clickable.
            val count = if (searchRv.isVisible) searchSelectedIds.size else selectedIds.size
            val isSelect = count > 0
            bottomBtn.isClickable = isSelect
            if (isSelect) {
                bottomBtn.text = String.format("%s %d", getString(R.string.community_add), count)
                bottomBtn.setTextColor(getColor(R.color.color_ff5a36))
            } else {
                bottomBtn.text = getString(R.string.community_add)
                bottomBtn.setTextColor(getColor(R.color.color_aab7c7_20_alpha))
            }
        }
    }

    /**
     * BaseVMActivity
     */
    override fun initVM(): FamilyAddAdminViewModel {
        // family_id must be put in the intent by the caller; otherwise requests use 0.
        familyId = intent.getLongExtra("family_id", 0L)

        return viewModels<FamilyAddAdminViewModel>().value
    }

    /**
     * The left button sets the MEMBER status as the result before finishing, while the right
     * cancel button finishes without setting a result.
     */
    override fun initExtras() {
        TitleBarBuilder()
            .attachActivity(this)
            .setTitle(R.string.family_admin_list)
            .setLeftClickListener {
                setResult(JoinStatusTypes.MEMBER.status)
                finish()
            }
            .setRightTextResWithListener(R.string.community_cancel) { finish() }
            .setRightTextColorRes(R.color.color_8798af)
            .setRightTypeface(Typeface.BOLD)
            .applyListeners()
    }

    override fun initView() {
        showProgress()
        viewModel?.loadMemberList(familyId, pageIndex)
    }

    override fun onMultiStateChanged(viewState: Int) {}

    /**
     * Retry calls initView again, which shows progress and reloads the current pageIndex.
     */
    override fun onMultiStateClick(mode: Int) {
        when (mode) {
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> {
                initView()
            }
        }
    }

    override fun beforeInit() {
        super.beforeInit()

        immersive()
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun initListener() {
        binding?.run {
            ViewBackgroundBuilder.setShapeBackground(
                familySearch.editText,
                R.color.color_1a8798af,
                20
            )

            // mAdapter and mSearchAdapter are lateinit and must be set here before appendMembers,
            // showSearchResult or refreshAfterSetAdmin use them.
            mAdapter = adminRv.setup(LinearLayoutManager(this@FamilyAddAdminActivity))
            mSearchAdapter = searchRv.setup(LinearLayoutManager(this@FamilyAddAdminActivity))

            // Starting layout: the paged list and search box are shown, while the search results
            // and empty text are hidden.
            searchRv.isGone = true
            emptyTv.isGone = true
            familySearch.root.isVisible = true
            refreshLayout.isVisible = true

            updateAddButton()
        }
        initEvent()
    }

    override fun initData() {
        observeMemberList()
        observeMememberListByNickName()
        observeSetAdmin()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the page that the last successful response advanced pageIndex to.
        viewModel?.loadMemberList(familyId, pageIndex)
    }

    /**
     * public methods.
     */
    fun resetSearch() {
        // Only the search selection is cleared; selectedIds and the paged list keep their state,
        // and stale binders stay in mSearchAdapter while it is hidden.
        binding?.run {
            searchSelectedIds.clear()
            searchRv.isGone = true
            refreshLayout.isVisible = true
            updateAddButton()
        }
    }

    fun showSearchResult(groupUserList: GroupUserList) {
        // Each result replaces the previous search list and its selection, so checks made in an
        // earlier search are lost.
        binding?.run {
            refreshLayout.isGone = true
            searchRv.isVisible = true
            searchSelectedIds.clear()
            mSearchAdapter.clearBinders()

            groupUserList.list?.run {
                mSearchAdapter.addBinders(getBinderList(this))
            }
            updateAddButton()
        }
    }
}
