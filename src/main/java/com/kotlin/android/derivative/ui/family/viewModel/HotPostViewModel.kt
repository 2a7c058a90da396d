/*
 * Builds the item list for a recommended hot-post feed and publishes it through uiState.
 * loadHotPost sends three repository requests through callParallel, and its transform turns their
 * results, by array position, into a group binder, a theme binder, a label header and community
 * cards. loadMore sends only the paged recommendation request and turns its result into further
 * cards. Both calls share one BaseUIModel, whose pageSize and pageStamp feed the paged request.
 */
package com.kotlin.android.derivative.ui.family.viewModel

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.community.home.RcmdSelectionList
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.app.data.entity.derivative.ThemeWeekHotPostResult
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.repository.DerivativeRepository
import com.kotlin.android.derivative.ui.family.viewBean.HotPostViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.binder.LabelBinder

/**
 * @desc : 推荐-热帖
 */
class HotPostViewModel : CommViewModel<ItemBinder<*>>() {

    /**
     * Created on first access, so no repository exists until a load method runs.
     */
    private val repo by lazy { DerivativeRepository() }

    /**
     * Shared by both load methods; its pageSize limits each page and its pageStamp is the cursor
     * loadMore sends.
     */
    private val uiModel = BaseUIModel<CommHasNextList<ItemBinder<*>>>()

    /**
     * Observers read list and paging state from here; it is the same live data held by uiModel.
     */
    val uiState: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = uiModel.uiState

    fun loadHotPost() {
        callParallel(
            arrayOf(
                { repo.loadPostRecommendGroup() },
                { repo.loadThemeOfTheWeekHotPost() },
                { repo.loadPostRecommendChosen(nextStamp = null, pageSize = uiModel.pageSize) }
            ),
            uiModel = uiModel, isRefresh = true,
            hasNext = { it.hasNext }, nextStamp = { it.nextStamp }, transform = {
                val listBinder = CommHasNextList<ItemBinder<*>>(arrayListOf(), null, false)

                (it[0] as? DerivativeTopGroupsResult)?.let {
                    // A failed cast or a null binder skips this section without affecting the
                    // others.
                    HotPostViewBean.createFamilyBinder(it)?.let { binder -> listBinder.items?.add(binder) }
                }

                (it[1] as? ThemeWeekHotPostResult)?.let {
                    HotPostViewBean.createThemeBinder(it)?.let { binder -> listBinder.items?.add(binder) }
                }

                (it[2] as? RcmdSelectionList)?.let {
                    // Paging state comes only from the third result; if its cast fails, hasNext
                    // stays false and nextStamp stays null, as set in the constructor.
                    listBinder.hasNext = it.hasNext
                    listBinder.nextStamp = it.nextStamp
                    // The header label is added only when there is at least one card. Its padding
                    // is left 7, top 14, right 0 and bottom 11 dp, converted to pixels with system
                    // metrics and truncated; at density 2.0 that gives 14, 28, 0 and 22.
                    it.items?.takeIf { items -> items.isNotEmpty() }?.let { selection ->
                        listBinder.items?.add(
                            LabelBinder(
                                titleResId = R.string.derivative_home_recommend_hot_post,
                                padding = Rect(
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt(),
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics).toInt(),
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).toInt(),
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, Resources.getSystem().displayMetrics).toInt()
                                )
                            )
                        )
                        listBinder.items?.addAll(selection.map { item ->
                            CommunityCardItem.createCardItem(item.rcmdText, item.rcmdTop, item.commContent, "")
                        })
                    }
                }
                listBinder
            })
    }

    fun loadMore() {
        callParallel(
            arrayOf(
                { repo.loadPostRecommendChosen(uiModel.pageStamp, uiModel.pageSize) }
            ),
            uiModel = uiModel, isRefresh = false, isEmpty = { false },
            hasNext = { it.hasNext }, nextStamp = { it.nextStamp }, transform = {
                val listBinder = CommHasNextList<ItemBinder<*>>(arrayListOf(), null, false)

                (it[0] as? RcmdSelectionList)?.let {
                    listBinder.hasNext = it.hasNext
                    listBinder.nextStamp = it.nextStamp
                    // Unlike the first page, no header is added and an empty list adds nothing;
                    // isEmpty always returns false for these appended pages.
                    it.items?.let { selection ->
                        listBinder.items?.addAll(selection.map { item ->
                            CommunityCardItem.createCardItem(item.rcmdText, item.rcmdTop, item.commContent, "")
                        })
                    }
                }
                listBinder
            })
    }

}
