/*
 * Binds one featured-list card of a list category page and fills a nested three-column grid with
 * up to three entries drawn from the list's items. Each onBind builds a fresh adapter on the
 * card's RecyclerView and replaces its binders with rows made from bean.items. Person lists (type
 * 3) keep items with a non-empty person name and other lists keep items with a non-empty movie
 * name; both become TopListSelectMovieItemBinder rows. Cards are matched for diffing by list id.
 */
package com.kotlin.android.home.ui.toplist.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import routing.getProvider
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.app.data.entity.toplist.TopListItem
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemToplistSelectBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView

/**
 * @描述: 公共模块-榜单模块-榜单页分类-精选榜单-item
 */
class TopListSelectItemBinder(
    val context: Context,
    val bean: TopListInfo
):MultiTypeBinder<ItemToplistSelectBinding>() {

    /**
     * Reassigned on every bind, so it refers only to the adapter of the latest binding.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    val homeProvider: IHomeProvider? = getProvider(IHomeProvider::class.java)

    override val variableId: Int = BR.condition

    override fun getLayoutRes() = R.layout.item_toplist_select
    override fun onBind(binding: ItemToplistSelectBinding, position: Int) {

        // A new GridLayoutManager with SPAN_COUNT columns is created per bind, so up to three
        // entries sit in one row.
        mAdapter = binding.listRv.setupRecyclerView(GridLayoutManager(context,SPAN_COUNT))
        mAdapter.replaceBinders(createItemBinders(bean.items))

    }

    // 最多取前3个名称不为空的条目
    private fun createItemBinders(list: List<TopListItem>?): List<MultiTypeBinder<*>> {
        val result = mutableListOf<MultiTypeBinder<*>>()
        // count numbers the next accepted item: the first add sees 1 and bumps it to 2, the third
        // add sees 3 and returns at once, so at most three binders come back.
        var count = 1
        list?.forEach { topListItem ->
            if(bean.type  == 3L){
                // A null personInfo or name yields null here, so let is skipped and the item is
                // dropped just like one with an empty name.
                topListItem.personInfo?.personName?.isNotEmpty()?.let {
                    if(it){
                        result.add(TopListSelectMovieItemBinder(topListItem))
                        if(count == 3){
                            return result
                        }else{
                            count ++
                        }
                    }
                }
            }else{
                topListItem.movieInfo?.movieName?.isNotEmpty()?.let {
                    if(it){
                        result.add(TopListSelectMovieItemBinder(topListItem))
                        if(count == 3){
                            return result
                        }else{
                            count ++
                        }
                    }
                }
            }
        }
        // Reached when the list is null or has fewer than three usable items, returning whatever
        // was collected, possibly an empty list.
        return result
    }


    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is TopListSelectItemBinder && other.bean.id == bean.id
    }

    companion object{
        const val SPAN_COUNT = 3
    }

}
