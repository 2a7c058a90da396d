/*
 * Keeps a strip of selected photo thumbnails in sync with a source list and tracks which one has
 * focus. Assigning sourcePhotos first drops unchecked entries and then appends new photos.
 * selectPhoto and thumbnail taps both go through updateFocus, which clears the other focused
 * items, redraws the target and scrolls to it. Taps then reach the caller through the
 * constructor's action.
 */
package com.kotlin.android.image.component.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.component.R
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.image.component.databinding.ItemPhotoSelectedBinding
import selector.getDrawableSelector

class PhotoSelectedAdapter(val action: (photo: PhotoInfo, position: Int) -> Unit) : RecyclerView.Adapter<PhotoSelectedAdapter.ViewHolder>() {

    /**
     * Order of insertion is display order; membership is tested with PhotoInfo equality.
     */
    private val selectedPhotos = arrayListOf<PhotoInfo>()

    /**
     * Used only to scroll to the highlighted item, and null leaves scrolling off.
     */
    var recyclerView: RecyclerView? = null

    /**
     * 新加入的图片，放在集合末尾
     * value 大图图片集合
     */
    var sourcePhotos: ArrayList<PhotoInfo> = ArrayList()
        set(value) {
            field = value
            // Unchecked items leave before new ones arrive, so with [A, B(unchecked)] and value
            // [A, D] the list becomes [A] and then [A, D].
            removeUncheckedItems()
            value.forEach { photo ->
                LogUtil.d("value $photo")
                if (selectedPhotos.contains(photo)) {
                    return@forEach
                } else {
                    selectedPhotos.add(photo)
                    // The add comes first, so itemCount - 1 is the new item's index.
                    notifyItemInserted(itemCount - 1)
                }
            }
        }

    private fun updateFocus(photo: PhotoInfo, highlightPos: Int) {
        selectedPhotos.forEachIndexed { index, picturePhoto ->
            if (picturePhoto.isFocus && photo.id != picturePhoto.id) {
                picturePhoto.isFocus = false
                notifyItemChanged(index)
            }
        }
        // selectPhoto passes -1 for a photo not in the list, so that case skips the redraw and the
        // scroll.
        if (highlightPos >= 0) {
            notifyItemChanged(highlightPos)
            recyclerView?.smoothScrollToPosition(highlightPos)
        }
    }

    /**
     * 移除未选中图片
     */
    private fun removeUncheckedItems() {
        // Removes one unchecked item per call and then recurses until none is left, working from
        // the end of the list.
        val lastUnCheckPhoto = selectedPhotos.findLast {
            !it.isCheck
        }

        if (lastUnCheckPhoto != null) {
            val index = selectedPhotos.indexOf(lastUnCheckPhoto)
            if (index >= 0) {
                selectedPhotos.removeAt(index)
                notifyItemRemoved(index)
                // The items after index shift down, and their click listeners captured their old
                // positions, so they are rebound.
                notifyItemRangeChanged(index, itemCount) //刷新被删除数据，以及其后面的数据
                removeUncheckedItems()
            }
        }
    }

    override fun getItemCount(): Int {
        return selectedPhotos.size
    }

    /**
     * Returns the photo's index, or -1 when it is not in the list.
     */
    fun selectPhoto(photo: PhotoInfo): Int {
        photo.isFocus = true
        val index = selectedPhotos.indexOf(photo)
        updateFocus(photo, index)
        return index
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against positions that are stale after removals.
        if (position in 0 until itemCount) {
            holder.bind(selectedPhotos[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPhotoSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { photo, position ->
            updateFocus(photo, position)
            // Focus is settled before the caller's action runs.
            action.invoke(photo, position)
        }

    class ViewHolder(val binding: ItemPhotoSelectedBinding, val action: (photo: PhotoInfo, position: Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The press and selected states draw a 4dp blue border with 2dp corners over the
         * thumbnail, and the normal state draws a transparent shape.
         */
        init {
            binding.container.apply {
                val background = getShapeDrawable(
                    getColor(R.color.transparent)
                )
                val foreground = getShapeDrawable(
                    getColor(R.color.transparent),
                    strokeColor = getColor(R.color.color_20a0da),
                    strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
                )
                this.foreground = getDrawableSelector(
                    normal = background,
                    pressed = getShapeDrawable(
                        getColor(R.color.transparent),
                        strokeColor = getColor(R.color.color_20a0da),
                        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
                    ),
                    selected = foreground
                )
            }
        }

        fun bind(data: PhotoInfo, position: Int) {
            binding.run {
                icon.loadImage(data.uri, defaultImgRes = R.drawable.default_image_black)
                // The border shows only for a photo that is both focused and checked.
                binding.container.isSelected = data.isFocus && data.isCheck
                icon.setOnClickListener { onItemClick(data, this@ViewHolder, position) }
            }
        }

        private fun onItemClick(
            data: PhotoInfo,
            viewHolder: PhotoSelectedAdapter.ViewHolder,
            position: Int
        ) {
            // The tapped photo is flagged before the adapter's updateFocus runs, so it keeps focus
            // when it is redrawn.
            data.isFocus = true
            viewHolder.action.invoke(data, position)
        }
    }
}
