/*
 * Shows one zhongcao post: it reads a post id from the launching Intent, asks
 * ZhongcaoPostDetailViewModel to load it, and renders each BaseUIModel it emits into the
 * multi-state view, author header, image banner, text, product card and bottom action bar. The
 * status bar height and window insets size the top and bottom bars and the content padding. Like
 * and favorite state come from ZhongcaoPostActions and are added to the loaded counts whenever the
 * post binds, the screen resumes or an action runs. The comment entries and sort tabs change only
 * local UI, and banner paging drives an indicator row and a page index that shows for a short
 * time.
 */
package com.kotlin.android.community.post.component.item.ui.zhongcao

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.community.zhongcao.CommunityPostDetailVo
import com.kotlin.android.app.data.entity.community.zhongcao.CommunityPostProductCardVo
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ActivityZhongcaoPostDetailBinding
import com.kotlin.android.community.post.component.item.zhongcao.CountFormatter
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostActions
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.clearImage
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.dialog.superlive.openSuperLiveDialog
import com.kotlin.android.widget.multistate.MultiStateView
import provider.ServiceLocator

/**
 * 种草帖子详情页面。
 */
@Route(path = "/zhongcaoPost/ZhongcaoPostDetailActivity")
class ZhongcaoPostDetailActivity : BaseVMActivity<ZhongcaoPostDetailViewModel, ActivityZhongcaoPostDetailBinding>() {

    companion object {
        /**
         * Intent key under which callers pass the post id as a Long. handleIntent reads it with a
         * default of 0.
         */
        const val EXTRA_POST_ID = "zhongcao_post_id"

        /**
         * How long the comment toast and the banner page index stay visible after they were last
         * shown, in milliseconds.
         */
        private const val COMMENT_TOAST_DELAY_MS = 2000L
        private const val INDEX_HIDE_DELAY_MS = 1000L
        /**
         * Base height in dp of the bottom action bar. onApplyWindowInsets adds the bottom system
         * inset to it.
         */
        private const val TOP_BAR_HEIGHT_DP = 83
        private const val BANNER_PADDING_EXTRA_DP = 30
        private const val TOAST_BOTTOM_MARGIN_DP = 24
        private const val BANNER_HEIGHT_DP = 500
        private const val ACTIVE_INDICATOR_WIDTH_DP = 20
        private const val INDICATOR_WIDTH_DP = 6
        private const val SMALL_CORNER_RADIUS_DP = 5
        private const val LARGE_CORNER_RADIUS_DP = 20
        private val SMALL_OVERLAY_COLOR = 0xB3FFFFFF.toInt()
        private val LARGE_OVERLAY_COLOR = 0xCCFFFFFF.toInt()
    }

    /**
     * The id taken from the Intent. initData and the retry from the error states always reload
     * this id, even after currentPostId has changed.
     */
    private var initialPostId: Long = 0L
    /**
     * The id used for like, favorite and count rendering. bindPostDetail replaces it with the
     * loaded post's id when that id is positive.
     */
    private var currentPostId: Long = 0L
    /**
     * Counts from the last loaded detail, before the local like or favorite is added. They stay 0
     * until the first successful load.
     */
    private var likeCount: Long = 0L
    private var favoriteCount: Long = 0L
    private var commentCount: Long = 0L
    /**
     * Set while bindBannerImages resets the pager to page 0, so that this programmatic page change
     * does not flash the page index.
     */
    private var suppressPageCallback: Boolean = false

    // 延迟隐藏任务，在页面销毁时取消。
    private val hideCommentToastTask = Runnable { hideCommentToast() }
    /**
     * Both runnables are removed and posted again on each show, so the hide delay always counts
     * from the most recent show.
     */
    private val hideIndexTask = Runnable { hideBannerIndex() }

    /**
     * Pages are sized to the full system screen width and a 500dp height converted to pixels. At
     * density 3.0 that is 1500px high.
     */
    private val bannerAdapter: ZhongcaoPostDetailBannerAdapter by lazy {
        ZhongcaoPostDetailBannerAdapter(
            width = Resources.getSystem().displayMetrics.widthPixels,
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                BANNER_HEIGHT_DP.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        )
    }

    /**
     * Indicators update for every selection, including the suppressed reset to page 0. Only
     * user-driven page changes show the "n / total" index.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateIndicators(position)
            if (suppressPageCallback) return
            showBannerIndex(position)
        }
    }

    /**
     * Returns the activity-scoped ViewModel from the viewModels delegate.
     */
    override fun initVM(): ZhongcaoPostDetailViewModel {
        return viewModels<ZhongcaoPostDetailViewModel>().value
    }

    override fun setupImmersive() {
        super.setupImmersive()
        // Requests the light status bar style after the base class has set up immersive mode.
        ImmersiveBar.of(this).setLightStatusBar(true)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A missing extra or a null Intent leaves both ids at 0. updateActionCounts then does
        // nothing until a loaded post supplies a positive id.
        initialPostId = intent?.getLongExtra(EXTRA_POST_ID, 0L) ?: 0L
        currentPostId = initialPostId
    }

    /**
     * Sets the state shown before any data arrives: no comment list, the empty-comments
     * placeholder, no product card, and "hot" as the selected sort. It also wires every click
     * handler, the retry listener, the banner pager and the inset handling.
     */
    override fun initView() {
        val vb = binding ?: return

        // Runs before the blur overlays are set up, so the top bar and the content padding already
        // have their final height.
        adjustTopBarHeight()

        setupTopOverlay()
        setupBannerOverlay()

        vb.commentRv.visibility = View.GONE

        vb.goodsCardLayout.visibility = View.GONE
        vb.emptyCommentLayout.visibility = View.VISIBLE
        updateSortTabs(isNewSort = false)

        vb.backIv.setOnClickListener { view ->
            onBackButtonClick(view)
        }
        vb.goLiveBtn.setOnClickListener { view ->
            onLoginButtonClick(view)
        }
        vb.openLiveBtn.setOnClickListener { view ->
            onDialogEntryClick(view)
        }
        vb.hotSortTv.setOnClickListener { view ->
            onHotSortClick(view)
        }
        vb.newSortTv.setOnClickListener { view ->
            onNewSortClick(view)
        }
        vb.listCommentEntryLayout.setOnClickListener { view ->
            onCommentEntryClick(view)
        }
        vb.bottomCommentHintTv.setOnClickListener { view ->
            onCommentHintClick(view)
        }
        vb.commentBarLayout.setOnClickListener { view ->
            onCommentBarClick(view)
        }
        vb.footerCommentBtn.setOnClickListener { view ->
            onCommentButtonClick(view)
        }
        vb.likeBtn.setOnClickListener { view ->
            onLikeButtonClick(view)
        }
        vb.favoriteBtn.setOnClickListener { view ->
            onFavoriteButtonClick(view)
        }

        updateCommentHint()
        // Runs before any data has loaded, so the counts are 0 plus the locally stored like or
        // favorite state for the Intent id.
        updateActionCounts(currentPostId)

        vb.stateView.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(viewState: Int) {
                // Only the error and net error states set by updatePostDetailState reload;
                // retrying from the empty state does nothing.
                if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                    initData()
                }
            }
        })

        // The adapter must be attached before the callback is registered. bindBannerImages later
        // relies on both to reset the indicators.
        vb.bannerPager.adapter = bannerAdapter
        vb.bannerPager.registerOnPageChangeCallback(pageChangeCallback)
        // 关闭 ViewPager2 内部 RecyclerView 的嵌套滚动。
        vb.bannerPager.post {
            (vb.bannerPager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false
        }

        // Bottom bar and toast sizes are left to the insets pass rather than to the layout,
        // because they depend on the navigation bar height.
        applyWindowInsets()
    }

    override fun observeData() {
        // Each emitted model goes through onPostModelChanged, which ignores null values.
        viewModel?.uiState?.observe(this, Observer { model ->
            onPostModelChanged(model)
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so that a login, like or favorite made while another screen
        // was in front shows on return.
        updateCommentHint()
        updateActionCounts(currentPostId)
    }

    override fun onDestroy() {
        // Pending hide runnables are removed and the page callback is unregistered before
        // super.onDestroy, while the binding is still reachable.
        binding?.commentClosedToast?.removeCallbacks(hideCommentToastTask)
        binding?.bannerIndexTv?.removeCallbacks(hideIndexTask)
        binding?.bannerPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun initData() {
        // Used for the first load and for retries from the error and net error states.
        viewModel?.loadDetail(initialPostId)
    }

    /**
     * 顶部模糊层：以内容容器为模糊源，半径 5dp，叠加 70% 不透明度的白色。
     */
    private fun setupTopOverlay() {
        // Both the top and bottom overlays take contentContainer as their source. Only the numbers
        // and the overlay colour differ between the two methods.
        val vb = binding ?: return
        vb.topBlurView
            .setupWith(vb.contentContainer)
            .d(DetailBlurAlgorithm())
            .f(SMALL_CORNER_RADIUS_DP * resources.displayMetrics.density)
        vb.topBlurView.setOverlayColor(SMALL_OVERLAY_COLOR)
    }

    /**
     * 底部模糊层：以内容容器为模糊源，半径 20dp，叠加 80% 不透明度的白色。
     */
    private fun setupBannerOverlay() {
        val vb = binding ?: return
        vb.bottomBlurView
            .setupWith(vb.contentContainer)
            .d(DetailBlurAlgorithm())
            .f(LARGE_CORNER_RADIUS_DP * resources.displayMetrics.density)
        vb.bottomBlurView.setOverlayColor(LARGE_OVERLAY_COLOR)
    }

    /**
     * The height is computed in pixels from the system display metrics. At density 3.0 with a 72px
     * status bar, 61dp gives 183px, so the bar is 255px tall and the content starts 255px down.
     */
    private fun adjustTopBarHeight() {
        // 顶栏高度 = 61dp 内容高度 + 系统状态栏高度。
        val toolbarContentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            61f,
            Resources.getSystem().displayMetrics
        ).toInt()
        val statusBarId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarId)
        // A non-positive height triggers the reflection lookup. If that throws, the height falls
        // back to 0 and the bar is only its 61dp content height.
        if (statusBarHeight <= 0) {
            // 读不到 status_bar_height 资源时，通过 com.android.internal.R.dimen 反射兜底。
            statusBarHeight = try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val instance = clazz.newInstance()
                val contentId = Integer.parseInt(clazz.getField("status_bar_height").get(instance).toString())
                Resources.getSystem().getDimensionPixelSize(contentId)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        val finalHeight = toolbarContentHeight + statusBarHeight
        binding?.topBarLayout?.run {
            val params = layoutParams
            // The height is changed only if the bar already has layout params. Reassigning them
            // makes the view lay out again.
            if (params != null) {
                params.height = finalHeight
                layoutParams = params
            }
        }
        binding?.contentLayout?.run {
            // Top padding equals the full bar height so that the scrolling content starts below
            // the overlaid top bar.
            setPadding(paddingLeft, finalHeight, paddingRight, paddingBottom)
        }
    }

    private fun applyWindowInsets() {
        val vb = binding ?: return
        val rootView = vb.root
        // The listener runs again on every insets change, such as a rotation or a navigation mode
        // switch, and resizes the bars each time.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            onApplyWindowInsets(vb, view, insets)
        }
        // 主动请求一次 insets 分发。
        ViewCompat.requestApplyInsets(rootView)
    }

    /**
     * Worked case at density 3.0 with a 126px bottom inset: the bar is 249 + 126 = 375px tall, the
     * content bottom padding is 375 + 90 = 465px, and the toast margin is 72 + 375 = 447px. Both
     * layout param casts require a FrameLayout parent.
     */
    private fun onApplyWindowInsets(vb: ActivityZhongcaoPostDetailBinding, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Uses the bottom of the systemBars insets, so it is 0 when nothing sits at the bottom
        // edge.
        val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        // 底栏吃掉底部 inset：底部内边距为 inset，高度为 83dp + inset。
        val toolbar = vb.bottomBarLayout
        toolbar.updatePadding(bottom = navigationBarHeight)
        val toolbarParams = toolbar.layoutParams as FrameLayout.LayoutParams
        val toolbarContentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TOP_BAR_HEIGHT_DP.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
        toolbarParams.height = toolbarContentHeight + navigationBarHeight
        toolbar.layoutParams = toolbarParams

        // 内容区底部留出底栏高度，再额外加 30dp。
        vb.contentLayout.setPadding(
            vb.contentLayout.paddingLeft,
            vb.contentLayout.paddingTop,
            vb.contentLayout.paddingRight,
            toolbarContentHeight + navigationBarHeight + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                BANNER_PADDING_EXTRA_DP.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        )

        // 提示条浮在底栏上方 24dp，随底部 inset 一起抬高。
        val toastParams = vb.commentClosedToast.layoutParams as FrameLayout.LayoutParams
        toastParams.bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TOAST_BOTTOM_MARGIN_DP.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt() + toolbarContentHeight + navigationBarHeight
        vb.commentClosedToast.layoutParams = toastParams
        // The insets are returned unchanged, so child views still receive them.
        return insets
    }

    /**
     * Fills every section from one loaded detail. The counts and currentPostId are updated before
     * updateActionCounts so the action bar uses the new values.
     */
    private fun bindPostDetail(detail: CommunityPostDetailVo) {
        val vb = binding ?: return

        vb.authorNameTv.text = detail.author?.nickname.orEmpty()

        // A null author or a blank avatar URL hides the avatar and clears any earlier image.
        // Otherwise it loads at 40dp square with a circle crop.
        val hasAvatarUrl = !detail.author?.avatarUrl.isNullOrBlank()
        vb.authorAvatarIv.isVisible = hasAvatarUrl
        if (hasAvatarUrl) {
            vb.authorAvatarIv.loadImage(
                source = detail.author?.avatarUrl,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                circleCrop = true
            )
        } else {
            vb.authorAvatarIv.setImageDrawable(null)
        }

        // Title, body and date are each hidden when their text is blank, which also covers null
        // fields.
        vb.titleTv.text = detail.title.orEmpty()
        vb.titleTv.isVisible = vb.titleTv.text.isNotBlank()

        vb.bodyTv.text = detail.content.orEmpty()
        vb.bodyTv.isVisible = vb.bodyTv.text.isNotBlank()

        vb.dateTv.text = formatPublishDate(detail.publishedAt)
        vb.dateTv.isVisible = vb.dateTv.text.isNotBlank()

        // The comment title uses the loaded count directly, while the action bar text goes through
        // CountFormatter.
        vb.commentTitleTv.text = getString(R.string.zhongcao_detail_comment_title, detail.commentCount)
        bindBannerImages(detail.imageUrls.orEmpty(), detail.coverUrl.orEmpty())
        bindProductCard(detail.productCard)
        // A detail with a non-positive id keeps actions tied to the id from the Intent.
        currentPostId = detail.id.takeIf { it > 0 } ?: initialPostId
        likeCount = detail.likeCount
        favoriteCount = detail.favoriteCount
        commentCount = detail.commentCount
        updateActionCounts(currentPostId)
    }

    /**
     * Falls back from the image list to the single cover URL and then to nothing. With two images
     * the banner shows, the indicator row shows two dots, and the index can show "1 / 2" after a
     * swipe. With one URL the indicators stay hidden.
     */
    private fun bindBannerImages(imageUrls: List<String>, coverUrl: String) {
        val displayUrls = if (imageUrls.isNotEmpty()) {
            imageUrls
        } else if (coverUrl.isNotBlank()) {
            listOf(coverUrl)
        } else {
            emptyList()
        }

        val vb = binding ?: return
        vb.bannerContainer.isVisible = displayUrls.isNotEmpty()
        vb.indicatorLayout.isVisible = displayUrls.size > 1
        vb.bannerIndexTv.isVisible = false
        vb.bannerIndexTv.removeCallbacks(hideIndexTask)
        // Old dots and any pending index hide are cleared first, so rebinding never stacks
        // indicators from an earlier load.
        vb.indicatorLayout.removeAllViews()

        // With no URLs the adapter is emptied and the banner container stays hidden.
        // updateIndicators then returns early because itemCount is 0.
        if (displayUrls.isEmpty()) {
            bannerAdapter.setImageUrls(emptyList())
            return
        }

        bannerAdapter.setImageUrls(displayUrls)
        repeat(displayUrls.size) { index ->
            vb.indicatorLayout.addView(createIndicatorView(index == 0))
        }

        // The flag is cleared in a post that runs after the synchronous setCurrentItem callback.
        // The reset therefore updates the dots but does not show the index.
        suppressPageCallback = true
        vb.bannerPager.setCurrentItem(0, false)
        updateIndicators(0)
        vb.bannerPager.post { suppressPageCallback = false }
    }

    /**
     * The card shows only when there is a product and a non-blank jump URL. The repeated null
     * check after the visibility update lets the compiler treat productCard as non-null below.
     */
    private fun bindProductCard(productCard: CommunityPostProductCardVo?) {
        val jumpUrl = productCard?.jumpUrl.orEmpty()
        val vb = binding ?: return
        val shouldShowProductSection = productCard != null && jumpUrl.isNotBlank()
        vb.goodsCardLayout.isVisible = shouldShowProductSection
        if (!shouldShowProductSection || productCard == null) {
            return
        }

        vb.goodsTitleTv.text = productCard.title.orEmpty()
        vb.goodsTitleTv.isVisible = vb.goodsTitleTv.text.isNotBlank()
        vb.goodsPriceTv.text = productCard.priceText.orEmpty()
        vb.goodsPriceTv.isVisible = vb.goodsPriceTv.text.isNotBlank()
        vb.goodsTagTv.text = productCard.tagText.orEmpty()
        vb.goodsTagTv.isVisible = vb.goodsTagTv.text.isNotBlank()

        val productImageUrl = productCard.imageUrl.orEmpty()
        vb.goodsIv.scaleType = ImageView.ScaleType.CENTER_CROP
        // While the 72dp image loads, the callbacks control the separate fallback view: it is
        // hidden on success or when the fallback is hidden, and cleared on final error or when the
        // fallback is shown.
        if (productImageUrl.isNotBlank()) {
            vb.goodsIv.loadImageWithDeferredFallback(
                data = productImageUrl,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    72f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    72f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                roundedRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                ),
                direction = 5,
                requestKey = productImageUrl,
                onPrepareLoading = { vb.goodsIv.scaleType = ImageView.ScaleType.CENTER_CROP },
                onFinalError = vb.goodsFallbackIv::clearImage,
                onHideFallback = {
                    vb.goodsFallbackIv.isVisible = false
                },
                onShowFallback = vb.goodsFallbackIv::clearImage,
                onSuccess = {
                    // 加载成功后隐藏兜底图。
                    vb.goodsFallbackIv.isVisible = false
                }
            )
        } else {
            // With no image URL, any pending deferred fallback is cancelled and both image views
            // are cleared, so a card from an earlier bind does not show through.
            vb.goodsIv.cancelDeferredFallback()
            vb.goodsIv.setImageDrawable(null)
            vb.goodsFallbackIv.clearImage()
        }

        // The listener captures this bind's jumpUrl. A later bind replaces the listener.
        vb.goodsCardLayout.setOnClickListener { view ->
            onProductCardClick(jumpUrl, view)
        }
    }

    /**
     * Active dots are 20dp wide and inactive ones 6dp, all 6dp tall with 2dp on each side. Only
     * index 0 starts active.
     */
    private fun createIndicatorView(isActive: Boolean): View {
        return View(this).apply {
            setBackgroundResource(
                if (isActive) {
                    R.drawable.bg_zhongcao_detail_indicator_active
                } else {
                    R.drawable.bg_zhongcao_detail_indicator
                }
            )
            layoutParams = LinearLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (isActive) ACTIVE_INDICATOR_WIDTH_DP.toFloat() else INDICATOR_WIDTH_DP.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    INDICATOR_WIDTH_DP.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt()
            ).apply {
                leftMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                rightMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
        }
    }

    /**
     * Resizes the existing dots rather than recreating them. With three images and selectedIndex 1
     * the widths become 6, 20 and 6 dp.
     */
    private fun updateIndicators(selectedIndex: Int) {
        val vb = binding ?: return
        if (bannerAdapter.itemCount <= 0) return

        repeat(vb.indicatorLayout.childCount) { index ->
            val indicator = vb.indicatorLayout.getChildAt(index)
            val params = indicator.layoutParams as LinearLayout.LayoutParams
            val isActive = index == selectedIndex
            params.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isActive) ACTIVE_INDICATOR_WIDTH_DP.toFloat() else INDICATOR_WIDTH_DP.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            indicator.layoutParams = params
            indicator.setBackgroundResource(
                if (isActive) {
                    R.drawable.bg_zhongcao_detail_indicator_active
                } else {
                    R.drawable.bg_zhongcao_detail_indicator
                }
            )
        }
    }

    /**
     * Both comment hint views always get the same text: the logged-in string or the guest string.
     */
    private fun updateCommentHint() {
        val hintText = getString(
            if (UserSession.isLogin()) {
                R.string.zhongcao_detail_comment_hint_logged_in
            } else {
                R.string.zhongcao_detail_comment_hint_guest
            }
        )
        binding?.listCommentHintTv?.text = hintText
        binding?.bottomCommentHintTv?.text = hintText
    }

    /**
     * Only the tab styling changes. Nothing here reloads or reorders comments.
     */
    private fun updateSortTabs(isNewSort: Boolean) {
        val vb = binding ?: return
        setSortTabSelected(vb.hotSortTv, !isNewSort)
        setSortTabSelected(vb.newSortTv, isNewSort)
    }

    private fun setSortTabSelected(view: TextView, selected: Boolean) {
        // Fake bold is reset first so that switching tabs on older API levels does not leave it
        // set on the unselected tab.
        view.paint.isFakeBoldText = false
        view.typeface = if (selected) {
            // From API 28 the selected tab uses weight 800 on its current typeface. Older versions
            // use the default bold typeface with fake bold added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(view.typeface, 800, false)
            } else {
                view.paint.isFakeBoldText = true
                Typeface.defaultFromStyle(Typeface.BOLD)
            }
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * Skipped entirely for a non-positive id, so the icons and texts keep their previous values. A
     * local like adds one to the loaded count: 12 likes plus a like made on this device shows 13.
     */
    private fun updateActionCounts(postId: Long) {
        if (postId <= 0L) return

        val isLiked = ZhongcaoPostActions.isLiked(postId)
        val isFavorited = ZhongcaoPostActions.isFavorited(postId)
        binding?.likeIv?.setImageResource(
            if (isLiked) {
                R.drawable.ic_zhongcao_detail_like_filled
            } else {
                R.drawable.ic_zhongcao_detail_like
            }
        )
        binding?.favoriteIv?.setImageResource(
            if (isFavorited) {
                R.drawable.ic_zhongcao_detail_favorite_filled
            } else {
                R.drawable.ic_zhongcao_detail_favorite
            }
        )
        binding?.likeTv?.text = CountFormatter.format(
            value = (likeCount + if (isLiked) 1L else 0L).coerceAtLeast(0L),
            fallback = getString(R.string.zhongcao_detail_like)
        )
        binding?.favoriteTv?.text = CountFormatter.format(
            value = (favoriteCount + if (isFavorited) 1L else 0L).coerceAtLeast(0L),
            fallback = getString(R.string.zhongcao_detail_favorite)
        )
        binding?.commentTv?.text = CountFormatter.format(
            value = commentCount,
            fallback = getString(R.string.zhongcao_detail_comment)
        )
    }

    /**
     * A string containing "T" is cut before it, so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd".
     * Without "T" the input comes back unchanged, and null or empty input gives an empty string,
     * which hides dateTv.
     */
    private fun formatPublishDate(value: String?): String {
        val source = value.orEmpty()
        val datePart = source.substringBefore("T")
        return datePart.takeIf { it != source || source.length == 10 } ?: source
    }

    private fun hideBannerIndex() {
        binding?.bannerIndexTv?.isVisible = false
    }

    private fun hideCommentToast() {
        binding?.commentClosedToast?.isVisible = false
    }

    /**
     * The checks are independent rather than else-if. If a model carries several states, the later
     * setViewState call wins, in the order content, error, net error, empty. The progress dialog
     * is dismissed by any state except loading.
     */
    private fun updatePostDetailState(model: BaseUIModel<CommunityPostDetailVo>) {
        if (model.showLoading) {
            showProgressDialog()
        }

        model.success?.let { detail ->
            dismissProgressDialog()
            binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            bindPostDetail(detail)
        }

        if (model.error != null) {
            dismissProgressDialog()
            binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
        }

        if (model.netError != null) {
            dismissProgressDialog()
            binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
        }

        if (model.isEmpty) {
            dismissProgressDialog()
            binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        }
    }

    /**
     * The pending hide is removed before showing again, so repeated taps keep the toast up until
     * 2000ms after the last tap.
     */
    private fun showCommentToast(@StringRes contentRes: Int) {
        val toast = binding?.commentClosedToast ?: return
        binding?.commentToastTv?.text = getString(contentRes)
        toast.removeCallbacks(hideCommentToastTask)
        toast.isVisible = true
        toast.postDelayed(hideCommentToastTask, COMMENT_TOAST_DELAY_MS)
    }

    /**
     * Nothing is shown for a single image. For position 2 of 5 items the text is "3 / 5", and it
     * hides 1000ms after the last page change.
     */
    private fun showBannerIndex(position: Int) {
        val vb = binding ?: return
        val itemCount = bannerAdapter.itemCount
        if (itemCount <= 1) return

        vb.bannerIndexTv.text = "${position + 1} / $itemCount"
        vb.bannerIndexTv.removeCallbacks(hideIndexTask)
        vb.bannerIndexTv.isVisible = true
        vb.bannerIndexTv.postDelayed(hideIndexTask, INDEX_HIDE_DELAY_MS)
    }

    private fun performFavoriteAction() {
        // The action and the redraw are placed inside UserSession.checkLogin. The redraw then
        // shows the loaded count plus the new local state.
        UserSession.checkLogin {
            ZhongcaoPostActions.favorite(currentPostId)
            updateActionCounts(currentPostId)
        }
    }

    private fun performLikeAction() {
        UserSession.checkLogin {
            ZhongcaoPostActions.like(currentPostId)
            updateActionCounts(currentPostId)
        }
    }

    private fun showCommentHint() {
        // A logged-in user is told comments are closed, and a guest is told to log in. No comment
        // is ever sent from this screen.
        val contentRes = if (UserSession.isLogin()) {
            R.string.zhongcao_detail_comment_closed
        } else {
            R.string.zhongcao_detail_comment_login_required
        }
        showCommentToast(contentRes)
    }

    private fun showSuperLiveDialog() {
        openSuperLiveDialog()
    }

    private fun openProductLink(jumpUrl: String) {
        // The jump URL is opened through the IYouZanProvider that ServiceLocator returns. If none
        // is returned, the call is skipped.
        UserSession.checkLogin {
            ServiceLocator.get(IYouZanProvider::class.java)?.openYouZanUrl(jumpUrl)
        }
    }

    private fun onBackButtonClick(view: View) {
        // Each click handler first reports the view to the GrowingIO autotrack injector, then
        // performs its action.
        ViewClickInjector.viewOnClick(null, view)
        onBackPressed()
    }


    /**
     * Both live buttons open the same SuperLive dialog.
     */
    private fun onLoginButtonClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        showSuperLiveDialog()
    }

    private fun onDialogEntryClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        showSuperLiveDialog()
    }

    private fun onHotSortClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        updateSortTabs(isNewSort = false)
    }

    private fun onNewSortClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        updateSortTabs(isNewSort = true)
    }

    /**
     * All four comment entry points lead to the same toast.
     */
    private fun onCommentEntryClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        showCommentHint()
    }

    private fun onCommentHintClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        showCommentHint()
    }

    private fun onCommentBarClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        showCommentHint()
    }

    private fun onCommentButtonClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        showCommentHint()
    }

    private fun onLikeButtonClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        performLikeAction()
    }

    private fun onFavoriteButtonClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        performFavoriteAction()
    }

    private fun onProductCardClick(jumpUrl: String, view: View) {
        ViewClickInjector.viewOnClick(null, view)
        openProductLink(jumpUrl)
    }

    /**
     * Null emissions are dropped before any state handling.
     */
    private fun onPostModelChanged(model: BaseUIModel<CommunityPostDetailVo>?) {
        model ?: return
        updatePostDetailState(model)
    }
}
