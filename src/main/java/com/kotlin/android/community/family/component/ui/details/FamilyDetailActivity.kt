/*
 * Shows one family group's detail page: it reads the group id from the launch extras, loads the
 * detail, then loads the group's sections, and builds one pager tab per section. Loading is
 * chained through the view models. Each detail emission with bizCode 1 stores the detail and asks
 * for sections. Each section emission rebinds the header from that stored detail and rebuilds the
 * tabs. Join, leave, publish and add-section actions update the stored detail in place or trigger
 * a reload. The needRefresh flag decides whether returning to the page reloads everything. Sharing
 * goes through a separate shared view model and only offers copy-link.
 */
package com.kotlin.android.community.family.component.ui.details

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.community.group.GroupSection
import com.kotlin.android.app.data.entity.community.group.GroupSectionList
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.bonus.scene.component.dismissBonusSceneDialog
import com.kotlin.android.community.family.component.BR
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyDetailBinding
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail
import com.kotlin.android.community.family.component.ui.manage.widget.EditDialog
import com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.copyToClipboard
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.ktx.ext.core.startClassActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.updatePostCount
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import app.dialog.CommonDialog
import joinstatus.JoinStatusTypes
import routing.getProvider
import routing.putValue
import share.dismissShareDialog
import share.showShareDialog
import kotlin.math.abs

/**
 * Registered under this route path; the companion start method and any router caller must supply
 * the group id under EXTRA_FAMILY_ID.
 */
@Route(path = "/CommunityFamily/FamilyDetail")
class FamilyDetailActivity : BaseVMActivity<FamilyDetailViewModel, ActFamilyDetailBinding>(),
        MultiStateView.MultiStateListener {

    /**
     * Shared view model used only for fetching share info; it is assigned in initVM, so it stays
     * null until the base class calls that.
     */
    private var commViewModel: CommViewModel<CommunityPostBinder>? = null
    /**
     * Replaced on every setupSections call; refreshFragment looks fragments up through whichever
     * adapter is current.
     */
    private var pagerAdapter: FragPagerItemAdapter? = null
    private val familyProvider = getProvider(ICommunityFamilyProvider::class.java)
    /**
     * Last detail with a success result, kept so that section emissions can rebind the header
     * without waiting for a new detail load.
     */
    private var familyDetail: FamilyDetail? = null
    /**
     * Set from the detail when bizCode is 1 (true only for userType 1) and read when the section
     * tabs are shown to decide whether the add-section icon appears.
     */
    private var isOwner = false
    private var editDialog: EditDialog? = null
    /**
     * Passed to every section fragment on creation and on each refresh; the filter view overwrites
     * it, and a value of 3 also sets the fragment's Flag argument.
     */
    private var sectionId = 9L //当前家族圈分区id
    /**
     * Starts true so the first onResume loads the detail; publish and the head's join-button route
     * set it back to true so the page reloads on return.
     */
    private var needRefresh = true //需要刷新数据
    override fun initVM(): FamilyDetailViewModel {
        commViewModel = viewModels<CommViewModel<CommunityPostBinder>>().value
        return viewModels<FamilyDetailViewModel>().value
    }

    override fun initExtras() {
        // Falls back to 0 when the extra or the whole extras bundle is missing, so later calls
        // receive id 0 rather than failing.
        viewModel?.groupId = intent.extras?.getLong(EXTRA_FAMILY_ID, 0L) ?: 0L
    }

    override fun beforeInit() {
        super.beforeInit()
        immersive().setFullscreen(true).setLightNavigationBar(true)
    }

    /**
     * On the first resume, or after needRefresh was set, this reloads the detail and then clears
     * the flag. Later resumes only reach refreshData(false), which keeps the flag false and loads
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        refreshData(needRefresh)
        if (needRefresh) {
            needRefresh = false
        }
    }

    override fun initView() {
        // 根据滚动距离渐变标题栏背景
        binding?.appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            // Keeps the RGB bits white so that only the computed alpha in the top byte changes.
            val colorMask = 0x00FFFFFF

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The fade finishes after 80% of the scroll range. Example: totalScrollRange 500
                // gives height 400; an offset of -200 gives change 200, alpha (200/400)*255 = 127,
                // and colour 0x7FFFFFFF. Offsets past -400 clamp to full opacity.
                val height = (appBarLayout.totalScrollRange * 0.8f).toInt()
                val change = abs(verticalOffset).coerceAtLeast(0).coerceAtMost(height)
                val alpha = ((change / height.toFloat()) * 255).toInt()
                binding?.titleLayout?.setBackgroundColor(alpha.shl(24).or(colorMask))
            }

        })
        // Changing the filter only refreshes the fragment on screen; other cached fragments
        // receive the new sectionId when they are next selected.
        binding?.filterView?.setOnClickType {
            sectionId = it
            // 当前显示的fragment刷新
            val position = binding?.viewPager?.currentItem ?: 0
            refreshFragment(position)
        }
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each page selection pushes the current sectionId to the newly shown fragment,
            // keeping it in step with filter changes made on other pages.
            override fun onPageSelected(position: Int) {
                refreshFragment(position)
            }
        })
        binding?.moreIcon?.setOnThrottleClickListener {
            // Share info is requested with type 4 and the group id; the result arrives through
            // registerShareObserve, which opens the share dialog.
            commViewModel?.getShareInfo(type = 4L, relateId = viewModel?.groupId ?: 0)
        }
        binding?.titleBackIcon?.setOnThrottleClickListener { finish() }
        binding?.titleBackIcon2?.setOnThrottleClickListener { finish() }
        binding?.joinButton?.onClickChange = {
            onJoinButtonClick()
        }
        binding?.searchIcon?.setOnThrottleClickListener { openSearch() }
        binding?.publishButton?.setOnThrottleClickListener { publishBtnClick() }
        binding?.addSectionIcon?.setOnThrottleClickListener { showAddSectionDialog() }
        binding?.headBinding?.memberNumberTv?.setOnThrottleClickListener {
            familyProvider?.startFamilyMember(familyId = viewModel?.groupId ?: 0L)
        }

        binding?.multiStateView?.setMultiStateListener(this)
    }

    /**
     * Observers are registered here once, so every later emission of the detail, section, join,
     * leave and share states is handled by the methods below.
     */
    override fun initData() {
        observeDetail()
        registerSectionObserve()
        registerAddSectionOberve()
        registerJoinFamilyObserve()
        registerOutFamilyObserve()
        registerShareObserve()
    }

    /**
     * Tapping retry on the error or no-network state forces a full detail reload, which in turn
     * reloads the sections.
     */
    override fun onMultiStateChanged(viewState: Int) {
        // 错误或无网络状态时重新加载
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            refreshData(true)
        }
    }


    /**
     * The tab container is revealed only from the section observer, so tabs stay hidden until
     * sections have been loaded or have failed.
     */
    private fun updateManagerViews(isOwner: Boolean) {
        binding?.tabContainer?.setVisible()
        if (isOwner) {
            binding?.addSectionIcon?.setVisible()
        } else {
            binding?.addSectionIcon?.setGone()
        }
    }

    /**
     * Leaving happens only after the user confirms; the result is handled by
     * registerOutFamilyObserve.
     */
    private fun showExitDialog(detail :FamilyDetail) {
        CommonDialog.Builder(this)
                .setContent(R.string.community_exit_family_hint)
                .setCancelButton(R.string.widget_cancel) { dialog, which ->
                    dialog?.cancel()
                }
                .setSureButton(R.string.widget_sure) { dialog, which ->
                    dialog?.cancel()
                    viewModel?.outFamily(detail.id,detail)
                }
                .create()
                .show()
    }

    /**
     * Uses the detail held in the view model state at confirm time, not a captured one; if there
     * is no success value, confirming does nothing.
     */
    private fun showJoinDialog() {
        CommonDialog.Builder(this)
                .setContent(R.string.community_join_family_hint)
                .setCancelButton(R.string.widget_cancel) { dialog, which ->
                    dialog?.cancel()
                }
                .setSureButton(R.string.widget_sure) { dialog, which ->
                    dialog?.cancel()
                    viewModel?.detailUiState?.value?.success?.let {
                        viewModel?.joinFamily(it.id, it)
                    }
                }
                .create()
                .show()
    }


    private fun openSearch() {
        getProvider(ISearchProvider::class.java)?.openSearchGroup(this, viewModel?.groupId ?: 0L)
    }

    /**
     * Stores the flag before acting on it, so refreshData(false) also clears a pending refresh.
     */
    private fun refreshData(isRefresh: Boolean) {
        needRefresh = isRefresh
        if (isRefresh) {
            viewModel?.loadFamilyDetail()
        }
    }

    /**
     * 加载分区数据
     */
    private fun loadDetailData() {
        viewModel?.loadFamilySection()
    }

    /**
     * Only fragments that the adapter has already cached and that extend BaseVMFragment get the
     * refresh; otherwise the call does nothing.
     */
    private fun refreshFragment(position: Int) {
        val fragment = pagerAdapter?.getCachedFragment(position)
        if (fragment is BaseVMFragment<*, *>) {
            fragment.notifyRefresh(sectionId)
        }
    }

    /**
     * The rules run only after login, and only when a detail has loaded. groupAuthority 1 and 2
     * apply the same userType checks. Authority 3 allows only userType 1 or 2. Any other authority
     * value does nothing.
     */
    private fun publishBtnClick() {
        requireLogin {
            viewModel?.detailUiState?.value?.success?.apply {
                when (groupAuthority) {
                    1L -> {// 所有人
                        when {
                            // userType -1 is the pending-review state, per updateJoinButton's
                            // comments; userType 4 is the blacklist.
                            userType == -1L -> {
                                showToast(R.string.community_joining_family_hint)
                            }
                            userType == 5L -> {
                                showJoinDialog()
                            }
                            userType == 4L -> {
                                showToast(R.string.community_blacklist_family_hint)
                            }
                            else -> {
                                // Set before opening the editor so that returning from it reloads
                                // the detail and the post count.
                                needRefresh = true
                                // This branch calls the editor inside the provider block form,
                                // while the matching branches below use a safe call; both pass
                                // post type 2 with the family id and name.
                                getProvider(IPublishProvider::class.java) {
                                    //跳转发布帖子，带上家族ID和家族名称
                                    startEditorActivity(
                                            type = 2L,
                                            familyId = id,
                                            familyName = name
                                    )
                                }
                            }
                        }
                    }
                    2L -> {// 家族成员
                        // Same userType handling as authority 1: pending review gets a toast,
                        // userType 5 gets the join prompt, blacklisted users get a toast, everyone
                        // else may publish.
                        when {
                            userType == -1L -> {
                                showToast(R.string.community_joining_family_hint)
                            }
                            userType == 5L -> {
                                showJoinDialog()
                            }
                            userType == 4L -> {
                                showToast(R.string.community_blacklist_family_hint)
                            }
                            else -> {
                                needRefresh = true
                                getProvider(IPublishProvider::class.java)?.startEditorActivity(
                                        type = 2L,
                                        familyId = id,
                                        familyName = name
                                )
                            }
                        }
                    }
                    3L -> {// 族长
                        when {
                            // Only userType 1 or 2 may publish here; all others, including
                            // ordinary joined members (3), get the not-manager toast.
                            userType == 1L || userType == 2L -> {
                                needRefresh = true
                                getProvider(IPublishProvider::class.java)?.startEditorActivity(
                                        type = 2L,
                                        familyId = id,
                                        familyName = name
                                )
                            }
                            else -> {
                                showToast(R.string.community_not_manager_family_hint)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * After a section is added successfully, the whole detail reloads so that the chain rebuilds
     * the tabs, including the new one.
     */
    private fun registerAddSectionOberve() {
        viewModel?.addSectionUiState?.observe(this) { data ->
            data ?: return@observe
            data.success?.let {
                if (it.status == 1L) {
                    showToast("添加成功")
                    viewModel?.loadFamilyDetail()
                } else {
                    showToast(it.failMsg)
                }
            }
            showToast(data.error)
            showToast(data.netError)
            // The edit dialog is dismissed on every emission that reaches here, whether it
            // succeeded or failed.
            editDialog?.dismiss()
        }
    }

    /**
     * Entry point of the load chain. Loading state drives the progress dialog. bizCode other than
     * 1 shows an empty page with a message, 2 using one text and anything else the deleted text.
     * Error and no-network states switch the multi-state view. The second back icon is shown only
     * in these non-content states.
     */
    private fun observeDetail() {
        viewModel?.detailUiState?.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
            // Hidden first on every emission so that it appears only when this emission ends in an
            // empty, error or no-network state.
            binding?.titleBackIcon2?.setGone()
            it.success?.let { detail ->
                this.familyDetail = detail
                if (detail.bizCode != 1L) { //1:正常展示
                    //否则为异常 显示空布局
                    if(detail.bizCode==2L){
                        binding?.multiStateView?.setEmptyResource(textRes = R.string.community_detail_family_no)
                    }
                    else{
                        binding?.multiStateView?.setEmptyResource(textRes = R.string.community_detail_family_deleted)
                    }
                    binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    binding?.titleBackIcon2?.setVisible()
                } else {
                    isOwner =  detail.userType==1L
                    // Sections are requested only for a normally displayable family; the header is
                    // bound later, when the section result arrives.
                    loadDetailData()
                }
            }
            it.error?.let { _ ->
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                binding?.titleBackIcon2?.setVisible()
            }
            it.netError?.let { _ ->
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                binding?.titleBackIcon2?.setVisible()
            }

        })
    }

    /**
     * Join results are applied only when the response carries the detail in extend;
     * handleJoinResult mutates that detail and rebinds the header.
     */
    private fun registerJoinFamilyObserve() {
        viewModel?.joinUiState?.observe(this) { data ->
            data?.let {
                if (it.showLoading) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
                it.success?.let { success ->
                    success.extend?.let { handleJoinResult(success.result, it) }
                    dismissBonusSceneDialog()
                }
                showToast(it.error)
                showToast(it.netError)
            }
        }
    }

    /**
     * A successful leave with a returned detail sets userType 5, which publish treats as not
     * joined and answers with the join prompt. It also lowers the member count by one and rebinds
     * locally, with no reload. Any other status shows the failure message.
     */
    private fun registerOutFamilyObserve() {
        viewModel?.outUiState?.observe(this) {data ->
            data?.let {
                if (it.showLoading) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
                it.success?.let { success ->
                    val extend = success.extend
                    if(success.result.status==1L && extend != null){
                        extend.userType = 5L
                        extend.memberNumber -= 1L
                        bindDetail(extend)
                    }
                    else{
                        showToast(success.result.failMsg)
                    }
                }
                showToast(it.error)
                showToast(it.netError)
            }
        }
    }

    /**
     * Every section emission first rebinds the header from the stored detail. Success builds the
     * tabs from the returned sections. An error still builds the tabs with only the default all
     * tab. A no-network result also hides the add-section icon by passing false.
     */
    private fun registerSectionObserve() {
        viewModel?.sectionUiState?.observe(this) { data ->
            //加载分区数据 同时刷新详情数据
            data?.let { uiModel ->
                familyDetail?.let {
                    //有详情数据 直接刷新
                    refreshDetail(it)
                }
                uiModel.success?.let {
                    updateManagerViews(isOwner)
                    setupSections(it, viewModel?.groupId ?: 0L)
                }
                //加载分区数据失败 也显示全部分区
                if (uiModel.error != null) {
                    updateManagerViews(isOwner)
                    setupSections(null, viewModel?.groupId ?: 0L)
                }
                if (uiModel.netError != null) {
                    updateManagerViews(false)
                    setupSections(null, viewModel?.groupId ?: 0L)
                }
            }
        }
    }

    /**
     * Share info that loads successfully opens the share dialog; error and network-error messages
     * are shown as toasts.
     */
    private fun registerShareObserve() {
        commViewModel?.shareInfoState?.observe(this) { data ->
            data?.let {
                if (it.showLoading) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
                it.success?.let { success ->
                    showShare(success)
                }
                showToast(it.error)
                if (it.netError != null) {
                    showToast(it.netError)
                }
            }
        }
    }


    /**
     * The join button style follows userType: the head's manage style, pending review, joined for
     * 2 or 3, and not-joined for every other value, including 4 and 5.
     */
    private fun updateJoinButton(detail: FamilyDetail) {
        when {
            detail.userType == 1L -> {//族长
                binding?.joinButton?.setStyle(JoinStatusTypes.status.manage())
            }
            detail.userType == -1L -> {//加入审核
                binding?.joinButton?.setStyle(JoinStatusTypes.status.joining())
            }
            detail.userType == 3L || detail.userType == 2L -> {//已经加入
                binding?.joinButton?.setStyle(JoinStatusTypes.status.joined())
            }
            else -> {
                binding?.joinButton?.setStyle(JoinStatusTypes.status.notJoin())
            }
        }
    }

    /**
     * Always starts with an all tab whose section id is 0, then appends the returned sections only
     * if the list is non-empty. Example: two returned sections give three tabs. Null or empty
     * input gives the all tab alone.
     */
    private fun setupSections(sections: GroupSectionList? = null, id: Long) {
        val addDefault = sections?.sectionList?.isNotEmpty() == true
        val pagerItems = FragPagerItems(this)

        val allSectionList = GroupSectionList()
        allSectionList.sectionList = ArrayList<GroupSection>().apply {
            add(GroupSection(0L, "全部"))
        }

        if (addDefault) {
            sections?.sectionList?.let {fLoadMoreList ->
                allSectionList.sectionList?.addAll(fLoadMoreList)
            }
        }

        //根据分区数据动态显示fragment
        allSectionList.sectionList?.forEach {
            // Each fragment gets the family id, its own section id, and the current filter
            // sectionId; the Flag argument is true only when sectionId equals 3.
            val bundle = Bundle()
            bundle.putBoolean(FamilyDetailFragment.Flag, sectionId == 3L)
            bundle.putLong(FamilyDetailFragment.CurrentSectionId, sectionId) //当前顶部分区id
            bundle.putLong(FamilyDetailFragment.SectionId, it.sectionId ?: 0L)
            bundle.putLong(FamilyDetailFragment.FamilyId, id)
            pagerItems.add(it.name ?: "", clazz = FamilyDetailFragment::class.java, args = bundle)
        }

        // A new adapter replaces the old one on every call, so the tabs are rebuilt from scratch
        // after each section load.
        pagerAdapter = FragPagerItemAdapter(supportFragmentManager, pagerItems)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        // Requests a refresh of the first page with the current sectionId; this has no effect if
        // that fragment is not cached yet.
        refreshFragment(0)
    }

    private fun showAddSectionDialog() {
        // The dialog is held in the editDialog field so that the add-section observer can dismiss
        // it once the request finishes.
        editDialog = EditDialog(this, R.style.common_dialog, "").apply {
            confirmListener = {
                viewModel?.addFamilySection(viewModel?.groupId ?: 0L, it)
            }
            cancelListener = {
                dismiss()
            }
        }
        editDialog?.run {
            create()
            show()
        }
    }

    /**
     * Pushes the post count for this family id through updatePostCount, binds the detail to the
     * header layout, and hides the join area for blacklisted users (userType 4).
     */
    private fun bindDetail(detail: FamilyDetail) {
        updatePostCount(detail.id, detail.postNumber)
        (binding as ActFamilyDetailBinding).headBinding.setVariable(BR.detail, detail)
        binding?.joinContainer?.setVisibleOrGone(detail.userType != 4L)//黑名单
        updateJoinButton(detail)
    }

    private fun refreshDetail(detail: FamilyDetail) {
        bindDetail(detail)
    }

    /**
     * Acts on the detail held in the view model state. Pending review only shows a toast. The
     * head's path sets needRefresh so that the page reloads on return. Joined members must confirm
     * before leaving. Every other userType joins at once, with no confirmation.
     */
    private fun onJoinButtonClick() {
        viewModel?.detailUiState?.value?.success?.let {
            when (it.userType) {
                -1L -> {//加入审核
                    showToast(R.string.community_joining_family_hint)
                }
                1L -> {//族长
                    needRefresh = true
                    familyProvider?.leaveFamily(it.id) // the provider's route to the family's create/manage page
                }
                2L, 3L -> {//已经加入
                    showExitDialog(it)
                }
                else -> {
                    viewModel?.joinFamily(it.id, it)
                }
            }
        }
    }


    /**
     * Mutates the detail passed in and rebinds it without a reload. Status 1 or 3 adds one member
     * and sets userType 3. Status 5 adds one member and sets the pending userType -1. Status 4
     * marks the user as blacklisted, which hides the join area. Any other status shows the failure
     * message, if there is one.
     */
    private fun handleJoinResult(commonResult: CommonResult,detail: FamilyDetail) {
        val status = commonResult.status
        if (status == 1L || status == 3L) {//加入成功或拉人成功
            detail.memberNumber += 1
            detail.userType = 3L
            bindDetail(detail)
        } else if (status == 5L) {//加入审核
            detail.memberNumber += 1
            detail.userType = -1L
            bindDetail(detail)
        } else if (status == 4L) {//加入失败：黑名单
            detail.userType = 4L
            bindDetail(detail)
        } else {
            commonResult.failMsg?.let {
                showToast(it)
            }
        }
    }

    /**
     * Only the copy-link platform is offered. Selecting it copies the share URL, or an empty
     * string when the URL is null, shows a toast and closes the dialog. Any other callback value
     * is ignored.
     */
    private fun showShare(share: CommonShare) {
        showShareDialog(
                shareEntity = ShareEntity.from(share),
                launchMode = ShareFragment.LaunchMode.ADVANCED,
                platformList = arrayOf(
                        SharePlatform.COPY_LINK// 复制链接
                )
        ) {
            when (it) {
                SharePlatform.COPY_LINK -> {// 复制链接
                    copyToClipboard(share.url ?: "")
                    showToast(R.string.share_copy_link_success)
                    dismissShareDialog()
                }
                else -> {
                }
            }
        }
    }

    companion object {

        const val EXTRA_FAMILY_ID = "family_id"

        /**
         * Puts the id under the same key that initExtras reads, so pages opened this way load that
         * group.
         */
        fun start(context: Context, id: Long) {
            context.startClassActivity(
                    clazz = FamilyDetailActivity::class.java,
                    bundle = Bundle().putValue(EXTRA_FAMILY_ID, id)
            )
        }
    }

}
