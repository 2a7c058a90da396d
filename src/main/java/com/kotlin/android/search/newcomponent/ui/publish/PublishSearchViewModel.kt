/*
 * Backs a publish-search screen with three independent loads, each writing into its own UI model
 * whose uiState is exposed through a getter. loadDefFunding runs two repository requests in
 * parallel and merges them into one sectioned list. searchGoods pages through goods using its
 * model's pageIndex and pageSize. unionSearch returns either person or movie items depending on
 * searchType. The shared repository is created lazily on the first request.
 */
package com.kotlin.android.search.newcomponent.ui.publish

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.data.entity.community.person.UserHomeFundingList
import com.kotlin.android.app.data.entity.search.SearchGoods
import com.kotlin.android.app.data.entity.search.UnionSearch
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.search.newcomponent.repo.SearchRepository
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.MovieItem
import com.kotlin.android.search.newcomponent.ui.result.bean.PersonItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.binder.SectionTitleItem

class PublishSearchViewModel : BaseViewModel() {

    /**
     * Built on first access, so no repository exists until one of the load methods runs.
     */
    private val getRepository by lazy { SearchRepository() }

    private val unionSearchUiModel: BinderUIModel<UnionSearch, List<ItemBinder<*>>> =
        BinderUIModel()
    private val unionSearchUiState = unionSearchUiModel.uiState

    private val searchGoodsUiModel: BinderUIModel<SearchGoods, List<ItemBinder<*>>> =
        BinderUIModel()
    private val searchGoodsUiState = searchGoodsUiModel.uiState

    private val fundingUiModel: BaseUIModel<List<ItemBinder<*>>> = BaseUIModel()
    private val fundingUiState = fundingUiModel.uiState

    fun getFundingUiState() = fundingUiState

    fun getSearchGoodsUiState() = searchGoodsUiState

    fun getUnionSearchUiState() = unionSearchUiState


    /**
     * Loads the default list without a loading indicator. The works result always comes before the
     * funding result in the merged list. A result that is null or not a UserHomeFundingList is
     * cast to null by as?, and its whole section is skipped.
     */
    fun loadDefFunding() {
        callParallel(
            arrayOf(
                {
                    getRepository.getWorksGoodsList()
                },
                {
                    getRepository.getFundingGoodsList()
                }

            ),
            uiModel = fundingUiModel,
            isShowLoading = false,
            // results are keyed by the index of their request in the array above
            transform = {
                val list = mutableListOf<ItemBinder<*>>()
                (it[0] as? UserHomeFundingList)?.run {
                    // The section title is added only when items has entries, so an empty or null
                    // list adds no header and passes an empty list to buildTypedItems.
                    if (!this.items.isNullOrEmpty()) {
                        list.add(
                            SectionTitleItem(
                                title = "我的作品"
                            )
                        )
                    }
                    // Works items are converted with toFunding(2), while the funding section below
                    // uses toFunding(1).
                    val items = this.items?.map { it.toFunding(2) } ?: emptyList()
                    list.addAll(FundingViewBean.buildTypedItems(beans = items))
                }

                (it[1] as? UserHomeFundingList)?.run {
                    if (!this.items.isNullOrEmpty()) {
                        list.add(
                            SectionTitleItem(
                                title = "我的众筹"
                            )
                        )
                    }
                    val items = this.items?.map { it.toFunding(1) } ?: emptyList()
                    list.addAll(FundingViewBean.buildTypedItems(beans = items))
                }

                list
            }
        )
    }


    /**
     * hasMore compares the reported total with pageIndex times pageSize. For example, a total of
     * 45 at pageIndex 2 and pageSize 20 gives 45 > 40, so there are more pages. A null total
     * counts as 0, so it never reports more. A refresh also turns on the loading indicator.
     */
    fun searchGoods(refresh: Boolean, keyword: String) {
        call(
            isShowLoading = refresh,
            isRefresh = refresh,
            uiModel = searchGoodsUiModel,
            hasMore = {
                (it.total ?: 0L) > searchGoodsUiModel.pageIndex * searchGoodsUiModel.pageSize
            },
            transform = {
                FundingViewBean.buildTypedItems(keyword, it.skuList)
            },
            request = {
                getRepository.searchGoods(keyword, searchGoodsUiModel.pageIndex, searchGoodsUiModel.pageSize)
            }
        )
    }

    /**
     * searchType 2L builds person items from persons, and any other value builds movie items from
     * movies. No hasMore is passed here, unlike searchGoods.
     */
    fun unionSearch(refresh: Boolean, keyword: String, searchType: Long) {
        call(
            isShowLoading = refresh,
            isRefresh = refresh,
            uiModel = unionSearchUiModel,
            transform = {
                if (searchType == 2L) {
                    PersonItem.buildItems(it.persons)
                } else {
                    MovieItem.buildItems(it.movies)
                }
            },
            request = {
                getRepository.unionSearch(keyword, searchType)
            }
        )
    }
}
