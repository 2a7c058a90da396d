/*
 * Loads a person's filmography one page at a time from the repository and publishes each page as
 * item binders through uiState. uiModel holds the page index, page size and the LiveData the
 * fragment observes. filmographies collects every entry loaded so far and is cleared on a refresh.
 * This lets each new page be built with the year of the last entry already shown.
 */
package com.kotlin.android.person.ui.filmography

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.person.PersonFilmography
import com.kotlin.android.app.data.entity.person.PersonFilmographyList
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.person.bean.PersonFilmographyViewBean
import com.kotlin.android.person.repository.PersonRepository
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class PersonFilmographyViewModel : BaseViewModel() {

    private val repository by lazy { PersonRepository() }

    private val uiModel = BinderUIModel<PersonFilmographyList, List<ItemBinder<*>>>()
    private val uiStateLiveData = uiModel.uiState
    val uiState: MutableLiveData<BinderUIModel<PersonFilmographyList, List<ItemBinder<*>>>>
        get() = uiStateLiveData

    /**
     * The list is read only for its last entry's year and is never exposed.
     */
    private var filmographies: MutableList<PersonFilmography> = ArrayList()

    /**
     * 加载数据
     */
    fun loadPersonMovies(isRefresh: Boolean, personId: Long, orderId: Long) {
        // hasMore and createItemBinders use the same test: with pageIndex 2 and pageSize 20, 40 <
        // 45 total means more pages remain, and a null total counts as 0, which means there are
        // none.
        call(
            uiModel,
            isRefresh,
            isRefresh,
            request = {
                repository.getPersonMovies(personId, uiModel.pageIndex, uiModel.pageSize, orderId)
            },
            hasMore = {
                uiModel.pageIndex * uiModel.pageSize < (it.totalCount ?: 0L)
            },
            transform = {
                if (isRefresh) {
                    // A refresh starts the collected list over, so the year below comes out empty.
                    filmographies.clear()
                }
                val year = if (filmographies.isEmpty()) {
                    ""
                } else {
                    // This is the year of the last entry from earlier pages, read before the new
                    // page is added, and it is empty when there is none.
                    filmographies[filmographies.size - 1].year ?: ""
                }

                it.list?.let {
                    // A null page list adds nothing, but binders are still built for it.
                    filmographies.addAll(it)
                }

                PersonFilmographyViewBean.createItemBinders(
                    uiModel.pageIndex * uiModel.pageSize < (it.totalCount
                        ?: 0L), orderId, year, it.list
                )
            })
    }

}
