/*
 * Binds one full-width row that holds a horizontal list of showing and coming movie binders.
 */
package com.kotlin.android.home.ui.recommend.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemShowingComingCategoryBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

/**
 * 正在热映/待映推荐：横向的影片列表；影片上的点击（想看）交给外层列表的点击监听
 */
class ShowingComingCategoryBinder(
    val movies: List<ShowingComingMovieItemBinder>
) : MultiTypeBinder<ItemShowingComingCategoryBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_showing_coming_category

    /**
     * Counts as unchanged when the movie binder lists are equal, which depends on how those
     * binders define equality.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is ShowingComingCategoryBinder && other.movies == movies

    override fun onBind(binding: ItemShowingComingCategoryBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // Each inner click looks up currentAttachListener at click time, so a listener set after
        // binding is still used; when it returns null, the click is dropped.
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        ).setItemClickListener { view, binder -> currentAttachListener()?.invoke(view, binder) }
            .replaceBinders(movies)
    }
}
