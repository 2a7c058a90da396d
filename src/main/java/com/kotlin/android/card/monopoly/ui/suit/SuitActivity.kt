/*
 * Shows a user's card suits one page at a time, filtered by category, with a search path that
 * swaps the paged list for one chosen suit. initView resets paging and calls requestSuitList, and
 * the view model answers through suitListPageModel, whose observer merges pages into dataList and
 * pushes that list to suitsView. Picking a suit in search goes through searchSuitList instead, and
 * applySearchResult replaces the list and closes paging. pageIndex, categoryId, selectedSuit and
 * dataList are shared by every path, so the order in which they are reset and incremented matters.
 * No request is sent until handleIntent has stored a userInfo with a positive userId.
 */
package com.kotlin.android.card.monopoly.ui.suit

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.MixSuitInfo
import com.kotlin.android.app.data.entity.monopoly.SearchSuitList
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.SuitCategory
import com.kotlin.android.app.data.entity.monopoly.SuitList
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActSuitBinding
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ext.showSearchCard
import com.kotlin.android.card.monopoly.ext.showSuitDialog
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.CenterBarView
import com.kotlin.android.card.monopoly.widget.MenuView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import routing.getProvider

/**
 * Listens to its own multi-state view for retry taps and to the refresh layout for load-more.
 */
@SuppressLint("UseCompatLoadingForDrawables")
@Route(path = "/game/Suit")
class SuitActivity : BaseVMActivity<CardMonopolyApiViewModel, ActSuitBinding>(), MultiStateView.MultiStateListener, OnRefreshLoadMoreListener {

//    <editor-fold defaultstate="collapsed" desc="成员变量区">
    private val provider: ICardMonopolyProvider? by lazy {
        // Every use goes through a safe call, so without a provider the card preview and detail
        // navigation do nothing.
        getProvider(ICardMonopolyProvider::class.java)
    }
    /**
     * [userInfo] 用户信息
     */
    private var userInfo: UserInfo? = null
    /**
     * Holds the count texts for the three tips views and is replaced only by first-page responses
     * that carry mixSuitCount.
     */
    private var mixSuitInfo: MixSuitInfo? = null
    /**
     * The latest page response; bindCategories reads categoryInfos from it.
     */
    private var suitList: SuitList? = null
    /**
     * Set by the search dialog and cleared by the cancel button; while it is non-null, reloadSuit
     * refreshes through search instead of paging.
     */
    private var selectedSuit: Suit? = null
    /**
     * Stays null until a category is tapped, so the detail button falls back to category id 1.
     */
    private var selectedCategory: SuitCategory? = null
    /**
     * Lets bindCategories fill the category bar only once, even though every page response calls
     * it.
     */
    private var categoriesLoaded = false

    //标签图标
    private val firstLabelDrawable: Drawable? by lazy {
        // Being lazy, the bounds read labelWidth and labelHeight on first access in
        // initContentView, after those later-declared vals are set; an eager initializer here
        // would read them as 0.
        getDrawable(R.drawable.ic_label_normal_card_tips)?.apply {
            setBounds(0, 0, labelWidth, labelHeight)
        }
    }

    private val secondLabelDrawable: Drawable? by lazy {
        getDrawable(R.drawable.ic_label_limit_card_tips)?.apply {
            setBounds(0, 0, labelWidth, labelHeight)
        }
    }

    private val thirdLabelDrawable: Drawable? by lazy {
        getDrawable(R.drawable.ic_label_zika_tips)?.apply {
            setBounds(0, 0, labelWidth, labelHeight)
        }
    }

    private val closeDrawable: Drawable? by lazy {
        getDrawable(R.drawable.ic_title_bar_center_end_close)?.apply {
            setBounds(0, 0, closeWidth, closeHeight)
        }
    }

    /**
     * An 18dp square arrow tinted color_1d2736; the wrapped drawable is returned, or null if the
     * resource can't be loaded.
     */
    private val rightArrowDrawable by lazy {
        getDrawable(R.drawable.ic_issued_arrow_right)?.run {
            val size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f,
                    Resources.getSystem().displayMetrics
            ).toInt()
            setBounds(0, 0, size, size)
            val wrapped = DrawableCompat.wrap(this)
            DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(this@SuitActivity.getColor(R.color.color_1d2736)))
            wrapped
        }
    }

    /**
     * Converted with the system display metrics and truncated by toInt: at density 2.625, 13dp
     * gives 34px and 14dp gives 36px.
     */
    private val edgeBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
    private val labelWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics).toInt()
    private val labelHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics).toInt()
    private val closeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, Resources.getSystem().displayMetrics).toInt()
    private val closeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, Resources.getSystem().displayMetrics).toInt()

    /**
     * One backing list that paging, search and selection all mutate in place before handing it to
     * suitsView.
     */
    private val dataList by lazy {
        ArrayList<Suit>()
    }
    /**
     * categoryId starts at 1 and changes on category taps; pageIndex is 1-based and advances only
     * when a response reports loadMore.
     */
    private var categoryId = 1L
    private var pageIndex = 1L
    private var pageSize = 18L
    private var menuStyle = MenuView.Style.SELF
//    </editor-fold>

//    <editor-fold defaultstate="collapsed" desc="生命周期方法区">
    override fun createViewModel(): CardMonopolyApiViewModel {
        // Reads the delegate's value at once, so the view model is created here rather than on
        // first use.
        return viewModels<CardMonopolyApiViewModel>().value
    }

    /**
     * With no intent, userInfo keeps its old value; a missing extra sets it to null.
     */
    override fun handleIntent(intent: Intent?) {
        intent?.apply {
            userInfo = getParcelableExtra("key_card_monopoly_user_info")
        }
    }

    /**
     * Shared reset used by first load, new intents, category switches, retries, search cancel and
     * reloads; resetNoMoreData re-enables load-more after an earlier no-more-data state.
     */
    override fun initView() {
        binding?.apply {
            refreshLayout.resetNoMoreData()
        }
        pageIndex = 1L
        requestSuitList()
    }

    override fun onNewIntentReceived() {
        initView()
    }

    override fun initListener() {
        immersive()
                .setFullscreen()
                .setLightNavigationBar(false)

        // Removes the window background so only rootLayout's gradient shows.
        window.setBackgroundDrawable(null)
        initTitleView()
        initContentView()

        // A friend's view hides the suit detail button; one's own view shows it.
        setMenuStyle(
                if (isSelfView()) {
                    MenuView.Style.SELF
                } else {
                    MenuView.Style.FRIEND
                }
        )

        // Pushes the current, possibly empty, dataList and binds categories if a response has
        // already arrived.
        refreshContent()
    }

    /**
     * Success is handled before pageIndex advances, so the pageIndex == 1 checks refer to the page
     * just answered. For example, page 1 clears and fills the list, then loadMore moves pageIndex
     * to 2 for the next onLoadMore.
     */
    override fun initData() {
        viewModel?.suitListPageModel?.observe(this) { uiModel ->
            if (uiModel == null) {
                return@observe
            }

            // Only the first page shows the progress dialog; later pages rely on the refresh
            // footer.
            if (pageIndex == 1L) {
                toggleProgressDefaults(uiModel.showLoading)
            }

            if (uiModel.success != null) {
                applySuitList(uiModel.success)
                bindCountDescriptions()
                updateSuitsView()
                bindCategories()
                scrollToTopIfFirstPage()
            }

            if (uiModel.loadMore) {
                pageIndex++
                binding?.refreshLayout?.finishLoadMore(true)
            }
            if (uiModel.noMoreData) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            // 2: 空数据，1: 错误，3: 网络错误
            if (uiModel.isEmpty) {
                // Ends load-more as successful; only an empty first page switches to the empty
                // view, so an empty later page keeps the items already shown.
                binding?.refreshLayout?.finishLoadMore(true)
                if (pageIndex == 1L) {
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
            }
            if (uiModel.error != null) {
                // On later pages a failure only fails the footer, and the loaded items stay
                // visible.
                binding?.refreshLayout?.finishLoadMore(false)
                if (pageIndex == 1L) {
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
            if (uiModel.netError != null) {
                binding?.refreshLayout?.finishLoadMore(false)
                if (pageIndex == 1L) {
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                }
            }
        }

        // Progress follows every emission, but only success is acted on; search errors leave the
        // list unchanged.
        viewModel?.searchSuitListPageModel?.observe(this) { uiModel ->
            if (uiModel == null) {
                return@observe
            }
            toggleProgressDefaults(uiModel.showLoading)
            uiModel.success?.let { result ->
                applySearchResult(result)
            }
        }
    }
//    </editor-fold>

//    <editor-fold defaultstate="collapsed" desc="业务分发方法区">
    override fun onMultiStateChanged(viewState: Int) {
        // 错误(1)或网络错误(3)时重新加载
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            // Emptying the adapter first keeps stale items from showing while page 1 reloads.
            binding?.suitsView?.setData(null)
            initView()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 下拉刷新不做处理
    }

    /**
     * pageIndex has already been advanced by the observer, so this requests the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestSuitList()
    }
//    </editor-fold>

//    <editor-fold defaultstate="collapsed" desc="私有方法区">
    private fun initTitleView() {
        binding?.let { binding ->
            binding.titleBar.apply {
                setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
                setState(State.REVERSE)

                addItem(
                        iconRes = R.drawable.ic_title_bar_back_light,
                        reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = { finish() })

                setTitle(
                        title = getFormattedString(R.string.card_monopoly),
                        isBold = true
                )

                addItem(
                        isLeft = false,
                        iconRes = R.drawable.ic_title_bar_more_light,
                        reversedIconRes = R.drawable.ic_title_bar_more_dark,
                listener = { showFunctionMenu(onDismiss = { syncStatusBar() }) })
            }
        }
    }

    private fun initContentView() {
        binding?.apply {
            multiStateView.setMultiStateListener(this@SuitActivity)
            refreshLayout.setOnRefreshLoadMoreListener(this@SuitActivity)
            rootLayout.background = this@SuitActivity.createGradientDrawable(
                    startColorRes = R.color.color_a2edff,
                    endColorRes = R.color.color_ffffff
            )
            suitLayout.setGradientBackgroundWithDefaults(
                    startColorResId = android.R.color.white,
                    cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f,
                            Resources.getSystem().displayMetrics
                    ),
                    direction = 3
            )

            centerBarView.apply {
                setTheme(CenterBarView.Theme.LIGHT)
                // A category tap restarts paging at page 1 for the new id; selectedSuit and the
                // search text stay as they are.
                setAction { category ->
                    refreshLayout.resetNoMoreData()
                    selectedCategory = category
                    categoryId = category.id
                    initView()
                }
            }

            suitsView.apply {
                // Buying a match calls reloadSuit, which reloads the single selected suit or the
                // whole first page.
                setAction { suit ->
                    suit?.let {
                        showSuitDialog(
                            suit = it,
                            onPreviewSuitNo = {
                                val param = CardImageDetailBean(cards = it)
                                provider?.showCardImage(this@SuitActivity, null, param)
                            },
                            onBuySuitMatch = { reloadSuit() }
                        )
                    }
                }
            }

            suitDetailView.apply {
                setCompoundDrawables(null, null, rightArrowDrawable, null)
                setOnClickListener {
                    // Category 4 opens the detail page with 2 and any other category with 1; for
                    // example, an unselected category defaults to 1 and sends 1.
                    val categoryId = selectedCategory?.id ?: 1
                    val param = if (categoryId == 4L) {
                        2L
                    } else {
                        1L
                    }
                    provider?.startSuitDetailActivity(param)
                }
            }

            firstTipsView.setCompoundDrawables(firstLabelDrawable, null, null, null)
            secondTipsView.setCompoundDrawables(secondLabelDrawable, null, null, null)
            thirdTipsView.setCompoundDrawables(thirdLabelDrawable, null, null, null)

            searchInputView.apply {
                setGradientBackgroundWithDefaults(
                        startColorResId = R.color.color_f4f6f8,
                        cornerRadius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                Resources.getSystem().displayMetrics
                        )
                )
                setOnClickListener {
                    // The dialog opens with the current selectedSuit; choosing a result shows that
                    // suit alone and requests its details.
                    showSearchCard(
                            suit = selectedSuit,
                            onDismiss = { titleBar.syncStatusBar() },
                            onSelect = { result ->
                                selectedSuit = result.suit
                                showSelectedSuit()
                            }
                    )
                }
            }

            searchCancelView.setOnClickListener {
                // selectedSuit is always cleared, but the category bar and page 1 come back only
                // when the field had text.
                selectedSuit = null
                if (TextUtils.isEmpty(searchInputView.text).not()) {
                    searchInputView.setText("")
                    centerLayout.setVisible()
                    initView()
                }
            }
        }
    }

    /**
     * A null suitList changes nothing; otherwise the results replace the list and load-more is
     * closed so paged items are not appended.
     */
    private fun applySearchResult(result: SearchSuitList) {
        result.suitList?.let { list ->
            dataList.clear()
            dataList.addAll(list)
            updateSuitsView()
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Shows the chosen suit at once and hides the category bar, while requestSuitDetail's response
     * later replaces it through applySearchResult.
     */
    private fun showSelectedSuit() {
        binding?.apply {
            selectedSuit?.let { suit ->
                requestSuitDetail()
                centerLayout.setGone()
                searchInputView.setText(suit.suitName ?: "")

                dataList.clear()
                dataList.add(suit)
                updateSuitsView()
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun reloadSuit() {
        if (selectedSuit != null) {
            requestSuitDetail()
        } else {
            initView()
        }
    }

    private fun applyMenuStyle() {
        // Styles other than SELF and FRIEND leave the views unchanged.
        when (menuStyle) {
            MenuView.Style.SELF -> applySelfMenu()
            MenuView.Style.FRIEND -> hideSuitDetail()
            else -> {}
        }
    }

    /**
     * Both styles set the same bottom edge and differ only in whether the detail button shows.
     */
    private fun applySelfMenu() {
        binding?.suitsView?.setEdgeBottom(edgeBottom)
        binding?.suitDetailView?.setVisible()
    }

    private fun hideSuitDetail() {
        binding?.suitsView?.setEdgeBottom(edgeBottom)
        binding?.suitDetailView?.setGone()
    }

    private fun bindCountDescriptions() {
        binding?.apply {
            // orEmpty blanks a tip when no count info has arrived.
            firstTipsView.text = mixSuitInfo?.commonCountDesc.orEmpty()
            secondTipsView.text = mixSuitInfo?.limitCountDesc.orEmpty()
            thirdTipsView.text = mixSuitInfo?.fakeCountDesc.orEmpty()
        }
    }

    /**
     * If a response lacks categoryInfos the flag stays false, so a later response can still fill
     * the bar.
     */
    private fun bindCategories() {
        if (categoriesLoaded) {
            return
        }
        binding?.centerBarView?.let { centerBarView ->
            suitList?.categoryInfos?.let { categories ->
                categoriesLoaded = true
                centerBarView.setCategories(categories)
                // After a 50ms delay the bar moves to its first item.
                centerBarView.postDelayed({
                    scrollCategoryToStart(centerBarView)
                }, 50)
            }
        }
    }

    private fun scrollCategoryToStart(centerBarView: CenterBarView) {
        centerBarView.setCurrentItem(0)
    }

    /**
     * Page 1 replaces the list and page n appends: 18 items on page 1 then 7 on page 2 give 25. A
     * first page without mixSuitCount keeps the old count info.
     */
    private fun applySuitList(data: SuitList?) {
        suitList = data
        if (pageIndex == 1L) {
            dataList.clear()
            data?.mixSuitCount?.let { mixSuitInfo = it }
        }
        data?.suitList?.let { dataList.addAll(it) }
    }

    private fun updateSuitsView() {
        binding?.suitsView?.setData(dataList)
    }

    private fun refreshContent() {
        updateSuitsView()
        bindCategories()
    }

    /**
     * Skipped on later pages so loading more does not jump back to the top.
     */
    private fun scrollToTopIfFirstPage() {
        if (pageIndex == 1L && dataList.isNotEmpty()) {
            binding?.suitsView?.scrollToPosition(0)
        }
    }

    /**
     * With no userInfo or a userId of 0 or less, nothing is requested and the observers never
     * fire.
     */
    private fun requestSuitList() {
        userInfo?.takeIf { it.userId > 0L }?.let { user ->
            viewModel?.loadSuitList(
                userId = user.userId,
                categoryId = categoryId,
                pageIndex = pageIndex,
                pageSize = pageSize
            )
        }
    }

    private fun requestSuitDetail() {
        selectedSuit?.let { suit ->
            viewModel?.searchSuitList(userInfo?.userId ?: 0, suit.suitId, suit.suitType)
        }
    }

    /**
     * True without userInfo, with a non-positive userId, or when the id matches the logged-in
     * user; for example, userId 0 counts as self.
     */
    private fun isSelfView(): Boolean = userInfo?.let { info ->
        info.userId <= 0 || UserManager.instance.getUserId() == info.userId
    } ?: true

    /**
     * Stores the style before applying it, so applyMenuStyle always reads the new value.
     */
    private fun setMenuStyle(style: MenuView.Style) {
        menuStyle = style
        applyMenuStyle()
    }
//    </editor-fold>
}
