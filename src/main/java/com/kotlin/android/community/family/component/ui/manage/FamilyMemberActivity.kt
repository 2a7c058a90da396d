/*
 * Fills one RecyclerView from two view-model requests and marks each section with a floating
 * header. Each header's position is the row count at the moment its section starts. count and
 * pageIndex are the shared state: addSection and addUsers raise count, and the member-list
 * observer advances pageIndex, so load-more always asks for the next page. The follow observer
 * only shows a toast when the follow reports success; a failure shows nothing.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.group.GroupUser
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyMemberBinding
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder
import com.kotlin.android.community.family.component.ui.manage.widget.FloatingItemDecoration
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.dimension.dp
import com.kotlin.android.ktx.ext.dimension.dpF
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarBuilder
import router.getProvider

/**
 * 家族成员：管理员、活跃成员，再分页列出全部成员；点成员打开其个人主页，点关注关注该成员
 */
@Route(path = "/CommunityFamily/FamilyMemberActivity")
class FamilyMemberActivity : BaseVMActivity<FamilyMemberViewModel, ActFamilyMemberBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Read from the family_id extra, and 0 when the extra is absent.
     */
    private var familyId = 0L
    /**
     * The next page of the full list to request; page 1 is the one that opens the 全部成员 section.
     */
    private var pageIndex = 1
    /**
     * Rows added so far across all sections. It is used as the next header's position and to
     * choose the empty state.
     */
    private var count = 0
    private lateinit var mAdapter: MultiTypeAdapter
    private lateinit var headers: FloatingItemDecoration

    override fun initVM(): FamilyMemberViewModel {
        familyId = intent.getLongExtra("family_id", 0L)
        return viewModels<FamilyMemberViewModel>().value
    }

    override fun initExtras() {
        TitleBarBuilder().attachActivity(this).setTitle("家族成员").applyListeners()
    }

    override fun initView() {
        headers = FloatingItemDecoration(this).apply {
            setHeaderHeight(36.dp)
            setTextSize(14.dpF)
            setTextPaddingLeft(15.dp)
            setTextColor(getColor(R.color.color_8798af))
            setBackgroundColor(getColor(R.color.color_f2f3f6))
        }
        binding?.apply {
            mAdapter = recyclerView.setupRecyclerView(LinearLayoutManager(this@FamilyMemberActivity))
            recyclerView.addItemDecoration(headers)
            // Pull-to-refresh is off, so only load-more fetches, and it asks for pageIndex as it
            // stands at the time of the scroll.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener { viewModel?.getMemberList(familyId, pageIndex) }
            multiStateView.setMultiStateListener(this@FamilyMemberActivity)
        }
    }

    override fun loadData() {
        viewModel?.getAdminActiveMemberList(familyId)
    }

    override fun startObserve() {
        // The admins and active members come first; the paged member list follows under them.
        viewModel?.adminActiveMemberUiState?.observe(this) {
            it.success?.let { list ->
                addSection("管理员", list.adminList)
                addSection("活跃成员", list.activeMemberList)
                // Requested only when this request succeeds, so an error here leaves the paged
                // list unrequested and the error view in place.
                viewModel?.getMemberList(familyId, pageIndex)
            }
            it.error?.let { binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR }
            it.netError?.let { binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET }
        }
        viewModel?.groupUserUiState?.observe(this) {
            // Load-more is finished as successful only when a page actually came back.
            binding?.refreshLayout?.finishLoadMore(it.success != null)
            it.success?.let { list ->
                if (pageIndex++ == 1) addSection("全部成员", list.list) else addUsers(list.list.orEmpty())
                binding?.refreshLayout?.setEnableLoadMore(list.hasMore == true)
                // The empty state shows only when none of the three sections added a row.
                binding?.multiStateView?.viewState =
                    if (count == 0) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT
            }
        }
        viewModel?.followUiState?.observe(this) {
            if (it.success?.isSuccess() == true) Toast.makeText(this, R.string.family_follow_success, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onMultiStateChanged(viewState: Int) {}

    /**
     * Retrying from the error or no-network view reruns the admin request, which then requests the
     * member list again.
     */
    override fun onMultiStateClick(viewState: Int) {
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            loadData()
        }
    }

    private fun addSection(title: String, users: List<GroupUser>?) {
        if (users.isNullOrEmpty()) return
        // The header index is the count before this section's rows. For example, 3 admins and then
        // 5 active members put headers at 0 and 3, and count ends at 8.
        headers.addHeader(count, title)
        addUsers(users)
    }

    private fun addUsers(users: List<GroupUser>) {
        count += users.size
        // editMode is false, so these rows show the follow view and no check box.
        mAdapter.addBinders(users.map { FamilyMemberItemBinder(it, false, false, ::openPerson, ::follow) })
    }

    private fun openPerson(user: GroupUser, position: Int) {
        // A user without an id is ignored, and nothing opens if the provider lookup returns null.
        user.userId?.let { getProvider(ICommunityPersonProvider::class.java)?.startPerson(it) }
    }

    private fun follow(user: GroupUser, position: Int) {
        user.userId?.let { viewModel?.follow(it) }
    }
}
