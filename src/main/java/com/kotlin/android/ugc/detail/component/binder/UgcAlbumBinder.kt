/*
 * Shows an album as a three-column grid of UgcAlbumItemBinder children held in bean.albumList.
 * Both the grid adapter and the image browser read from that one list. Paging appends new pages to
 * the list and clears the loading flag that a loadMoreTv click sets. Deleting an image detaches
 * the matching children and removes them from the list. Each change calls notifyChanged so the
 * item rebinds.
 */
package com.kotlin.android.ugc.detail.component.binder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailAlbumBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import routing.getProvider

@Suppress("KDocUnresolvedReference")
open class UgcAlbumBinder(
        var bean: UgcAlbumViewBean,
        var ugcId: Long
) : MultiTypeBinder<ItemUgcDetailAlbumBinding>() {

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcAlbumBinder && other.bean.hashCode() != bean.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_detail_album

    var selectedImageId: Long = 0

    /** 相册所属用户 */
    var userId: Long = 0L

    /**
     * 清空数据
     */
    fun clearBean() {
        // Replaces the bean rather than emptying its list, so page counters and the loading flag
        // return to a fresh UgcAlbumViewBean's values.
        bean = UgcAlbumViewBean()
    }

    /**
     * 合并图片集
     */
    fun mergeAlbumBean(newBean: UgcAlbumViewBean) {
        // Page info is overwritten from newBean while items are appended, so albumList keeps
        // earlier pages; resetting loading ends the state begun by a loadMoreTv click.
        bean.pageView = newBean.pageView
        bean.totalCount = newBean.totalCount
        bean.albumList.addAll(newBean.albumList)
        bean.loading = false
        notifyChanged()
    }

    /**
     * 新增图片集
     *
     * @param mutableList 新增的图片集
     */
    fun appendAlbums(mutableList: MutableList<UgcAlbumItemBinder>) {
        // Unlike mergeAlbumBean, this leaves page counters and the loading flag as they were.
        bean.albumList.addAll(mutableList)
        notifyChanged()
    }

    override fun onBind(binding: ItemUgcDetailAlbumBinding, position: Int) {
        super.onBind(binding, position)
        // Every bind sets up a new grid adapter and fills it with the same child binder instances
        // that albumList holds.
        val adapter = binding.recyclerView.setupRecyclerView(
                GridLayoutManager(binding.root.context, 3)
        )
        adapter.addBinders(bean.albumList)
        adapter.setItemClickListener { _, data ->
            val service = getProvider(IMainProvider::class.java)
            val list: MutableList<String> = mutableListOf()
            // URLs are mapped from albumList in the same order, so the item's index addresses its
            // URL.
            val imageList = bean.albumList.map { it.bean.imagePic }
            list.addAll(imageList)
            // If the item isn't found, -1 is clamped to 0 so the browser opens at the first image;
            // tapping the third tile gives index 2 and opens the third URL.
            val index = bean.albumList.indexOf(data as UgcAlbumItemBinder)
            service?.showImageBrowser(
                    list,
                    if (index <= 0) 0 else index
            )
        }
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.loadMoreTv -> {
                // Loading is set before the click is forwarded to the base dispatch, so the rebind
                // shows the loading state until mergeAlbumBean clears it.
                bean.loading = true
                notifyChanged()
            }
        }
        super.dispatchAttach(view)
    }

    /**
     * 删除图片
     */
    fun deleteImageById(imageId: Long) {
        // Matches are collected first so each child detaches from its adapter before removeIf
        // drops every item with that imageId, duplicates included; with no match only the rebind
        // happens.
        val detachList = bean.albumList.filter {
            it.bean.imageId == imageId
        }
        detachList.forEach { item -> item.detachFromAdapter() }
        bean.albumList.removeIf { it.bean.imageId == imageId }
        notifyChanged()
    }
}
