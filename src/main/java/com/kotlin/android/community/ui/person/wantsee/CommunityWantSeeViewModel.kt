/*
 * Loads one user's want-to-see or seen movie list a page at a time and turns each page into item
 * binders for a list UI. loadData passes the shared BinderUIModel to call, along with callbacks
 * that read emptiness, more pages and the next stamp from each WantSeeInfo response. Observers
 * read the results through uiState, which exposes the model's own LiveData.
 */
package com.kotlin.android.community.ui.person.wantsee

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.community.person.WantSeeInfo
import com.kotlin.android.community.repository.PersonWantSeeRepository
import com.kotlin.android.community.ui.person.bean.WantSeeViewBean
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class CommunityWantSeeViewModel : BaseViewModel() {

    /**
     * The repository is built on first use, so a view model that never loads data never creates
     * one.
     */
    private val repo: PersonWantSeeRepository by lazy { PersonWantSeeRepository() }

    private val uiModel = BinderUIModel<WantSeeInfo, List<ItemBinder<*>>>()
    private val uiStateLiveData: MutableLiveData<BinderUIModel<WantSeeInfo, List<ItemBinder<*>>>> = uiModel.uiState

    val uiState: MutableLiveData<BinderUIModel<WantSeeInfo, List<ItemBinder<*>>>>
        get() = uiStateLiveData

    // type: 0 = want-to-see list, otherwise the seen list
    fun loadData(pageStamp: Boolean, userId: Long,type:Long) = call(viewModel = this,
            uiModel = uiModel,
            false,
            pageStamp,
            isEmpty = { it.items.isNullOrEmpty() },
            hasMore = { it.hasNext },
            pageStamp = { it.nextStamp },
            transform = {
                val builderList = mutableListOf<ItemBinder<*>>()
                it.items.forEach { movie ->
                    when(type){
                        // Type 0 gives binders the value 0, while 1 and every other type give them
                        // 1, so a type of 2 is drawn like the seen list.
                        0L -> builderList.add(WantSeeViewBean.createBinder(movie,it.count,0L))
                        1L -> builderList.add(WantSeeViewBean.createBinder(movie,it.count,1L))
                        else ->builderList.add(WantSeeViewBean.createBinder(movie,it.count,1L))
                    }
                }
                builderList
            }
    ) {
        // Page size and stamp are read from uiModel each time a request runs. Type 0 fetches
        // want-to-see, and 1 or any other value fetches seen, matching the binder value chosen
        // above.
        val pageSize = uiModel.pageSize
        when(type){
            0L -> repo.loadWantSee(userId, uiModel.pageStamp, pageSize)
            1L -> repo.loadHasSeen(userId,uiModel.pageStamp,pageSize)
            else ->{ repo.loadHasSeen(userId,uiModel.pageStamp,pageSize)}


        }


    }

}
