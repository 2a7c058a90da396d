/*
 * Shows a two-column grid of ZhongcaoPostItem posts with pull-to-refresh and paging. The list is
 * filtered by one of three tabs and, outside the recommend tab, by one of three sort orders. User
 * actions change the tab and sort fields, then reload() or refresh() ask
 * ZhongcaoCommunityViewModel.loadData for a first page. The observed uiState comes back through
 * handleUiModel, which either replaces or appends adapter data and picks a page state. Paging
 * starts from the refresh layout's load-more callback or from LoadMoreScrollListener near the list
 * end, and a second scroll listener slides the top bar while animating the list's top padding in
 * step.
 */
package com.kotlin.android.community.ui.zhongcao

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.growingio.android.sdk.autotrack.inject.FragmentInjector
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.app.router.provider.zhongcao_post.IZhongcaoPostProvider
import com.kotlin.android.community.CommunityR
import com.kotlin.android.community.databinding.FragmentZhongcaoCommunityBinding
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostActions
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostAdapter
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostItem
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostItemDecoration
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.ResourceIds
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.state.MtimeStateBlock
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.math.abs
import refresh.applyRefreshState
import router.ServiceLocator

/**
 * Implements MultiStateView.MultiStateListener and registers itself on multiStateView in
 * onViewCreated, so state changes reported there can trigger a refresh.
 */
class ZhongcaoCommunityFragment : Fragment(),
    MultiStateView.MultiStateListener {

    companion object {
        /**
         * Passed as-is to ZhongcaoPostItemDecoration for the two-column grid.
         */
        private const val ITEM_SPACING = 33
        /**
         * Tab keys are sent to loadData unchanged; TAB_RECOMMEND also hides the sort controls and
         * makes requestSortKey return SORT_SMART.
         */
        private const val TAB_RECOMMEND = "RECOMMEND"
        private const val TAB_AROUND = "AROUND"
        private const val TAB_MEDIA = "MEDIA"
        /**
         * Sort keys sent to loadData; each has a matching label below for the sort entry text.
         */
        private const val SORT_SMART = "SMART"
        private const val SORT_LATEST = "LATEST"
        private const val SORT_LIKE = "LIKE"
        private const val LABEL_SORT_SMART = "智能排序"
        private const val LABEL_SORT_LATEST = "最新发布"
        private const val LABEL_SORT_LIKE = "点赞最多"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can outlive the
     * view, such as animator updates and posted runnables, must re-read it.
     */
    private var binding: FragmentZhongcaoCommunityBinding? = null
    private val viewModel by viewModels<ZhongcaoCommunityViewModel>()
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * to each new RecyclerView in onViewCreated.
     */
    private val postAdapter = ZhongcaoPostAdapter(
        ::onPostClick,
        ::onAvatarClick,
        ::onLikeClick
    )

    /**
     * Current selections, changed only by selectTab and selectSort, each of which reloads after
     * storing the new key.
     */
    private var tab: String = TAB_RECOMMEND
    private var sort: String = SORT_SMART
    /**
     * Intended top bar state; showTopBar and hideTopBar return early when it already matches, so
     * repeated scroll events start no extra animations.
     */
    private var topBarVisible = true
    /**
     * Set when a next-page request is issued and cleared on every incoming uiState, on reload and
     * on pull-to-refresh.
     */
    private var isLoadingMore = false
    private var paddingAnimator: ValueAnimator? = null
    /**
     * Not reset in onDestroyView, so only the fragment's first onResume triggers refresh(); later
     * resumes only resync like states.
     */
    private var hasResumed = false

    /**
     * Any sort key other than the latest and like keys falls back to the smart label, which
     * matches the default sort.
     */
    private fun currentSortLabel(): String {
        return when (sort) {
            SORT_LATEST -> LABEL_SORT_LATEST
            SORT_LIKE -> LABEL_SORT_LIKE
            else -> LABEL_SORT_SMART
        }
    }

    /**
     * REFRESH_FOOTER_NOTHING is assigned on the ClassicsFooter class itself, before the footer
     * below is constructed.
     */
    private fun setupRefreshFooter() {
        binding?.refreshLayout?.let { refreshLayout ->
            ClassicsFooter.REFRESH_FOOTER_NOTHING =
                getString(ResourceIds.string.widget_refresh_footer_end)

            refreshLayout.setRefreshFooter(
                ClassicsFooter(requireContext()).apply {
                    setDrawableSize(20f)
                    setTextSizeTitle(12f)
                    setAccentColor(Color.parseColor("#8798af"))
                    // Shifts the footer up by 20 dp converted with the system display metrics and
                    // truncated to whole pixels, e.g. 60 px at density 3.
                    translationY =
                        -TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            Resources.getSystem().displayMetrics
                        ).toInt().toFloat()
                }
            )

            refreshLayout.setFooterHeight(40f)
        }
    }

    /**
     * Handles each uiState emission. The refresh layout's indicators are updated first; then a
     * refresh result replaces the list and picks the page state, while a paging result only
     * appends.
     */
    private fun handleUiModel(model: BaseUIModel<CommHasNextList<ZhongcaoPostItem>>) {
        binding?.refreshLayout?.let { refreshLayout ->
            refreshLayout.applyRefreshState(model)
        }

        // Checks run in order, so a successful but empty result falls to the empty branch. A
        // refresh model that matches none of them leaves the list and page state untouched.
        if (model.isRefresh) {
            isLoadingMore = false
            when {
                model.success != null && !model.isEmpty -> {
                    showPageState(PageState.CONTENT)
                    postAdapter.setData(model.success?.items ?: emptyList())
                }

                model.isEmpty -> {
                    postAdapter.setData(emptyList())
                    showPageState(PageState.EMPTY)
                }

                model.error != null || model.netError != null -> {
                    postAdapter.setData(emptyList())
                    showPageState(PageState.LOAD_FAILED)
                }
            }
        } else {
            // A paging result without items appends nothing and keeps the items already shown.
            isLoadingMore = false
            model.success?.items?.let { postAdapter.appendItems(it) }
        }
    }

    /**
     * LOADING is drawn as an overlay over the content view rather than as one of MultiStateView's
     * own states.
     */
    private enum class PageState {
        LOADING,
        EMPTY,
        LOAD_FAILED,
        CONTENT
    }

    /**
     * LOADING keeps multiStateView on its content view and shows stateLayout's block over it; all
     * other states hide that overlay and leave the empty or error views to multiStateView.
     */
    private fun showPageState(state: PageState) {
        val binding = binding ?: return
        when (state) {
            PageState.LOADING -> {
                binding.multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                binding.stateLayout.stateBlock.setState(MtimeStateBlock.State.LOADING)
                binding.stateLayout.root.isVisible = true
            }

            PageState.EMPTY -> {
                binding.stateLayout.root.isVisible = false
                binding.stateLayout.stateBlock.setState(MtimeStateBlock.State.EMPTY)
                binding.multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            }

            PageState.LOAD_FAILED -> {
                binding.stateLayout.root.isVisible = false
                binding.stateLayout.stateBlock.setState(MtimeStateBlock.State.EMPTY)
                binding.multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }

            PageState.CONTENT -> {
                binding.stateLayout.root.isVisible = false
                binding.stateLayout.stateBlock.setState(MtimeStateBlock.State.EMPTY)
                binding.multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            }
        }
    }


    /**
     * Observed with viewLifecycleOwner, so the observer is dropped with the view and added again
     * in each onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { model ->
            handleUiModel(model)
        }
    }

    /**
     * Rebuilds the sort entry text and highlights from sort and dropdown visibility. On the
     * recommend tab with the dropdown open it closes the dropdown instead; hideDropdown calls back
     * here, and that second pass falls through because the dropdown is now hidden.
     */
    private fun updateSortUi() {
        val binding = binding ?: return
        val isRecommend = tab == TAB_RECOMMEND

        if (isRecommend && binding.dropdownLayout.isVisible) {
            hideDropdown()
            return
        }

        binding.sortEntryTv.isVisible = !isRecommend
        binding.sortSmartRow.isVisible = !isRecommend

        val sortLabel = currentSortLabel()
        // The arrow follows dropdown visibility; e.g. with LATEST selected and the dropdown
        // closed, the entry shows the latest label followed by ▼.
        val arrow = if (binding.dropdownLayout.isVisible) "▲" else "▼"
        binding.sortEntryTv.text = "$sortLabel $arrow"

        setTextHighlight(binding.sortSmartTv, sort == SORT_SMART)
        setTextHighlight(binding.sortNewestTv, sort == SORT_LATEST)
        setTextHighlight(binding.sortLikedTv, sort == SORT_LIKE)
    }

    private fun updateTabUi() {
        val binding = binding ?: return
        setTabHighlight(binding.tabRecommendTv, tab == TAB_RECOMMEND)
        setTabHighlight(binding.tabAroundTv, tab == TAB_AROUND)
        setTabHighlight(binding.tabMediaTv, tab == TAB_MEDIA)
    }

    /**
     * Flips the dropdown and its outside-click cover together, then calls updateSortUi so the
     * arrow matches.
     */
    private fun toggleDropdown() {
        val binding = binding ?: return
        val visible = binding.dropdownLayout.isVisible
        binding.dropdownLayout.isVisible = !visible
        binding.dropdownOutsideView.isVisible = !visible
        updateSortUi()
    }

    private fun loadMore() {
        // The flag plus the refresh layout's own loading and refreshing states prevent duplicate
        // page requests while one is in flight; after the last page nothing more is asked.
        if (isLoadingMore || viewModel.uiState.value?.noMoreData == true) return
        val binding = binding ?: return
        val refreshLayout = binding.refreshLayout ?: return
        if (refreshLayout.isLoading || refreshLayout.isRefreshing) {
            return
        }

        // Set only after every guard passes; handleUiModel clears it when the page result arrives.
        isLoadingMore = true
        viewModel.loadData(false, tab, requestSortKey())
    }

    /**
     * Prefetches the next page while scrolling down, once the last visible position is within five
     * of the end.
     */
    private inner class LoadMoreScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0) return

            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val itemCount = layoutManager.itemCount
            if (itemCount == 0) return

            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // With 20 items the threshold is 15, so showing position 15 or later calls loadMore(),
            // whose guards drop repeats during the same request.
            if (lastVisibleItem >= itemCount - 5) {
                loadMore()
            }
        }
    }

    /**
     * Selected text gets the first color plus fake bold; unselected text gets the second color
     * without bold.
     */
    private fun setTextHighlight(textView: TextView, selected: Boolean) {
        textView.setTextColor(Color.parseColor(if (selected) "#F26416" else "#999999"))
        textView.paint.isFakeBoldText = selected
    }

    private fun setTabHighlight(textView: TextView, selected: Boolean) {
        setTextHighlight(textView, selected)
    }

    /**
     * Calling it with the dropdown already closed only reruns updateSortUi.
     */
    private fun hideDropdown() {
        val binding = binding ?: return
        binding.dropdownLayout.isVisible = false
        binding.dropdownOutsideView.isVisible = false
        updateSortUi()
    }

    /**
     * With the dropdown open it closes that first and posts hideTopBar to the top bar's message
     * queue, so the slide starts on a later main-thread pass; otherwise the bar hides at once.
     */
    private fun onScrollDown() {
        val binding = binding ?: return
        if (!topBarVisible) return

        if (binding.dropdownLayout.isVisible) {
            hideDropdown()
            updateSortUi()
            binding.topBar.post { hideTopBar() }
            return
        }

        hideTopBar()
    }

    /**
     * Inflated against multiStateView without attaching, so the parent supplies layout params
     * while MultiStateView places the view; its action button calls refresh().
     */
    private fun createStateView(state: MtimeStateBlock.State): View {
        val view = layoutInflater.inflate(
            CommunityR.layout.view_zhongcao_community_state,
            binding?.multiStateView,
            false
        )
        view.findViewById<MtimeStateBlock>(CommunityR.id.zhongcaoStateBlock)?.apply {
            setState(state)
            setOnActionClickListener(object : MtimeStateBlock.OnActionClickListener {
                override fun onActionClick(state: MtimeStateBlock.State) {
                    refresh()
                }
            })
        }
        return view
    }

    /**
     * The recommend tab ignores the selected sort, so the user's sort is kept for when another tab
     * is selected.
     */
    private fun requestSortKey(): String {
        return if (tab == TAB_RECOMMEND) SORT_SMART else sort
    }


    /**
     * Slides the top bar back to translation 0 over 220 ms and grows the list's top padding to 154
     * dp in step.
     */
    private fun showTopBar() {
        val binding = binding ?: return
        if (topBarVisible) return
        topBarVisible = true

        binding.topBar.animate()
            .translationY(0f)
            .setDuration(220)
            .setInterpolator(DecelerateInterpolator())
            .start()

        animatePadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                154f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
    }

    /**
     * Cancels any running padding animation and starts from the current padding. Reversing
     * mid-slide therefore continues from where the list is; e.g. interrupted at 300 px and then
     * hidden, it runs from 300 px to 48 px at density 3.
     */
    private fun animatePadding(targetPadding: Int) {
        val binding = binding ?: return
        paddingAnimator?.cancel()

        val recyclerView = binding.recyclerView
        val startPadding = recyclerView.paddingTop

        if (startPadding == targetPadding) {
            return
        }

        paddingAnimator = ValueAnimator.ofInt(startPadding, targetPadding).apply {
            duration = 220
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int

                // Reads the binding on every frame, so frames arriving after the view is destroyed
                // do nothing.
                this@ZhongcaoCommunityFragment.binding?.recyclerView?.let { view ->
                    view.setPadding(
                        view.paddingLeft,
                        value,
                        view.paddingRight,
                        view.paddingBottom
                    )
                }
            }
            start()
        }
    }

    /**
     * Registers the empty and error views and sets up the loading overlay; every retry action
     * calls refresh().
     */
    private fun setupMultiState() {
        val binding = binding ?: return
        // These states must match the ones used in showPageState: empty, and error for load failed.
        binding.multiStateView.setViewForState(
            createStateView(MtimeStateBlock.State.EMPTY),
            MultiStateView.VIEW_STATE_EMPTY,
            false
        )
        binding.multiStateView.setViewForState(
            createStateView(MtimeStateBlock.State.LOAD_FAILED),
            MultiStateView.VIEW_STATE_ERROR,
            false
        )
        // The overlay block starts in LOADING, and its action also retries through refresh().
        binding.stateLayout.stateBlock.apply {
            setState(MtimeStateBlock.State.LOADING)
            setOnActionClickListener(object : MtimeStateBlock.OnActionClickListener {
                override fun onActionClick(state: MtimeStateBlock.State) {
                    refresh()
                }
            })
        }
    }

    /**
     * Routed through ServiceLocator with the post's userId.
     */
    private fun onAvatarClick(item: ZhongcaoPostItem) {
        ServiceLocator.withProvider(ICommunityPersonProvider::class.java) {
            startPerson(item.userId)
        }
    }

    /**
     * Login-gated: the like call and the local toggle run only inside checkLogin's callback. The
     * adapter is flipped right after like() returns, with no uiState round trip.
     */
    private fun onLikeClick(item: ZhongcaoPostItem) {
        UserSession.checkLogin {
            ZhongcaoPostActions.like(item.postId)
            postAdapter.toggleLike(item)
        }
    }

    /**
     * Routed through ServiceLocator with the post's postId.
     */
    private fun onPostClick(item: ZhongcaoPostItem) {
        ServiceLocator.withProvider(IZhongcaoPostProvider::class.java) {
            openZhongcaoPost(item.postId)
        }
    }

    /**
     * Keeps the current items on screen: the loading overlay appears only when the list is empty.
     * autoRefresh runs the refresh listener set in onViewCreated, which issues loadData(true,
     * ...).
     */
    private fun refresh() {
        hideDropdown()
        if (postAdapter.itemCount == 0) {
            showPageState(PageState.LOADING)
        }
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * Used on tab or sort changes: clears the list, scrolls to the top and calls loadData
     * directly, without the refresh header animation.
     */
    private fun reload() {
        isLoadingMore = false
        postAdapter.setData(emptyList())
        binding?.recyclerView?.scrollToPosition(0)
        showPageState(PageState.LOADING)
        viewModel.loadData(true, tab, requestSortKey())
    }

    /**
     * Slides the bar up by the header's measured height, or by 138 dp if the header has not been
     * laid out yet (height 0), and shrinks the list's top padding to 16 dp.
     */
    private fun hideTopBar() {
        val binding = binding ?: return
        if (!topBarVisible) return
        topBarVisible = false

        val height = binding.headerLayout.height.takeIf { it > 0 }
            ?: TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                138f,
                Resources.getSystem().displayMetrics
            ).toInt()

        binding.topBar.animate()
            .translationY(-height.toFloat())
            .setDuration(220)
            .setInterpolator(DecelerateInterpolator())
            .start()

        animatePadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
    }


    /**
     * Shows or hides the top bar from scroll direction; an offset within 6 px of the top always
     * shows it.
     */
    private inner class HeaderScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // When scrolling settles near the top, the bar is shown even if the last movement was
            // too small to pass the threshold.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return

            if (recyclerView.computeVerticalScrollOffset() <= 6) {
                showTopBar()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val binding = binding ?: return

            if (recyclerView.computeVerticalScrollOffset() <= 6) {
                showTopBar()
                return
            }

            // The threshold is 8 dp in pixels, e.g. 16 px at density 2, so steps of 15 px or less
            // change nothing.
            val scrollThreshold = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt()

            if (abs(dy) < scrollThreshold) return

            when {
                // Downward steps hide the bar, closing the dropdown first if open; upward steps
                // show it.
                dy > 0 -> onScrollDown()

                dy < 0 -> showTopBar()
            }
        }
    }

    /**
     * Picking the current sort only closes the dropdown. A new sort is stored before reload(), so
     * the request uses it.
     */
    private fun selectSort(sortKey: String) {
        if (sort == sortKey) {
            hideDropdown()
            return
        }

        sort = sortKey
        hideDropdown()
        reload()
    }

    /**
     * The tab is stored before the UI update and reload, since updateSortUi and requestSortKey
     * both read it.
     */
    private fun selectTab(tabKey: String) {
        if (tab == tabKey) {
            hideDropdown()
            return
        }

        tab = tabKey
        hideDropdown()
        updateTabUi()
        updateSortUi()
        reload()
    }

    /**
     * refresh() also puts the loading overlay up when the list is empty.
     */
    override fun onMultiStateChanged(state: Int) {
        when (state) {
            // Only the error and no-net states trigger a refresh; any other state is ignored.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentZhongcaoCommunityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The animator is cancelled before the binding is cleared, so no update runs against a
     * torn-down view; FragmentInjector is notified after super, as in the other lifecycle
     * overrides.
     */
    override fun onDestroyView() {
        paddingAnimator?.cancel()
        paddingAnimator = null
        binding = null
        super.onDestroyView()
        FragmentInjector.androidxFragmentOnDestroyView(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden)
    }

    /**
     * The first resume starts the initial load; later resumes re-apply each item's liked state
     * from ZhongcaoPostActions.isLiked without reloading.
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            refresh()
        } else {
            postAdapter.updateLikes { ZhongcaoPostActions.isLiked(it) }
        }
        FragmentInjector.androidxFragmentOnResume(this)
    }

    /**
     * Wires the list, refresh callbacks, state views and click handlers, then draws the initial
     * tab and sort UI before the scroll listeners and the uiState observer are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.recyclerView.addItemDecoration(ZhongcaoPostItemDecoration(ITEM_SPACING))
            binding.recyclerView.adapter = postAdapter
            (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setupRefreshFooter()
            // Pull-to-refresh resets the paging flag and keeps existing items visible while the
            // first page reloads.
            binding.refreshLayout.setOnRefreshListener {
                isLoadingMore = false
                if (postAdapter.itemCount == 0) {
                    showPageState(PageState.LOADING)
                }
                viewModel.loadData(true, tab, requestSortKey())
            }
            // Footer-driven paging sets the flag itself and does not pass through loadMore's
            // guards.
            binding.refreshLayout.setOnLoadMoreListener {
                isLoadingMore = true
                viewModel.loadData(false, tab, requestSortKey())
            }
            binding.multiStateView.setMultiStateListener(this)
            setupMultiState()
            binding.headerLayout.setOnClickListener {
                // Each click handler reports to ViewClickInjector before doing its own work.
                ViewClickInjector.viewOnClick(null, it)
                hideDropdown()
            }
            binding.sortEntryTv.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                toggleDropdown()
            }
            binding.dropdownOutsideView.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                hideDropdown()
            }
            binding.tabRecommendTv.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                selectTab(TAB_RECOMMEND)
            }
            binding.tabAroundTv.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                selectTab(TAB_AROUND)
            }
            binding.tabMediaTv.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                selectTab(TAB_MEDIA)
            }
            binding.sortSmartRow.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                selectSort(SORT_SMART)
            }
            binding.sortNewestRow.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                selectSort(SORT_LATEST)
            }
            binding.sortLikedRow.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                selectSort(SORT_LIKE)
            }
            binding.searchView.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                hideDropdown()
                ServiceLocator.findProvider(ISearchProvider::class.java)?.startSearch(activity)
            }
            binding.messageView.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                // The dropdown closes and the message center opens only after the login check
                // passes.
                UserSession.checkLogin {
                    hideDropdown()
                    ServiceLocator.findProvider(IMessageCenterProvider::class.java)
                        ?.startMessageCenter(requireActivity())
                }
            }
            // Initial highlights for the default tab and sort; on the recommend tab this also
            // hides the sort entry.
            updateTabUi()
            updateSortUi()
            binding.recyclerView.addOnScrollListener(HeaderScrollListener())
            binding.recyclerView.addOnScrollListener(LoadMoreScrollListener())
        }
        // The observer is attached last, so an emission delivered on attach finds the list and
        // state views already set up.
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
