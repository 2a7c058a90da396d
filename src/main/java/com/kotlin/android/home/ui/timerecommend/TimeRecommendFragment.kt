package com.kotlin.android.home.ui.timerecommend

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.android.app.data.entity.home.HomeJumpVo
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.zhongcao_post.IZhongcaoPostProvider
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostActions
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostItem
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTimeRecommendBannerSectionBinding
import com.kotlin.android.home.databinding.ItemTimeRecommendCalendarSectionBinding
import com.kotlin.android.home.ui.banner.BannerItem
import com.kotlin.android.router.ext.getProvider

/**
 * 时光荐 Tab 页，承载 Banner、日历 section 与社区动态列表。
 */
class TimeRecommendFragment : BaseMviVmFragment<TimeRecommendEvent, TimeRecommendState, TimeRecommendViewModel>() {

    override val layoutId: Int = R.layout.fragment_home_time_recommend

    private lateinit var headerAdapter: PageAdapter
    private val communitySelectionAdapter = CommunityPageAdapter(
        onItemClick = ::onCommunityPostClick,
        onAvatarClick = ::onCommunityAvatarClick,
        onLikeClick = ::onCommunityLikeClick,
    )
    private lateinit var layoutManager: GridLayoutManager

    // 头部 section 的数量与索引，供列表底部状态使用
    private lateinit var headerCount: () -> Int
    private lateinit var headerIndex: () -> Int?

    override val viewModelClass: Class<TimeRecommendViewModel>
        get() = TimeRecommendViewModel::class.java

    override fun initVB() {
        super.initVB()
        setupContentRecyclerView()
    }

    override fun initData() {
        super.initData()
        viewModel.fetchBanners()
        viewModel.loadCommunity(reset = true)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            handleBannerState(state.bannerState)
            handleCommunityState(state.communityState)
        }
    }

    override fun onDestroyView() {
        // The community adapter is a fragment field that outlives the view, so this unhooks the
        // old RecyclerView from it before the view goes.
        mVB.homeTimeRecommendRv.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Like flags are read again from ZhongcaoPostActions on each resume, so likes changed
        // while away show on return.
        communitySelectionAdapter.refreshLikeStates { postId -> ZhongcaoPostActions.isLiked(postId) }
    }

    private fun setupContentRecyclerView() {
        val headerAdapter = PageAdapter(
            setupBannerSection = ::bindBannerSection,
            setupCalendarSection = ::bindCalendarSection,
            detachCalendarSection = ::onCalendarSectionDetached,
        )
        this.headerAdapter = headerAdapter
        layoutManager = GridLayoutManager(requireContext(), 2)
        // 头部 section 占满整行，社区动态两列排布
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions inside the header span both columns and community posts take one each.
                // With two header items, positions 0 and 1 fill a row each and posts from position
                // 2 pair up two per row. The count is read live, so a header that grows or shrinks
                // shifts the split with it.
                return if (position < headerAdapter.itemCount) 2 else 1
            }
        }
        mVB.homeTimeRecommendRv.layoutManager = layoutManager
        mVB.homeTimeRecommendRv.adapter = ConcatAdapter(headerAdapter, communitySelectionAdapter)
        // Passed as lambdas so the footer reads the header size and index when it draws, not when
        // this runs.
        headerCount = { headerAdapter.itemCount }
        headerIndex = { headerAdapter.findCommunityIndex() }
    }

    private fun handleBannerState(bannerState: BannerState) {
        when (bannerState) {
            is BannerState.Idle -> {
                headerAdapter.setupData()
            }
            is BannerState.Success -> {
                headerAdapter.setupData(
                    data = bannerState.data,
                )
                syncRecyclerState(bannerState.data.isNotEmpty())
            }
            is BannerState.UnAuth, is BannerState.Failure -> {
                headerAdapter.setupData(
                    data = listOf(),
                    layoutResId = R.layout.include_banner_empty_layout,
                    onReload = { viewModel.setEvent(TimeRecommendEvent.FetchBanner) },
                )
                syncRecyclerState(false)
            }
            is BannerState.Loading -> {}
        }
    }

    private fun syncRecyclerState(hasBanner: Boolean) {
        // Reads the community count at call time, so a banner failure before any posts arrive
        // hides the whole list until a later success shows it again.
        val hasCommunity = communitySelectionAdapter.itemCount > 0
        val hasContent = hasBanner || hasCommunity
        mVB.homeTimeRecommendRv.visibility = if (hasContent) View.VISIBLE else View.GONE
    }

    private fun handleCommunityState(communityState: CommunityState) {
        when (communityState) {
            is CommunityState.LoadSuccess -> {
                hidePageBusyLoading()
                // A first page of posts always makes the list visible, even if the banner path hid
                // it before.
                mVB.homeTimeRecommendRv.visibility = View.VISIBLE
                communitySelectionAdapter.append(communityState.data)
                // Scrolls only when the header reports a community index. Otherwise the position
                // is left as is.
                val index = headerAdapter.findCommunityIndex() ?: return
                scrollToPosition(index)
            }
            is CommunityState.LoadMoreSuccess -> {
                communitySelectionAdapter.append(communityState.data)
            }
            is CommunityState.LoadMoreEnd -> {
                communitySelectionAdapter.append(communityState.data)
                communitySelectionAdapter.showFooterState(
                    com.kotlin.android.community.post.component.item.shared.FooterState.ALL_LOADED,
                    headerCount,
                    headerIndex,
                )
            }
            is CommunityState.LoadFailure -> {
                // With no posts shown, the failure replaces the page and retries from the start.
                // Otherwise the posts already appended stay and the footer retries the next page.
                if (communitySelectionAdapter.itemCount == 0) {
                    mVB.homeTimeRecommendRv.visibility = View.GONE
                    showPageNetworkError(retryListener = { viewModel.loadCommunity(reset = true) })
                } else {
                    showFooterError(
                        retryListener = { viewModel.loadCommunity(reset = false) },
                        setupHeaderCount = headerCount,
                        setupHeaderIndex = headerIndex,
                    )
                }
            }
            is CommunityState.LoadMoreEmpty -> {
                showFooterEmpty(
                    setupHeaderCount = headerCount,
                    setupHeaderIndex = headerIndex,
                )
            }
            is CommunityState.LoadMoreFailure -> {
                showFooterError(
                    retryListener = { viewModel.loadCommunity(reset = false) },
                    setupHeaderCount = headerCount,
                    setupHeaderIndex = headerIndex,
                )
            }
            is CommunityState.Idle -> {
                showPageLoading()
            }
        }
    }

    private fun onCommunityPostClick(item: ZhongcaoPostItem) {
        getProvider(IZhongcaoPostProvider::class.java) {
            startPostDetail(item.postId)
        }
    }

    private fun onCommunityAvatarClick(item: ZhongcaoPostItem) {
        getProvider(ICommunityPersonProvider::class.java) {
            startPersonPage(item.userId)
        }
    }

    private fun onCommunityLikeClick(item: ZhongcaoPostItem) {
        // The like runs only after login, and then only the tapped item is redrawn.
        afterLogin {
            ZhongcaoPostActions.like(item.postId)
            communitySelectionAdapter.refreshItem(item)
        }
    }

    private fun bindBannerSection(
        binding: ItemTimeRecommendBannerSectionBinding,
        bannerItems: List<BannerItem>,
    ) {
        binding.carousel.setData(bannerItems, ::handleJump)
    }

    private fun bindCalendarSection(binding: ItemTimeRecommendCalendarSectionBinding) {
        binding.upcomingCalendarSection.setOnItemClick { routeUrl ->
            handleJump(HomeJumpVo(routeUrl = routeUrl, type = null))
        }
        // Bound to the section root here and released in onCalendarSectionDetached, so every bind
        // needs a matching detach.
        binding.upcomingCalendarSection.bindLifecycle(binding.root)
        binding.upcomingCalendarSection.updateContent(
            calendarList = HomeCalendarRepository.getCalendarListData(),
            showSkeleton = false,
        )
    }

    private fun onCalendarSectionDetached(binding: ItemTimeRecommendCalendarSectionBinding) {
        binding.upcomingCalendarSection.removeLifecycle(binding.root)
    }

    private fun handleJump(jumpVo: HomeJumpVo?) {
        // A null jump or a null route URL leads to no navigation.
        val routeUrl = jumpVo?.routeUrl ?: return
        RouterManager.navigate(
            routeUrl = routeUrl,
            errorMessage = "时光荐页没有找到首页跳转路由。",
        )
    }
}
