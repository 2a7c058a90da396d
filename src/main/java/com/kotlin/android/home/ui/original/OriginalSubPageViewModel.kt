/*
 * Builds the item list for a paged content screen and publishes it through one BaseUIModel whose
 * uiState LiveData observers read. loadBannerAndContentData fetches a banner and a content page
 * together when the filter is "13", and otherwise hands off to loadContentData, which fetches
 * content only. Both pass their requests to callParallel with lambdas that map raw results into a
 * CommHasNextList of ItemBinder entries, wrapping each entry that has commContent as an
 * ArticleItem. Content requests read uiModel.pageStamp and uiModel.pageSize, so paging depends on
 * the state uiModel keeps between calls.
 */
package com.kotlin.android.home.ui.original

import android.content.res.Resources
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.OriginalRcmdContentList
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.repository.OriginalRepository
import com.kotlin.android.home.ui.bean.BannerItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.CoroutineScope

class OriginalSubPageViewModel : BaseViewModel() {

    private val repo: OriginalRepository by lazy { OriginalRepository() }

    /**
     * Both load paths share this model: its pageStamp and pageSize feed every content request, and
     * its uiState is what getUiStateLiveData returns.
     */
    private val uiModel: BaseUIModel<CommHasNextList<ItemBinder<*>>> = BaseUIModel()
    private val uiStateLiveData: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = uiModel.uiState

    fun getUiStateLiveData(): MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> {
        return uiStateLiveData
    }

    /**
     * Starts a first-page load. For any filter other than "13", including null, it does the same
     * as loadContentData with isRefresh set to true.
     */
    fun loadBannerAndContentData(rcmdTagsFilter: String?, movieId: String?) {
        if(TextUtils.equals("13", rcmdTagsFilter)){
            val apis = arrayOf<suspend CoroutineScope.() -> ApiResult<*>>(
                // 获取横幅
                { repo.loadRegionPublish() },
                // 获取文章内容
                { repo.loadRcmdContentList(rcmdTagsFilter, movieId, uiModel.pageStamp, uiModel.pageSize) }
            )
            // The result map is read by position in apis, with key 0 for the banner and key 1 for
            // the content list. The empty-check, hasNext and nextStamp lambdas read the combined
            // list built below.
            callParallel(apis,
                1,
                uiModel,
                false,
                true,
                { t: CommHasNextList<ItemBinder<*>> -> t.items.isNullOrEmpty() },
                { t: CommHasNextList<ItemBinder<*>> -> t.hasNext },
                { t: CommHasNextList<ItemBinder<*>> -> t.nextStamp
                }
            ) { result: Map<Int, Any> ->
                val itemList = mutableListOf<ItemBinder<*>>()
                (result[1] as? OriginalRcmdContentList)?.rcmdContentList?.apply {
                    items?.forEach {
                        it.commContent?.let { content -> itemList.add(ArticleItem.create(content, false, false)) }
                    }
                }
                // When the content result is missing, stamp stays empty and hasNext stays false,
                // so no further page is signalled.
                val stamp = (result[1] as? OriginalRcmdContentList)?.rcmdContentList?.nextStamp ?: ""
                val hasNext = (result[1] as? OriginalRcmdContentList)?.rcmdContentList?.hasNext ?: false
                (result[0] as? RegionPublish)?.apply {
                    // The banner goes first only when there is at least one article, so an empty
                    // page shows no lone banner. Its Rect is 15dp on the left, right and bottom
                    // and 0 on top, converted with the system display metrics. At density 2.0,
                    // each 15dp side becomes 30 px.
                    if (itemList.isNotEmpty()) {
                        (BannerItem.create(this,
                            Rect(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                                0,
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt())))?.let { bannerItem ->
                            itemList.add(0, bannerItem)
                        }
                    }
                }
                return@callParallel CommHasNextList(items = itemList,nextStamp = stamp, hasNext = hasNext)
            }
        }else{
            loadContentData(true, rcmdTagsFilter, movieId)
        }

    }

    /**
     * Loads one content page. isRefresh is passed through and also gates the empty check, so an
     * empty page counts as empty only on refresh, not on a later page.
     */
    fun loadContentData(isRefresh: Boolean, rcmdTagsFilter: String?, movieId: String?) {
        callParallel(
            arrayOf<suspend CoroutineScope.() -> ApiResult<*>>(
                {
                    repo.loadRcmdContentList(rcmdTagsFilter, movieId, uiModel.pageStamp, uiModel.pageSize)
                }
            ),
            0,
            uiModel,
            false,
            isRefresh,
            { isRefresh && it.items.isNullOrEmpty() },
            { it.hasNext },
            { it.nextStamp },
            { result: Map<Int, Any> ->
                val itemList = mutableListOf<ItemBinder<*>>()
                // These defaults keep the result valid when the content result is absent or is not
                // an OriginalRcmdContentList.
                var hasNext = false
                var stamp = ""
                (result[0] as? OriginalRcmdContentList)?.rcmdContentList?.apply {
                    hasNext = this.hasNext
                    stamp = this.nextStamp
                    // Entries without commContent are skipped, so the item count can be lower than
                    // the number of entries returned.
                    items?.forEach {
                        it.commContent?.let { content -> itemList.add(ArticleItem.create(content, false, false)) }
                    }
                }
                return@callParallel CommHasNextList(items = itemList,nextStamp = stamp, hasNext = hasNext)
            })
    }
}
