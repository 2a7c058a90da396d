/*
 * Pages through photos horizontally, one per screen, using a PagerSnapHelper on a horizontal
 * LinearLayoutManager. setPhotos gives the adapter its list and attaches it. Clicks in the adapter
 * go to the action set by setAction, and when scrolling stops, the snapped page and its photo go
 * to the setItemChange callback.
 */
package com.kotlin.android.image.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.ui.adapter.PhotoGalleryAdapter

/**
 * 大图浏览：横向一页一张；[setItemChange] 收到停下的页，[setAction] 收到点击的照片。
 */
class PhotoGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var itemChange: ((position: Int, photo: PhotoInfo?) -> Unit)? = null
    private var action: ((photo: PhotoInfo, position: Int) -> Unit)? = null
    /**
     * The lambda reads action at click time, so setAction may be called after the adapter is
     * created.
     */
    private val galleryAdapter = PhotoGalleryAdapter { photo, position -> action?.invoke(photo, position) }
    private val snapHelper = PagerSnapHelper()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
    }

    fun setPhotos(photos: ArrayList<PhotoInfo>?) {
        galleryAdapter.photos = photos
        adapter = galleryAdapter
    }

    fun setItemChange(change: (position: Int, photo: PhotoInfo?) -> Unit) {
        itemChange = change
    }

    fun setAction(action: (photo: PhotoInfo, position: Int) -> Unit) {
        this.action = action
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // The page is reported only when scrolling settles; the photo is null if the position
            // lies beyond the list.
            val page = snapHelper.findSnapView(layoutManager)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
            if (page != NO_POSITION) {
                itemChange?.invoke(page, galleryAdapter.photos?.getOrNull(page))
            }
        }
    }
}
