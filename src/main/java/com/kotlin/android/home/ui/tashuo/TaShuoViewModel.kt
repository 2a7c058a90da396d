/*
 * Builds the item list for a feed screen and publishes it through the UI model's LiveData.
 * loadData runs two repository requests through callParallel and turns the banner and
 * recommendation results into label, user-row and card binders, wrapped with a paging stamp and
 * has-next flag. loadMoreData requests only the recommendation list from the stamp kept in the UI
 * model and returns bare content cards. Both give callParallel lambdas that read emptiness,
 * has-next and stamp back out of the built list.
 */
package com.kotlin.android.home.ui.tashuo

import androidx.lifecycle.MutableLiveData
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.tashuo.TaShuoRcmdList
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.home.R
import com.kotlin.android.home.repository.TaShuoRepository
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.home.ui.tashuo.bean.RcmdFollowUserBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.binder.LabelBinder

// dp 转 px
private inline val Int.dp2px: Int
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Items are ItemBinder<*> so banner, label, user-row and card binders can share one list.
 */
class TaShuoViewModel : CommViewModel<ItemBinder<*>>() {

    // Lazy, so the repository is only created when a load method first touches it.
    private val repo: TaShuoRepository by lazy { TaShuoRepository() }

    // Its pageSize and pageStamp feed both load methods, and its uiState is the LiveData exposed
    // below.
    private val uiModel = BaseUIModel<CommHasNextList<ItemBinder<*>>>()

    private val uiStateLiveData = uiModel.uiState

    // Returns the same LiveData instance on every call, since uiStateLiveData is a val.
    fun getUiState(): MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> {
        return uiStateLiveData
    }

    fun loadData() {
        // The code reads result index 0 as the banner and index 1 as the recommendation list,
        // matching the lambda order; a failed as? cast just skips that section. isEmpty checks the
        // built list, so a banner alone counts as non-empty.
        callParallel(
                { repo.loadRegionPublish() },
                { repo.loadTaShuoRcmdList(null, uiModel.pageSize) },
                uiModel = uiModel,
                isShowLoading = false,
                refresh = true,
                onSuccess = {
                    val dataSource = mutableListOf<ItemBinder<*>>()
                    var nextStamp: String? = null
                    var hasNext = false
                    // 广告位
                    val regionPublish = it[0] as? RegionPublish
                    regionPublish?.let { publish ->
                        BannerItem.createBinder(
                                publish
                        )?.let { layout ->
                            dataSource.add(layout)
                        }
                    }
                    // 推荐达人
                    val rcmdList = it[1] as? TaShuoRcmdList
                    rcmdList?.let {
                        // The label and row are added only for a non-empty list, so no header is
                        // left without users under it.
                        it.rcmdUserList?.let { users ->
                            if (users.isNotEmpty()) {
                                // With a display density of 2.0, 7 dp becomes 14 px and 12 dp
                                // becomes 24 px; toInt drops any fraction.
                                dataSource.add(
                                        LabelBinder(
                                                titleResId = R.string.home_rcmd_follow_user_title,
                                                padding = Rect(
                                                        7.dp2px,
                                                        12.dp2px,
                                                        7.dp2px,
                                                        12.dp2px
                                                )
                                        )
                                )
                                // All recommended users go into one binder, forming a single row.
                                dataSource.add(RcmdFollowUserBean.createBinder(users))
                            }
                        }
                        // Only the content list supplies paging values; if it is null, nextStamp
                        // stays null and hasNext stays false.
                        it.rcmdContentList?.let { contentList ->
                            nextStamp = contentList.nextStamp
                            hasNext = contentList.hasNext
                            contentList.items?.let { contents ->
                                if (contents.isNotEmpty()) {
                                    // If the banner binder is created and there are users and
                                    // three contents, the list holds 1 + 2 + 1 + 3 = 7 items in
                                    // that order.
                                    dataSource.add(
                                            LabelBinder(
                                                    titleResId = R.string.home_ta_shuo_title,
                                                    padding = Rect(
                                                            7.dp2px,
                                                            12.dp2px,
                                                            7.dp2px,
                                                            12.dp2px
                                                    )
                                            )
                                    )
                                    // Each content becomes one card, all tagged with the same page
                                    // name string.
                                    dataSource.addAll(contents.map { content -> CommunityCardItem.createCard(content, pageName = "首页-TA说") })
                                }
                            }
                        }
                    }
                    CommHasNextList(dataSource, nextStamp, hasNext)
                },
                isEmpty = {
                    return@callParallel it.items.isNullOrEmpty()
                },
                hasNext = {
                    return@callParallel it.hasNext
                },
                nextStamp = {
                    return@callParallel it.nextStamp
                }
        )
    }

    // Reads uiModel.pageStamp at call time, so the page requested depends on the stamp left by the
    // previous load.
    fun loadMoreData() {
        // refresh is false here, and isEmpty answers false whatever the page holds.
        callParallel(
                { repo.loadTaShuoRcmdList(uiModel.pageStamp, uiModel.pageSize) },
                uiModel = uiModel,
                isShowLoading = false,
                refresh = false,
                isEmpty = { return@callParallel false },
                onSuccess = {
                    val dataSource = mutableListOf<ItemBinder<*>>()
                    var nextStamp: String? = null
                    var hasNext = true
                    val data = it[0] as? TaShuoRcmdList
                    data?.let {
                        // hasNext starts at true here, so a response without a content list leaves
                        // paging open, unlike loadData.
                        it.rcmdContentList?.let { contentList ->
                            nextStamp = contentList.nextStamp
                            hasNext = contentList.hasNext
                            contentList.items?.let { contents ->
                                if (contents.isNotEmpty()) {
                                    // No label is added, so these cards are only the new page's
                                    // contents.
                                    dataSource.addAll(contents.map { content -> CommunityCardItem.createCard(content, pageName = "首页-TA说") })
                                }
                            }
                        }
                    }
                    CommHasNextList(dataSource, nextStamp, hasNext)
                },
                hasNext = {
                    return@callParallel it.hasNext
                },
                nextStamp = {
                    return@callParallel it.nextStamp
                }
        )
    }

}
