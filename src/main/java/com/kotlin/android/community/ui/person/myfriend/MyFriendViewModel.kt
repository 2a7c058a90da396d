/*
 * Loads pages of a user's follow or fan list and follows or unfollows users, publishing results
 * through UI models whose uiState LiveData the screen observes. Both list loaders hand the shared
 * followListModel2 to call, along with lambdas that say when a response is empty, whether more
 * pages exist, which stamp fetches the next page, how to make the request and how to turn items
 * into ItemBinder rows. Paging values are read back from followListModel2 inside those lambdas, so
 * the two loaders share one paging position and one list state. Following goes through
 * followModel, and its states are only emitted inside the block passed to checkLogin.
 */
package com.kotlin.android.community.ui.person.myfriend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.person.PersonMyFriendList
import com.kotlin.android.community.repository.PersonMyFriendRepository
import com.kotlin.android.community.ui.person.bean.MyFriendViewBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.user.requireLogin as checkLogin
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlinx.coroutines.launch

class MyFriendViewModel : BaseViewModel() {

    /**
     * Created on first use, then reused by every request this view model makes.
     */
    private val repo: PersonMyFriendRepository by lazy { PersonMyFriendRepository() }

    private val followListModel: BaseUIModel<List<ItemBinder<*>>> = BaseUIModel()
    val listUiState: MutableLiveData<out BaseUIModel<List<ItemBinder<*>>>> = followListModel.uiState

    /**
     * Typed with both the raw PersonMyFriendList response and the rows built from it; both loaders
     * write to this single model, so they share its pageStamp, pageSize and pageIndex.
     */
    val followListModel2: BinderUIModel<PersonMyFriendList, List<ItemBinder<*>>> =
        BinderUIModel()

    val listUiState2: MutableLiveData<BinderUIModel<PersonMyFriendList, List<ItemBinder<*>>>> =
        followListModel2.uiState


    val followModel: BaseUIModel<CommBizCodeResult> = BaseUIModel()
    val followUiState: MutableLiveData<out BaseUIModel<CommBizCodeResult>> = followModel.uiState


    /**
     * The request lambda reads pageStamp and pageSize from followListModel2 when it runs, not when
     * this method is called.
     */
    fun loadDataFollow(isRefresh: Boolean, userId: Long) {
        call(
            uiModel = followListModel2,
            isRefresh = isRefresh,
            isEmpty = { data ->
                data.items.isNullOrEmpty()
            },
            hasMore = { data ->
                data.hasNext
            },
            pageStamp = { data ->
                data.nextStamp
            },
            transform = {
                val tempList = mutableListOf<ItemBinder<*>>()
                it.items.forEachIndexed { index, item ->
                    if (followListModel2.pageIndex == 1L && index == 0) {
                        // The first-row check comes before the end check, so a first page holding
                        // one item with hasNext false yields a row marked isFirst but not isEnd.
                        tempList.add(MyFriendViewBean.build(item, isFirst = true))
                    } else if (!it.hasNext && index == it.items.size - 1) {
                        // Only the last item of a response whose hasNext is false is marked as the
                        // end of the list.
                        tempList.add(MyFriendViewBean.build(item, isEnd = true))
                    } else {
                        tempList.add(MyFriendViewBean.build(item))
                    }

                }
                tempList
            },
            request = {
                repo.loadFollowList(
                    followListModel2.pageStamp,
                    followListModel2.pageSize,
                    userId
                )
            }
        )
    }

    /**
     * The action is passed to the repository before userId, the reverse of this method's parameter
     * order.
     */
    fun follow(userId: Long, action: Long) {
        checkLogin {
            viewModelScope.launch(mainDispatcher) {

                // Loading is shown before the request and hidden once it returns, and only then
                // does checkResult's error, netError or success callback emit that value.
                followModel.emitUIState(showLoading = true)
                val result = withIO { repo.followUser(action, userId) }
                followModel.emitUIState(showLoading = false)

                checkResult(result,
                    error = {
                        followModel.emitUIState(error = it)
                    },
                    netError = {
                        followModel.emitUIState(netError = it)
                    },
                    success = {
                        followModel.emitUIState(success = it)
                    }
                )


            }
        }
    }

    /**
     * Pages like loadDataFollow, but type picks the follow list when it is 0 and the fan list for
     * any other value, and every row also gets isFollow and the response's count.
     */
    fun loadDataFollowAndFan(isRefresh: Boolean, userId: Long, type: Long) {
        call(
            uiModel = followListModel2,
            isRefresh = isRefresh,
            isEmpty = { data ->
                data.items.isNullOrEmpty()
            },
            hasMore = { data ->
                data.hasNext
            },
            pageStamp = { data ->
                data.nextStamp
            },
            transform = {
                val tempList = mutableListOf<ItemBinder<*>>()
                it.items.forEachIndexed { index, item ->
                    if (followListModel2.pageStamp == null && index == 0) {
                        // Unlike loadDataFollow, the first row here is chosen by a null pageStamp
                        // rather than by pageIndex, so it is the first item of a page requested
                        // without a stamp.
                        tempList.add(
                            MyFriendViewBean.build(
                                data = item,
                                isFirst = true,
                                isFollow = type == 0L,
                                count = it.count
                            )
                        )
                    } else if (!it.hasNext && index == it.items.size - 1) {
                        // For example, a final page of three items with hasNext false gives index
                        // 2 isEnd, unless that page was also requested without a stamp and has
                        // only one item.
                        tempList.add(
                            MyFriendViewBean.build(
                                data = item,
                                isEnd = true,
                                isFollow = type == 0L,
                                count = it.count
                            )
                        )
                    } else {
                        tempList.add(
                            MyFriendViewBean.build(
                                data = item,
                                isFollow = type == 0L,
                                count = it.count
                            )
                        )
                    }


                }
                tempList
            },
            request = {
                val stamp = followListModel2.pageStamp
                val pageSize = followListModel2.pageSize
                // type 0 loads the follow list, any other type loads the fan list
                if (type == 0L) {
                    repo.loadFollowList(
                        stamp,
                        pageSize, userId
                    )
                } else {
                    repo.loadFanList(
                        stamp,
                        pageSize, userId
                    )
                }

            }
        )
    }


}
