/*
 * Binds an album header row whose bean can be renamed or switched to another album while shown.
 * The mutators write into the held bean and then call notifyChanged so the bound row refreshes.
 * onBind draws a rounded 1-width outline around the add-picture area. Clicks on the album action
 * view reach the base dispatch only when bean.isMyAlbum() is true.
 */
package com.kotlin.android.ugc.detail.component.binder

import android.view.View
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumTitleViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcAlbumTitleBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class UgcAlbumTitleBinder(var bean: UgcAlbumTitleViewBean) : MultiTypeBinder<ItemUgcAlbumTitleBinding>() {

    override fun onBind(binding: ItemUgcAlbumTitleBinding, position: Int) {
        super.onBind(binding, position)

        ViewBackgroundBuilder.setStrokedBackground(
                binding.addPicLL,
                radius = 12,
                strokeColor = R.color.color_20a0da,
                strokeWidth = 1
        )
    }

    /**
     * Changes only the name; albumId and userId keep their values.
     */
    fun renameAlbum(name: String) {
        bean.album = name
        notifyChanged()
    }

    fun updateAlbum(name: String, newAlbumId: Long, newUserId: Long) {
        bean.album = name
        bean.albumId = newAlbumId
        bean.userId = newUserId
        notifyChanged()
    }

    fun getAlbumName(): String {
        return bean.album
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcAlbumTitleBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_album_title


    /**
     * Taps on the action view are dropped when isMyAlbum() is false, and all other views pass
     * through unchanged.
     */
    override fun dispatchAttach(view: View) {
        when (view) {
            binding?.albumActionView -> if (bean.isMyAlbum()) super.dispatchAttach(view)
            else -> super.dispatchAttach(view)
        }
    }

}
