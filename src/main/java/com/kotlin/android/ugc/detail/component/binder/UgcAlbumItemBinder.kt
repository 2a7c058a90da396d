/*
 * Binds one image tile of an album grid, preferring a local file over a remote picture.
 */
package com.kotlin.android.ugc.detail.component.binder

import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumItemViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcAlbumItemBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import java.io.File

open class UgcAlbumItemBinder(var bean: UgcAlbumItemViewBean) : MultiTypeBinder<ItemUgcAlbumItemBinding>() {

    override fun onBind(binding: ItemUgcAlbumItemBinding, position: Int) {
        super.onBind(binding, position)

        // A non-empty imagePath is treated as a local file path and loaded as a file Uri. When it
        // is null or empty, the remote imagePic is loaded instead.
        if (!TextUtils.isEmpty(bean.imagePath)) {
            binding.albumImageView.loadImage(Uri.fromFile(File(bean.imagePath)))
        } else {
            // 110 dp is converted to pixels with the system display metrics and used as both width
            // and height. For example, at density 3.0 this gives 330 by 330 px.
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, Resources.getSystem().displayMetrics).toInt()
            binding.albumImageView.loadImage(bean.imagePic, size, size)
        }

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcAlbumItemBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_album_item
}
