/*
 * Shows a paged list of film-list recommendations with an optional category filter, driven by the
 * view model's list UI state. initData asks for the first page, and the observer in startObserve
 * feeds each successful result into the adapter, either replacing or appending rows. The category
 * label layout is filled once, from the first successful response. Category selection, load-more
 * and the error or no-net retry all go through requestFilms with the remembered selectedId.
 * Navigation actions are handed to a provider from the service locator, and each one is skipped
 * when that provider is null.
 */
package com.kotlin.tablet.ui.list

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.filmlist.Category
import com.kotlin.android.app.data.entity.filmlist.FilmListEntity
import com.kotlin.android.app.data.entity.filmlist.PageRcmd
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.TabletMainBinding
import com.kotlin.tablet.ui.list.binder.FilmListBinder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import multistate.bindMultiState
import refresh.bindRefreshState
import servicelocator.ServiceLocator

@Route(path = "/tablet/TabletMainActivity")
class TabletMainActivity : BaseVMActivity<TabletMainViewModel, TabletMainBinding>(), MultiStateView.MultiStateListener,
    OnLoadMoreListener {

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Kept so that load-more and the error retry fetch pages for the same category as the last
     * label selection; stays null until a label is selected.
     */
    private var selectedId: Long? = null

    private var selectedName: String? = null

    /**
     * Makes the category labels come only from the first successful response, so later pages never
     * overwrite the label data even if they carry categories.
     */
    private var categoriesLoaded = false

    private var categories: List<Category>? = null

    private val tabletProvider: ITabletProvider? = ServiceLocator.get(ITabletProvider::class.java)

    private fun hasCategorySelect(): Boolean {
        // True only when categories is non-null and at least one entry has isSelect set; a null or
        // empty list gives false.
        return categories?.any { it.isSelect } == true
    }

    private fun updateEmptyView(entity: FilmListEntity) {
        // The header is hidden when a category is selected or when pageRcmds is present but empty.
        // A null pageRcmds fails the `== true` check, so with no selection the header stays
        // visible.
        binding?.mHeaderView?.visibility = if (hasCategorySelect() || entity.pageRcmds?.isEmpty() == true) View.GONE else View.VISIBLE
    }

    private fun toBinders(list: List<PageRcmd>?): List<ItemBinder<*>> {
        val items = mutableListOf<ItemBinder<*>>()
        // A null list yields no binders.
        list?.forEach { pageRcmd ->
            items.add(FilmListBinder(pageRcmd))
        }

        return items
    }

    override fun initListener() {
        binding?.apply {
            mCreateTextView.onClick {
                tabletProvider?.startFilmListCreateActivity(false)
            }

            mMineTextView.onClick {
                tabletProvider?.startFilmListMineActivity()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.apply {
            // Pull-to-refresh is off, so first-page loads come only from initData, a label
            // selection or a multistate retry; the layout itself offers only load-more.
            mRefreshLayout.setEnableRefresh(false)
            mRefreshLayout.setOnLoadMoreListener(this@TabletMainActivity)
            mMultiStateView.setMultiStateListener(this@TabletMainActivity)

            // A label selection stores the id and name, then requests with refresh left at true,
            // so the adapter's rows are replaced rather than appended.
            mLabelLayout.selectAction = { categoryId, categoryName ->
                selectedId = categoryId
                selectedName = categoryName
                requestFilms(selectedId = categoryId)
            }

            // mAdapter is lateinit and the observer uses it, so it must be created here before any
            // success state is delivered.
            mAdapter = mTabletRecycleView.createAdapter()
        }

        initListener()
    }

    override fun startObserve() {
        viewModel?.listUiState?.observe(this) { uiModel ->
            uiModel?.let { uiState ->
                binding?.apply {
                    mRefreshLayout.bindRefreshState(uiState)

                    mMultiStateView.bindMultiState(uiState)
                }

                uiState.success?.let { entity ->
                    binding?.apply {
                        setEntity(entity)
                    }

                    mAdapter.apply {
                        // A refresh result replaces all rows; a load-more result adds the new
                        // binders after the existing ones.
                        if (uiState.isRefresh) {
                            refresh(toBinders(entity.pageRcmds))
                        } else {
                            append(toBinders(entity.pageRcmds))
                        }
                    }

                    if (!categoriesLoaded) {
                        categories = entity.categories
                        if (categories?.isNotEmpty() == true) {
                            binding?.mLabelLayout?.let {
                                it.visible()
                            }

                            // The label layout gets a mutable copy of the category list, while
                            // `categories` keeps the list from the entity for hasCategorySelect.
                            binding?.mLabelLayout?.data = categories?.toMutableList()
                        }

                        categoriesLoaded = true
                    }

                    // Runs after every successful result, so the header is re-evaluated against
                    // the newest page and the current selection.
                    updateEmptyView(entity)
                }

                // Error text is shown as a short custom toast built on the application context; an
                // empty string shows nothing.
                uiState.error?.let { toastError ->
                    if (toastError.isNotEmpty()) {
                        val context = CoreApp.getAppContext()
                        context?.apply {
                            val toast = Toast(applicationContext)
                            val showView = LayoutInflater.from(applicationContext).inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null)
                            showView.apply {
                                (this as TextView).apply {
                                    TextViewExtensions.setRoundBackground(this, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                                    text = toastError
                                }
                            }
                            toast.apply {
                                setView(showView)
                                duration = Toast.LENGTH_SHORT
                                show()
                            }
                        }
                    }
                }

            }
        }
    }

    override fun initVM(): TabletMainViewModel = viewModels<TabletMainViewModel>().value

    /**
     * refresh defaults to true (first page); both values go unchanged to the view model's
     * loadData.
     */
    fun requestFilms(refresh: Boolean = true, selectedId: Long?) {
        viewModel?.loadData(refresh, selectedId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page of the current category with refresh false, so the observer
        // appends the results.
        requestFilms(false, selectedId)
    }

    override fun onMultiStateChanged(state: Int) {
        // Reload the first page for the error and no-net states
        when (state) {
            // Any other state change is ignored; for these two, the first page is requested again
            // for the current category.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                requestFilms(selectedId = selectedId)
            }
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this)
            .setState(State.NORMAL)
            .setTitle(titleRes = R.string.tablet_main_title)
            .back { finish() }
            .addItem(
                isRight = true,
                title = R.string.tablet_main_right_title,
                color = R.color.color_ffffff,
                paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt(),
                paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt(),
                bgDrawable = getShapeDrawable(
                    solidColor = getColor(R.color.color_1da7dd),
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics)
                )
            ) {
                tabletProvider?.showFilmListHome()
            }
            .addItem(
                isLeft = false,
                iconRes = R.drawable.ic_title_bar_36_search,
                reversedIconRes = R.drawable.ic_title_bar_36_search_reversed
            ) {
                tabletProvider?.openMovieList()
            }
    }

    /**
     * selectedId is only set by a label selection, so the first call normally requests with null.
     */
    override fun initData() {
        requestFilms(selectedId = selectedId)
    }

    override fun setupImmersive() {
        super.setupImmersive()
        // The status bar is made transparent and given dark icons and text so they stay readable
        // over a light background.
        immersive().transparentStatusBar().statusBarDarkFont(true)
    }

}
