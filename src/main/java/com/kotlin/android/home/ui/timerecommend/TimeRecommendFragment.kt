/*
 * Builds a vertical recommendation page from a section adapter (a banner, a horizontal calendar
 * carousel and a community header) joined by a ConcatAdapter to a two-column grid of community
 * posts. Two view-model states feed it: the home state supplies banners and calendar cards, and
 * the community state supplies post pages. updateContent rebuilds the sections only after both
 * have reported a result. The carousel advances itself through delayed posts on a main-thread
 * handler, and touch, drag, pause, detach or new data cancel those posts. Taps on banners and
 * cards go through handleJumpClick, which routes on the jump type.
 */
package com.kotlin.android.home.ui.timerecommend

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import calendar.CalendarCardItem
import com.kotlin.android.app.data.entity.home.HomeBlockVo
import com.kotlin.android.app.data.entity.home.HomeJumpVo
import com.kotlin.android.app.data.entity.home.HomeVo
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.app.router.provider.zhongcao_post.IZhongcaoPostProvider
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostActions
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostAdapter
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostItem
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observe
import com.kotlin.android.home.ResourceIds
import com.kotlin.android.home.databinding.FragmentTimeRecommendBinding
import com.kotlin.android.home.databinding.ItemTimeRecommendBannerSectionBinding
import com.kotlin.android.home.databinding.ItemTimeRecommendCalendarSectionBinding
import com.kotlin.android.home.databinding.ItemTimeRecommendCommunityBinding
import com.kotlin.android.home.ui.FeatureAdjustingActivity
import com.kotlin.android.home.ui.banner.BannerItem2
import com.kotlin.android.home.ui.banner.BannerShadow
import com.kotlin.android.home.ui.banner.bindTopBanner
import com.kotlin.android.home.ui.home.notifyHomeScroll
import com.kotlin.android.home.ui.home.topbar.TopBarHost
import com.kotlin.android.home.ui.home.topbar.TopBarOffsetCalculator
import com.kotlin.android.home.ui.home.topbar.TopBarStyle
import com.kotlin.android.home.ui.home.topbar.TopBarStyleProvider
import com.kotlin.android.home.ui.loading.LoadingOverlay
import com.kotlin.android.home.ui.timerecommend.adapter.CalendarCardAdapter
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.router.RouterManager
import com.kotlin.android.user.afterLogin
import com.kotlin.android.widget.state.MtimeStateBlock
import provider.getProvider
import provider.withProvider
import res.DrawableResources
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Also acts as a TopBarStyleProvider, so its scroll offset and calendar position decide how the
 * host draws its top bar.
 */
class TimeRecommendFragment() : BaseVMFragment<TimeRecommendViewModel, FragmentTimeRecommendBinding>(), TopBarStyleProvider {

    companion object {

        /**
         * Card width in dp. It sets the carousel side padding and the distance at which a card
         * reaches its minimum scale.
         */
        private const val CARD_WIDTH_DP = 157

        /**
         * Scale of a card whose center is one card width or more from the carousel center.
         */
        private const val CARD_MIN_SCALE = 0.88f

        /**
         * Wait after the carousel goes idle before the next automatic step.
         */
        private const val AUTO_SCROLL_DELAY_MS = 2500L

        /**
         * Passed to CenterLayoutManager, which returns it as the scroll time for every distance.
         */
        private const val SCROLL_SPEED = 760L

        /**
         * Used only when the community header is off screen: the backplate top is placed this far
         * above the first post.
         */
        private const val HEADER_OFFSET_DP = 76

        /**
         * Height of the backplate drawn behind the community header.
         */
        private const val COMMUNITY_HEADER_HEIGHT_DP = 291

        /**
         * Grid columns. Each section spans all of them, and each post takes one.
         */
        private const val SPAN_COUNT = 2

        /**
         * Outer margin of each post column. The inner gap on each side is a fixed 7dp.
         */
        private const val SIDE_SPACING_DP = 16

        /**
         * An ACTIVE_NAME target is navigated only if it starts with this prefix.
         */
        private const val PATH_PREFIX = "/"

        fun newInstance(): TimeRecommendFragment = TimeRecommendFragment()

    }



    /**
     * True once the home state carries any outcome. It is the first gate in updateContent.
     */
    private var dataLoaded = false

    /**
     * Cleared on home success and set on home error. Together with hasLoadMoreError it selects the
     * failure page.
     */
    private var bannersLoaded = false

    /**
     * Set once a community refresh reports any outcome, success included. It is the second gate in
     * updateContent.
     */
    private var hasError = false

    /**
     * Set only by a failed community refresh and cleared by any community success.
     */
    private var hasLoadMoreError = false

    /**
     * Blocks duplicate page requests. initData and loadMoreIfNeeded set it, and every community
     * state clears it.
     */
    private var isLoadingMore = false

    /**
     * Mirrors the loadMore flag of the last successful community page.
     */
    private var canLoadMore = false

    /**
     * True while the user drags the carousel. An automatic step never starts while it is set.
     */
    private var isUserDragging = false

    /**
     * True between onResume and onPause. The carousel only advances while it is set.
     */
    private var isVisibleToUser = false

    /**
     * True from the start of an automatic smooth scroll until the carousel is idle, so steps never
     * stack.
     */
    private var isAutoScrolling = false

    /**
     * Raw touch-down coordinates, used to decide whether a gesture is horizontal or vertical.
     */
    private var touchDownX = 0f

    private var touchDownY = 0f

    /**
     * Stays true after the content page is shown once, so a recreated view skips the loading
     * overlay.
     */
    private var contentShown = false

    /**
     * Created per view in setupLoadingOverlay and released in onDestroyView.
     */
    private var loadingOverlay: LoadingOverlay? = null

    /**
     * Last successful home payload. An error keeps the previous value.
     */
    private var homeVo: HomeVo? = null

    /**
     * One snap helper for the fragment. It is attached to a carousel only when that carousel has
     * no fling listener yet.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * Same list as the calendar adapter holds. Its size gates auto-scrolling, and a non-empty list
     * adds the calendar section.
     */
    private var calendarCards: List<CalendarCardItem> = emptyList()

    /**
     * Posts collected across pages. When it is non-empty, a Community header section is added.
     */
    private var communityList: List<ZhongcaoPostItem> = emptyList()

    /**
     * Created with the fragment, not the view, so loaded posts outlive view recreation. It forms
     * the tail of the ConcatAdapter.
     */
    private val communitySelectionAdapter = ZhongcaoPostAdapter(
        ::onCommunityPostClick,
        ::onCommunityAvatarClick,
        ::onCommunityLikeClick
    )

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A single instance, so removeCallbacks can cancel the pending step.
     */
    private val autoScrollRunnable = Runnable { autoScrollCalendar() }

    /**
     * View-scoped references, nulled in onDestroyView.
     */
    private var contentAdapter: PageAdapter? = null

    private var contentRecyclerView: RecyclerView? = null

    private var calendarAdapter: CalendarCardAdapter? = null

    private var calendarRecyclerView: RecyclerView? = null

    /**
     * Order matters: setupLoadingOverlay must run before the overlay is shown below. The calendar
     * adapter only has to exist before the section binds, which happens after layout.
     */
    override fun initView() {
        setupRefreshLayout()
        setupContentRecyclerView()
        setupCalendar()
        setupStateAction()
        setupLoadingOverlay()
        // After content has been shown once, a recreated view does not flash the overlay.
        if (!contentShown) {
            loadingOverlay?.show()
        }
    }

    override fun startObserve() {
        // Example: a state with only netError toasts it, sets bannersLoaded and dataLoaded, keeps
        // the old homeVo, then tries updateContent.
        observe(viewModel?.homeUiState) { model ->
            with(model) {
                error?.takeIf(CharSequence::isNotEmpty)?.also(::toastShort)
                netError?.takeIf(CharSequence::isNotEmpty)?.also(::toastShort)
                success?.also { vo ->
                    homeVo = vo
                    bannersLoaded = false
                }
                // Runs after the success branch, so a state that carries both success and an error
                // ends with bannersLoaded true.
                if (error != null || netError != null) {
                    bannersLoaded = true
                }
                // Stays false only for a state that carries none of the four outcomes.
                dataLoaded = success != null ||
                        error != null ||
                        netError != null ||
                        isEmpty
                updateContent()
            }
        }

        // A refresh replaces the post list, and a later page appends to it. Only a refresh touches
        // the section layout.
        observe(viewModel?.communityUiState) { model ->
            with(model) {
                // Cleared for every state, so the next scroll may request again. After a failed
                // later page canLoadMore is unchanged, so scrolling retries.
                isLoadingMore = false
                error?.takeIf(CharSequence::isNotEmpty)?.also(::toastShort)
                netError?.takeIf(CharSequence::isNotEmpty)?.also(::toastShort)
                success?.also { communityList ->
                    val postList = communityList.items ?: emptyList()
                    if (isRefresh) {
                        this@TimeRecommendFragment.communityList = postList
                        communitySelectionAdapter.setData(postList)
                    } else {
                        this@TimeRecommendFragment.communityList = this@TimeRecommendFragment.communityList + postList
                        communitySelectionAdapter.appendItems(postList)
                    }
                    canLoadMore = loadMore
                    hasLoadMoreError = false
                }
                // An empty refresh clears any posts and stops paging. An empty later page only
                // stops paging.
                if (isRefresh && isEmpty) {
                    communityList = emptyList()
                    communitySelectionAdapter.setData(emptyList())
                    canLoadMore = false
                }
                if (!isRefresh && isEmpty) {
                    canLoadMore = false
                }
                // Only a failed refresh counts as an error. A failed later page leaves the grid as
                // it is.
                if ((error != null || netError != null) && isRefresh) {
                    hasLoadMoreError = true
                }

                // Appended pages go straight into the post adapter, so only a refresh rebuilds the
                // sections.
                if (isRefresh) {
                    hasError = success != null ||
                            error != null ||
                            netError != null ||
                            isEmpty
                    updateContent()
                }
            }
        }
    }

    /**
     * Shows a short toast using the shared toast layout.
     */
    private fun toastShort(text: CharSequence?) {
        // Null or empty text is ignored, and a detached fragment shows nothing.
        if (text.isNullOrEmpty()) {
            return
        }
        val context = context ?: return
        // Built from the application context with a custom inflated TextView. The view is inflated
        // without a parent and given a shape background.
        val toast = Toast(context.applicationContext)
        val textView = LayoutInflater.from(context.applicationContext)
            .inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
        ShapeExt.setShapeBackground(textView, MtimeResourceIds.ColorIds.color_000000, 6)
        textView.text = text
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }


    /**
     * The adapter starts empty and is filled by updateContent. Keeping one instance lets
     * setupCalendarRecyclerView see that a carousel is already wired.
     */
    private fun setupCalendar() {
        calendarAdapter = CalendarCardAdapter(emptyList()) { _, item ->
            handleJumpClick(item.jump)
        }
    }


    /**
     * Returns 0 before the list exists.
     */
    override fun getScrollOffset(): Int = contentRecyclerView?.computeVerticalScrollOffset() ?: 0


    /**
     * Returns 0 when there is no list or adapter. The calendar index is null when that section is
     * absent.
     */
    private fun calculateTopBarOffset(host: TopBarHost): Float {
        val recyclerView = contentRecyclerView ?: return 0f
        val adapter = contentAdapter ?: return 0f
        return TopBarOffsetCalculator.calculate(
            recyclerView,
            adapter.findCalendarIndex(),
            getScrollOffset(),
            host.getTopPaddingPx(),
            host.getTopBarHeightPx()
        )
    }

    /**
     * A positive overlap offset picks the overlap style. Otherwise the style follows the plain
     * scroll offset and the bar height.
     */
    override fun getTopBarStyle(host: TopBarHost): TopBarStyle {
        val offset = calculateTopBarOffset(host)
        return if (offset <= 0f) {
            TopBarStyle.fromScrollOffset(
                getScrollOffset(),
                host.getTopBarHeightPx()
            )
        } else {
            TopBarStyle.fromOverlap(offset)
        }
    }


    /**
     * Stops the carousel and drops all view references before super, so no pending step or adapter
     * link outlives the view.
     */
    override fun onDestroyView() {
        loadingOverlay?.release()
        loadingOverlay = null
        pauseCarousel()
        contentRecyclerView?.adapter = null
        contentRecyclerView = null
        calendarRecyclerView = null
        super.onDestroyView()
    }



    /**
     * Positions in the ConcatAdapter run through the sections first and then the posts. The span
     * lookup and the spacing decoration both rely on this to tell sections from posts.
     */
    private fun setupContentRecyclerView() {
        contentAdapter = PageAdapter(
            onBindBanner = { binding2, items -> bindBannerSection(binding2, items) },
            onBindCalendar = { binding2 -> setupCalendarSection(binding2) },
            onCalendarDetached = { binding2 -> detachCalendar(binding2) }
        )
        // A non-null local copy, captured by the lambdas below.
        val currentAdapter = contentAdapter ?: return
        contentRecyclerView = binding?.timeRecommendRecyclerView?.also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT).also { layoutManager ->
                layoutManager.spanSizeLookup = HeaderSpanSizeLookup(currentAdapter)
            }
            recyclerView.adapter = ConcatAdapter(
                currentAdapter,
                communitySelectionAdapter
            )
            // Without an item animator, notifyDataSetChanged rebuilds the list without animation.
            // Turning clipping off lets children draw past their bounds.
            recyclerView.itemAnimator = null
            recyclerView.clipChildren = false
            recyclerView.clipToPadding = false
            // Passing lambdas makes the decoration read the section count and the community index
            // at draw time, so each submitItems takes effect.
            recyclerView.addItemDecoration(
                SpacingDecoration(
                    DrawableResources.getDrawable(recyclerView.context, ResourceIds.drawable.bg_home_recommend_backplate),
                    headerCount = { currentAdapter.itemCount },
                    communityHeaderPosition = currentAdapter::findCommunityIndex
                )
            )

            // Each scroll reports the offset to the home screen and checks whether another page is
            // needed.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    this@TimeRecommendFragment.notifyHomeScroll(recyclerView.computeVerticalScrollOffset())
                    loadMoreIfNeeded(recyclerView)
                }
            })
            // Posted until after the first layout, so the home screen gets the starting offset
            // without any scroll.
            recyclerView.post {
                notifyHomeScroll(recyclerView.computeVerticalScrollOffset())
            }
        }
    }


    /**
     * Auto play is off. Each banner tap goes to handleJumpClick with that banner's jump.
     */
    private fun bindBannerSection(binding2: ItemTimeRecommendBannerSectionBinding, banners: List<BannerItem2>) {
        BannerShadow.setup(binding2.bannerShadow)
        binding2.mTimeBannerView.visibility = View.VISIBLE
        binding2.mTimeBannerView.bindTopBanner(
            banners,
            { item -> handleJumpClick(item.jump) },
            autoPlay = false
        )
    }


    /**
     * Runs on both bind and attach. Padding waits for a post because the width is still 0 before
     * layout, and auto-scroll starts only while resumed.
     */
    private fun setupCalendarSection(binding2: ItemTimeRecommendCalendarSectionBinding) {
        val recyclerView = binding2.root.findViewById<RecyclerView>(ResourceIds.id.mCalendarCarouselContainer)
        calendarRecyclerView = recyclerView
        setupCalendarRecyclerView(recyclerView)
        recyclerView.post {
            setupCalendarPadding(recyclerView)
            if (isResumed) {
                scheduleAutoScroll()
            }
        }
    }

    /**
     * Acts only if the detached carousel is the current one, so a late detach of an older view
     * keeps the live reference.
     */
    private fun detachCalendar(binding2: ItemTimeRecommendCalendarSectionBinding) {
        val recyclerView = binding2.root.findViewById<RecyclerView>(ResourceIds.id.mCalendarCarouselContainer)
        if (calendarRecyclerView === recyclerView) {
            cancelAutoScroll()
            recyclerView.stopScroll()
            isAutoScrolling = false
            calendarRecyclerView = null
        }
    }

    /**
     * Called on every bind and attach. The adapter check makes sure the listeners below are added
     * once per RecyclerView.
     */
    private fun setupCalendarRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.adapter === calendarAdapter) {
            return
        }
        recyclerView.clipChildren = false
        recyclerView.clipToPadding = false
        recyclerView.layoutManager = CenterLayoutManager(recyclerView.context, SCROLL_SPEED.toInt())
        recyclerView.adapter = calendarAdapter
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        // attachToRecyclerView rejects a view that already has another fling listener. The check
        // skips views that already have one.
        if (recyclerView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(recyclerView)
        }
        val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Watches touches without taking them: it always returns false, so the RecyclerView's
            // own drag and fling still run.
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    // Claims the gesture from every ancestor and cancels the pending step.
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = event.rawX
                        touchDownY = event.rawY
                        setParentsDisallowIntercept(rv, disallow = true)
                        cancelAutoScroll()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val moveX = kotlin.math.abs(event.rawX - touchDownX)
                        val moveY = kotlin.math.abs(event.rawY - touchDownY)
                        // Horizontal swipes keep the touch, vertical ones hand it back to the parents.
                        if (moveX > touchSlop.toFloat() && moveX > moveY) {
                            setParentsDisallowIntercept(rv, disallow = true)
                        } else if (moveY > touchSlop.toFloat() && moveY > moveX) {
                            setParentsDisallowIntercept(rv, disallow = false)
                        }
                    }
                    // On release, the timer restarts only if the carousel is already idle. A fling
                    // that is still moving restarts it from the idle callback instead.
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE -> {
                        isUserDragging = false
                        setParentsDisallowIntercept(rv, disallow = false)
                        if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            scheduleAutoScroll()
                        }
                    }
                }
                return false
            }

            // Never called, because onInterceptTouchEvent never returns true.
            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        // Idle is where both manual and automatic scrolls end. It clears both flags, rescales the
        // cards and schedules the next step.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isUserDragging = false
                        isAutoScrolling = false
                        scaleCalendarCards(recyclerView)
                        scheduleAutoScroll()
                    }
                    // A drag ends any automatic step and cancels the timer.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserDragging = true
                        isAutoScrolling = false
                        cancelAutoScroll()
                    }
                }
            }

            // Rescales on every scroll frame, so the scale follows the finger.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scaleCalendarCards(recyclerView)
            }
        })
    }

    /**
     * Walks every ancestor up to the root, so any nested scrolling container honors the request.
     */
    private fun setParentsDisallowIntercept(view: View, disallow: Boolean) {
        var parent: ViewParent? = view.parent
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow)
            parent = parent.parent
        }
    }

    /**
     * Example: a 1080px-wide view at density 3 gives a 471px card, so (1080 - 471) / 2 = 304px of
     * padding on each side centers one card. Padding is 0 when the view is narrower than a card.
     */
    private fun setupCalendarPadding(recyclerView: RecyclerView) {
        val itemWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            CARD_WIDTH_DP.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
        val padding = ((recyclerView.width - itemWidth) / 2).coerceAtLeast(0)
        recyclerView.setPadding(
            padding,
            recyclerView.paddingTop,
            padding,
            recyclerView.paddingBottom
        )
        // Jumps to the start position first, then scales the cards laid out there.
        snapToCenter(recyclerView)
        scaleCalendarCards(recyclerView)
    }

    /**
     * Skipped when there are 0 or 1 items, or once the adapter reports expanded. Example with 5
     * items: halfCycle % 5 = 3, so the position is 1_073_741_820, a multiple of 5.
     */
    private fun snapToCenter(recyclerView: RecyclerView) {
        val adapter = calendarAdapter ?: return
        if (adapter.itemsSize <= 1 || adapter.isExpanded()) return
        // Start in the middle of the looping list, aligned to the first card.
        val halfCycle = 1_073_741_823
        val centerPosition = halfCycle - (halfCycle % adapter.itemsSize)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(centerPosition, 0)
        adapter.setExpanded(true)
    }

    /**
     * The scale falls linearly with distance from the content center. Example: with a 471px card,
     * a card 235px off center has ratio about 0.5 and scale 1 - 0.12 * 0.5 = 0.94. From 471px on,
     * the scale is 0.88.
     */
    private fun scaleCalendarCards(recyclerView: RecyclerView) {
        val centerX = recyclerView.paddingLeft + (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / 2f
        val itemWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            CARD_WIDTH_DP.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
        val maxDistance = itemWidth.toFloat()
        for (index in 0 until recyclerView.childCount) {
            val itemView = recyclerView.getChildAt(index)
            val itemCenterX = (itemView.left + itemView.right) / 2f
            val distance = kotlin.math.abs(itemCenterX - centerX)
            val ratio = (distance / maxDistance).coerceAtMost(1f)
            val scale = 1f - ((1f - CARD_MIN_SCALE) * ratio)
            // Scales the view with id cardRoot when it exists, otherwise the whole item.
            val target = itemView.findViewById<View>(ResourceIds.id.cardRoot) ?: itemView
            target.scaleX = scale
            target.scaleY = scale
            // Cards within half a card width of the center get a higher Z, so the centered card
            // draws above its neighbors.
            target.translationZ = if (ratio < 0.5f) 8f else 2f
            target.elevation = target.translationZ
        }
    }

    /**
     * Returns the adapter position of the child whose center is nearest the content center. On a
     * tie the earlier child wins. Returns null with no layout manager or no children.
     */
    private fun findCenteredPosition(recyclerView: RecyclerView): Int? {
        val layoutManager = recyclerView.layoutManager ?: return null
        val centerX = recyclerView.paddingLeft + (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / 2f
        var closestView: View? = null
        var closestDistance = Float.MAX_VALUE
        for (index in 0 until recyclerView.childCount) {
            val itemView = recyclerView.getChildAt(index)
            val distance = kotlin.math.abs(((itemView.left + itemView.right) / 2f) - centerX)
            if (distance < closestDistance) {
                closestDistance = distance
                closestView = itemView
            }
        }
        return closestView?.let(layoutManager::getPosition)
    }


    /**
     * Always clears any pending step first, so at most one is queued. It queues nothing when
     * hidden, detached, with 1 card or fewer, or while dragging, auto-scrolling or moving.
     */
    private fun scheduleAutoScroll() {
        val recyclerView = calendarRecyclerView ?: return
        mainHandler.removeCallbacks(autoScrollRunnable)
        if (!isVisibleToUser || !recyclerView.isAttachedToWindow || calendarCards.size <= 1) {
            return
        }
        if (isUserDragging || isAutoScrolling || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        mainHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS)
    }

    private fun cancelAutoScroll() {
        mainHandler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * Conditions are checked again because they may change during the delay. A zero width also
     * defers. Any failed check re-queues through scheduleAutoScroll, which may itself decline.
     */
    private fun autoScrollCalendar() {
        val recyclerView = calendarRecyclerView ?: return
        val needScroll = isVisibleToUser &&
                calendarCards.size > 1 &&
                !isUserDragging &&
                !isAutoScrolling &&
                recyclerView.isAttachedToWindow &&
                recyclerView.width != 0 &&
                recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        if (!needScroll) {
            scheduleAutoScroll()
            return
        }
        val currentCenterPosition = findCenteredPosition(recyclerView) ?: run {
            scheduleAutoScroll()
            return
        }
        // Moves one adapter position to the right. isAutoScrolling stays set until the idle
        // callback.
        val targetPosition = currentCenterPosition + 1
        isAutoScrolling = true
        recyclerView.smoothScrollToPosition(targetPosition)
    }

    /**
     * Shared by onPause and onDestroyView. It marks the page hidden, so the handler and idle
     * callbacks queue nothing new.
     */
    private fun pauseCarousel() {
        isVisibleToUser = false
        cancelAutoScroll()
        calendarRecyclerView?.stopScroll()
        isAutoScrolling = false

    }

    override fun onPause() {
        pauseCarousel()
        super.onPause()
    }

    /**
     * isAutoScrolling is reset because pause stopped any running scroll. Like states are read
     * again through ZhongcaoPostActions.isLiked, so changes made elsewhere show.
     */
    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        isAutoScrolling = false
        scheduleAutoScroll()
        communitySelectionAdapter.updateLikes { postId -> ZhongcaoPostActions.isLiked(postId) }
    }





    /**
     * Does nothing when the layout lacks the loading block. The overlay's retry callback reloads
     * everything.
     */
    private fun setupLoadingOverlay() {
        binding?.homeLoadingLayout?.let { binding2 ->
            loadingOverlay = LoadingOverlay(
                binding2.root,
                binding2.homeLoadingStateBlock
            ) { initData() }
        }
    }

    /**
     * The state block's action button shows loading and starts a full reload.
     */
    private fun setupStateAction() {
        binding?.stateLayout?.stateBlock?.setOnActionClickListener(object : MtimeStateBlock.OnActionClickListener {
            override fun onActionClick(state: MtimeStateBlock.State) {
                renderPageState(PageState.LOADING)
                initData()
            }
        })
    }

    /**
     * Pull-to-refresh and load-more are off. renderPageState turns on over-scroll drag only for
     * content.
     */
    private fun setupRefreshLayout() {
        binding?.refreshLayout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(false)
        }
    }

    /**
     * Uses the binding's list when contentRecyclerView is not set yet.
     */
    private fun renderPageState(state: PageState) {
        val viewBinding = binding ?: return
        val scrollView: View = contentRecyclerView ?: viewBinding.timeRecommendRecyclerView
        viewBinding.refreshLayout.setEnableOverScrollDrag(state == PageState.CONTENT)
        when (state) {
            PageState.LOADING -> {
                scrollView.visibility = View.VISIBLE
                viewBinding.stateLayout.root.visibility = View.GONE
                loadingOverlay?.show()
            }
            // Hides the list and shows the state block. The inner else branch only makes the when
            // exhaustive.
            PageState.EMPTY,
            PageState.LOAD_FAILED -> {
                scrollView.visibility = View.GONE
                viewBinding.stateLayout.root.visibility = View.VISIBLE
                viewBinding.stateLayout.stateBlock.setState(
                    when (state) {
                        PageState.EMPTY -> MtimeStateBlock.State.EMPTY
                        PageState.LOAD_FAILED -> MtimeStateBlock.State.LOAD_FAILED
                        else -> MtimeStateBlock.State.EMPTY
                    }
                )
                loadingOverlay?.hide(false)
            }
            // Records that content was shown and dismisses the overlay.
            PageState.CONTENT -> {
                scrollView.visibility = View.VISIBLE
                viewBinding.stateLayout.root.visibility = View.GONE
                contentShown = true
                loadingOverlay?.dismiss()
            }
        }
    }

    private enum class PageState {
        LOADING,
        EMPTY,
        LOAD_FAILED,
        CONTENT
    }

    /**
     * Returns until both the home and the community refresh have reported. After that, every call
     * rebuilds all sections from homeVo and communityList.
     */
    private fun updateContent() {
        if (!dataLoaded || !hasError) {
            return
        }
        val vo = homeVo
        // Each banner uses a fixed background color and a fallback image. With no banners, one
        // placeholder banner keeps the banner section in place.
        val banners = vo?.topBanners.orEmpty().map { block ->
            BannerItem2(
                Color.parseColor("#9BD4FE"),
                block.imageUrl,
                block.jump,
                ResourceIds.drawable.img_mtime_image_fallback
            )
        }.ifEmpty {
            listOf(
                BannerItem2(
                    Color.parseColor("#9BD4FE"),
                    fallbackRes = ResourceIds.drawable.img_mtime_image_fallback
                )
            )
        }
        // The card subtitle comes from getBannerSubtitle, so the release time wins over the badge
        // text.
        val releaseRecommendations = vo?.newReleaseRecommendations.orEmpty().map { block ->
            CalendarCardItem(
                getBannerSubtitle(block),
                block.title,
                block.subtitle,
                block.imageUrl,
                block.jump
            )
        }
        calendarCards = releaseRecommendations
        // Stops the pending step and any running scroll before replaceItems, so nothing continues
        // over the new list.
        cancelAutoScroll()
        calendarRecyclerView?.stopScroll()
        isAutoScrolling = false
        calendarAdapter?.replaceItems(releaseRecommendations)

        // The banner is always present, and the calendar and community header are added only when
        // they have data.
        val sections = buildList<Item> {
            add(Item.Banner(items = banners))
            if (calendarCards.isNotEmpty()) {
                add(Item.Calendar2)
            }
            if (communityList.isNotEmpty()) {
                add(Item.Community)
            }
        }
        contentAdapter?.submitItems(sections)
        // A new section count shifts every post position, so cached span indexes are dropped.
        contentRecyclerView?.layoutManager?.let { layoutManager ->
            (layoutManager as? GridLayoutManager)?.spanSizeLookup?.invalidateSpanIndexCache()
        }
        // Example: a home error plus a failed community refresh gives LOAD_FAILED. A home success
        // does not, even with a failed refresh.
        renderPageState(
            when {
                bannersLoaded && hasLoadMoreError -> PageState.LOAD_FAILED
                sections.isNotEmpty() -> PageState.CONTENT
                else -> PageState.EMPTY
            }
        )
    }

    private fun onCommunityPostClick(data: ZhongcaoPostItem) {
        withProvider(IZhongcaoPostProvider::class.java) { action ->
            action.openZhongcaoPost(data.id)
        }
    }

    /**
     * Requires login, then sends the like and flips the item's state in the adapter right away.
     */
    private fun onCommunityLikeClick(data: ZhongcaoPostItem) {
        afterLogin {
            ZhongcaoPostActions.like(data.postId)
            communitySelectionAdapter.toggleLike(data)
        }
    }

    private fun onCommunityAvatarClick(data: ZhongcaoPostItem) {
        withProvider(ICommunityPersonProvider::class.java) { action ->
            action.startPerson(data.userId)
        }
    }

    /**
     * Example: with 20 items in total and the last visible position at 16, 16 < 16 is false, so a
     * page is requested. At position 15 it returns.
     */
    private fun loadMoreIfNeeded(recyclerView: RecyclerView) {
        if (!canLoadMore || isLoadingMore) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: return
        if (layoutManager.findLastVisibleItemPosition() < itemCount - 4) {
            return
        }
        // The flag is set before the request, so scrolls before the reply do not send a duplicate.
        isLoadingMore = true
        viewModel?.loadCommunitySelection(false)
    }

    /**
     * Uses the formatted release time, or else the badge text when that is not blank, or else
     * null.
     */
    private fun getBannerSubtitle(vo: HomeBlockVo): String? {
        return vo.releaseAt.formatReleaseTime() ?: vo.badgeText?.takeIf(String::isNotBlank)
    }

    /**
     * Parses an ISO-style UTC time with a literal Z. Output is month and day without leading
     * zeros, a dot and a 24-hour time in the formatter's default time zone. Unparseable text gives
     * null.
     */
    private fun String?.formatReleaseTime(): String? {
        if (isNullOrBlank()) {
            return null
        }
        val source = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = runCatching { source.parse(this) }.getOrNull() ?: return null
        return SimpleDateFormat("M.d HH:mm", Locale.CHINA).format(date)
    }

    /**
     * Null jumps are ignored. ERROR is matched without regard to case and checked first. Other
     * types must match exactly, and unknown types do nothing.
     */
    private fun handleJumpClick(vo: HomeJumpVo?) {
        if (vo == null) {
            return
        }
        if (vo.type.equals("ERROR", ignoreCase = true)) {
            FeatureAdjustingActivity.startWithMessage(context ?: return, vo.target)
            return
        }
        when (vo.type) {
            "MALL_URL" -> {
                // A blank target is ignored. The URL goes to the mall provider if one is
                // registered.
                val url = vo.target?.takeIf(String::isNotBlank) ?: return
                getProvider(
                    IYouZanProvider::class.java
                )?.openYouZanUrl(url)
            }

            "H5" -> {
                val targetUrl = vo.target?.takeIf(String::isNotBlank) ?: return
                getProvider(
                    IJsSDKProvider::class.java
                )?.openBrowser(BrowserEntity(
                    url = targetUrl
                ))
            }

            "POST" -> {
                // A non-numeric target shows a fixed toast instead of opening a post.
                val postId = vo.target?.toLongOrNull()
                if (postId == null) {
                    toastShort("\u6682\u4e0d\u652f\u6301\u8be5\u9875\u9762")
                    return
                }
                getProvider(
                    IZhongcaoPostProvider::class.java
                )?.openZhongcaoPost(postId)
            }

            "ACTIVE_NAME" -> {
                // The target must start with PATH_PREFIX. A navigation failure is caught and shows
                // the same fixed toast.
                val target = vo.target?.takeIf(String::isNotBlank) ?: return
                val route = target.toRouteOrNull()
                if (route == null) {
                    toastShort("\u6682\u4e0d\u652f\u6301\u8be5\u9875\u9762")
                    return
                }
                runCatching {
                    context?.let {
                        RouterManager.instance.navigate(route, context = it)
                    }
                }.onFailure {
                    toastShort("\u6682\u4e0d\u652f\u6301\u8be5\u9875\u9762")
                }
            }

            "NONE" -> Unit
        }
    }

    /**
     * Returns the string itself when it starts with PATH_PREFIX, otherwise null.
     */
    private fun String.toRouteOrNull(): String? {
        return takeIf { it.startsWith(PATH_PREFIX) }
    }

    /**
     * Resets every gate before both requests, so updateContent waits for fresh results.
     * isLoadingMore is set so scrolling during the refresh cannot request page two.
     */
    override fun initData() {
        homeVo = null
        communityList = emptyList()
        dataLoaded = false
        bannersLoaded = false
        hasError = false
        hasLoadMoreError = false
        isLoadingMore = true
        canLoadMore = false
        communitySelectionAdapter.setData(emptyList())
        renderPageState(PageState.LOADING)
        viewModel?.loadHome()
        viewModel?.loadCommunitySelection(true)
    }

    /**
     * Banner carries its items. The two objects carry no data and are bound from fragment state.
     */
    private sealed class Item {

        data class Banner(val items: List<BannerItem2>) : Item()

        object Calendar2 : Item()

        object Community : Item()
    }

    /**
     * Renders only the section rows. Post rows belong to the community adapter in the
     * ConcatAdapter.
     */
    private class PageAdapter(
        private val onBindBanner: (ItemTimeRecommendBannerSectionBinding, List<BannerItem2>) -> Unit,
        private val onBindCalendar: (ItemTimeRecommendCalendarSectionBinding) -> Unit,
        private val onCalendarDetached: (ItemTimeRecommendCalendarSectionBinding) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = mutableListOf<Item>()

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is Item.Banner -> VIEW_TYPE_BANNER
                Item.Calendar2 -> VIEW_TYPE_CALENDAR
                Item.Community -> VIEW_TYPE_COMMUNITY
            }
        }

        /**
         * Returns null when there is no calendar section.
         */
        fun findCalendarIndex(): Int? {
            return items.indexOfFirst { it is Item.Calendar2 }.takeIf { it >= 0 }
        }

        fun findCommunityIndex(): Int? {
            return items.indexOfFirst { it is Item.Community }.takeIf { it >= 0 }
        }

        /**
         * A full replacement with notifyDataSetChanged, because positions of later rows may shift.
         */
        fun submitItems(newItems: List<Item>) {
            items.clear()
            items += newItems
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                VIEW_TYPE_BANNER -> {
                    BannerHolder(ItemTimeRecommendBannerSectionBinding.inflate(inflater, parent, false))
                }

                VIEW_TYPE_CALENDAR -> {
                    CalendarHolder(ItemTimeRecommendCalendarSectionBinding.inflate(inflater, parent, false))
                }

                VIEW_TYPE_COMMUNITY -> {
                    CommunityHolder(ItemTimeRecommendCommunityBinding.inflate(inflater, parent, false))
                }

                else -> error("Unknown viewType=$viewType")
            }
        }

        /**
         * Re-runs the calendar setup on attach, because a detach clears calendarRecyclerView even
         * when the holder is not rebound.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder is CalendarHolder) {
                onBindCalendar(holder.binding)
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            if (holder is CalendarHolder) {
                onCalendarDetached(holder.binding)
            }
        }

        /**
         * The community header has a static layout, so binding does nothing for it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is Item.Banner -> onBindBanner((holder as BannerHolder).binding, item.items)
                Item.Calendar2 -> onBindCalendar((holder as CalendarHolder).binding)
                Item.Community -> Unit
            }
        }

        private class BannerHolder(
            val binding: ItemTimeRecommendBannerSectionBinding
        ) : RecyclerView.ViewHolder(binding.root)

        private class CalendarHolder(
            val binding: ItemTimeRecommendCalendarSectionBinding
        ) : RecyclerView.ViewHolder(binding.root)

        private class CommunityHolder(
            val binding: ItemTimeRecommendCommunityBinding
        ) : RecyclerView.ViewHolder(binding.root)

        private companion object {
            private const val VIEW_TYPE_BANNER = 1
            private const val VIEW_TYPE_CALENDAR = 2
            private const val VIEW_TYPE_COMMUNITY = 3
        }
    }

    /**
     * Reads the live section count. Example: with 3 sections, positions 0 to 2 span both columns
     * and later ones take one.
     */
    private class HeaderSpanSizeLookup(
        private val adapter: PageAdapter
    ) : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            return if (position < adapter.itemCount) SPAN_COUNT else 1
        }
    }

    /**
     * A horizontal layout manager whose smooth scroll centers the target card rather than just
     * bringing it into view.
     */
    private class CenterLayoutManager(
        context: Context,
        private val scrollSpeed: Int
    ) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                // Ignores snapPreference. Example: a content center at 540 and a card center at
                // 775 give dx = -235.
                override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                    val viewCenter = getDecoratedLeft(view) + getDecoratedMeasuredWidth(view) / 2
                    val parentCenter = recyclerView.paddingLeft + (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / 2
                    return parentCenter - viewCenter
                }

                // Returns the same value for every distance, so scroll time does not grow with dx.
                override fun calculateTimeForScrolling(dx: Int): Int {
                    return scrollSpeed
                }
            }
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Adds side margins to post cells and draws one backplate drawable behind the community header
     * and the top of the posts.
     */
    private class SpacingDecoration(
        private val drawable: Drawable?,
        private val headerCount: () -> Int,
        private val communityHeaderPosition: () -> Int?
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Sections and unattached views get no offsets.
            if (position == RecyclerView.NO_POSITION || position < headerCount()) {
                return
            }
            val resolvedPosition = position - headerCount()
            // Sections span both columns, so even post indexes sit in the left column. Example:
            // post 0 gets 16dp left and 7dp right, and post 1 gets 7dp left and 16dp right.
            val isLeft = resolvedPosition % SPAN_COUNT == 0
            outRect.left = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isLeft) SIDE_SPACING_DP.toFloat() else 7f,
                Resources.getSystem().displayMetrics
            ).toInt()
            outRect.right = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isLeft) 7f else SIDE_SPACING_DP.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }

        /**
         * Draws beneath the children. The top comes from the header view or, failing that, from
         * the first post minus 76dp. Nothing is drawn when neither view is laid out.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val communityPosition = communityHeaderPosition() ?: return
            val layoutManager = parent.layoutManager ?: return
            val currentHeaderView = layoutManager.findViewByPosition(communityPosition)
            val nextBackplateView = layoutManager.findViewByPosition(communityPosition + 1)
            val top = when {
                currentHeaderView != null -> currentHeaderView.top
                nextBackplateView != null -> nextBackplateView.top - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    HEADER_OFFSET_DP.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt()
                else -> return
            }
            val bottom = top + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                COMMUNITY_HEADER_HEIGHT_DP.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            drawable?.apply {
                setBounds(0, top, parent.width, bottom)
                draw(canvas)
            }
        }
    }
}
