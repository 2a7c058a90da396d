/*
 * Lists photos as full-size image cells. Each cell loads PhotoInfo.uri through the Coil extension
 * with a black placeholder. A tap reports the photo and its bound position to onItemClick, which
 * the adapter hands to every holder. When photos is null, the list shows nothing.
 */
package com.kotlin.android.image.component.ui.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.component.R

/**
 * Description: 相册适配器
 */
internal class PhotoGalleryAdapter(val onItemClick: (PhotoInfo, Int) -> Unit) :
    RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder>() {

    /**
     * The setter reports a change only over the new list's range; a null list gives a count of
     * zero.
     */
    var photos: ArrayList<PhotoInfo>? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    override fun getItemCount(): Int = photos?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position in 0 until itemCount) {
            photos?.let { holder.bind(it[position], position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            icon = AppCompatImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Lets the view resize its bounds to keep the loaded image's aspect ratio.
                adjustViewBounds = true
            },
            onItemClick = onItemClick
        )
    }

    class ViewHolder(
        val icon: AppCompatImageView,
        val onItemClick: (PhotoInfo, Int) -> Unit
    ) : RecyclerView.ViewHolder(icon) {

        fun bind(data: PhotoInfo, position: Int) {
            icon.loadImage(data.uri, defaultImgRes = R.drawable.default_image_black)
            // The listener is replaced on each bind and keeps the position from bind time, not the
            // holder's current adapter position.
            itemView.setOnClickListener {
                onItemClick(data, position)
            }
        }
    }
}
