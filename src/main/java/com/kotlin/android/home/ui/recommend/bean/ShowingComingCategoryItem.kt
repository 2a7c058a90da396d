package com.kotlin.android.home.ui.recommend.bean

import com.kotlin.android.app.data.entity.home.HomeShowingComingMovies
import com.kotlin.android.home.ui.recommend.adapter.ShowingComingCategoryBinder
import com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 正在热映和待映推荐两组影片
 */
object ShowingComingCategoryItem {

    /**
     * Null when both lists are empty; otherwise the showing movies first, then the coming ones.
     */
    fun createBinder(movies: HomeShowingComingMovies): MultiTypeBinder<*>? {
        val binders = (movies.showing.orEmpty() + movies.coming.orEmpty()).map {
            ShowingComingMovieItemBinder(ShowingComingMovieItem.create(it))
        }
        return if (binders.isEmpty()) null else ShowingComingCategoryBinder(binders)
    }
}
