/*
 * Backs a grid of picked photos. While the list holds fewer than maxCount entries, it adds one
 * trailing "add" tile. Positions below photos.size bind through Holder.bindData, and the position
 * equal to photos.size binds the add tile. Each Holder reports taps through one action lambda
 * built in onCreateViewHolder: a position for the delete cover, or null for the add tile. A
 * position is removed from photos here first, and then both kinds are forwarded to
 * itemRemoveListener, so the listener sees the list already updated.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.coil.ext.load
import com.kotlin.android.ktx.ext.core.applyShape
import com.kotlin.android.ktx.ext.log.info
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.ItemCardImageBinding

class CardImageAdapter : RecyclerView.Adapter<CardImageAdapter.Holder>() {

    /**
     * Read on every getItemCount call; once photos.size reaches it, the add tile disappears.
     */
    var maxCount: Int = 100

    val photos: ArrayList<PhotoInfo> by lazy { arrayListOf() }

    // 删除时为位置，点击添加时为 null
    var itemRemoveListener: ((Int?) -> Unit)? = null

    /**
     * Example: with maxCount 100 and 3 photos this returns 4 and position 3 is the add tile; with
     * 100 photos it returns 100 and no add tile is shown.
     */
    override fun getItemCount(): Int {
        var count = photos.size
        // 未达到最大数量时末尾多一个添加项
        return if (count < maxCount) {
            count + 1
        } else {
            count
        }
    }

    fun addPhotos(list: List<PhotoInfo>) {
        photos.addAll(list)
        // Rebinds every position from 0, so the add tile moves to the new end and photo holders
        // pick up their new indices.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (position) {
            in 0..photos.size - 1 -> holder.bindData(photos[position], position)

            photos.size -> holder.bindAddState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var binding = ItemCardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding) {
            it?.let {
                info("删除:$it")
                // An index outside photos is dropped without any notify, but itemRemoveListener
                // below is still called with it.
                if (it >= 0 && it < photos.size) {
                    photos.removeAt(it)
                    notifyItemRemoved(it)
                    // Rebinding from the removed index onward matters because bindData captures
                    // the index in the delete click listener. Example: removing index 1 of 4
                    // rebinds positions 1 onward, so the photo formerly at 2 now reports 1.
                    notifyItemRangeChanged(it, itemCount)
                }
            }
            itemRemoveListener?.invoke(it)
        }
    }

    class Holder(val binding: ItemCardImageBinding, val action: (Int?) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        init {
            // 编辑
            binding.delCoverView.applyShape(
                solidColor = R.color.color_80000000,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                direction = 6
            )
            // 添加
            binding.imageView.applyShape(
                strokeColor = R.color.color_e1e3ea,
                strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                dashWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                dashGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            )
            // Photo tiles use this same view, so onAddClick acts only while addView is showing.
            binding.imageView.setOnClickListener {
                onAddClick(binding, this, it)
            }
        }

        /**
         * 添加事件
         */
        private fun onAddClick(binding: ItemCardImageBinding, holder: Holder, v: View) {
            if (binding.addView.isVisible) {
                holder.action.invoke(null)
            }
        }

        private fun clearImage(binding: ItemCardImageBinding) {
            binding.imageView.setImageDrawable(null)
        }

        fun bindData(photoInfo: PhotoInfo, index: Int) {
            binding.apply {
                // 添加
                addView.isVisible = false
                // 编辑
                delCoverView.isVisible = true

                // The tag records which photo this holder is bound to. The load callback applies
                // its drawable only if the tag still matches, so a recycled holder never shows a
                // late image from its previous photo.
                val tempTag = photoInfo.uri?.toString() ?: photoInfo.url
                imageView.tag = tempTag
                load(photoInfo.uri ?: photoInfo.url, crossfade = false) {
                    if (imageView.tag as? String == tempTag) {
                        imageView.setImageDrawable(it)
                    }
                }
                delCoverView.setOnClickListener {
                    onDeleteClick(this@Holder, index, it)
                }
            }
        }

        private fun onDeleteClick(holder: Holder, index: Int, v: View) {
            holder.action.invoke(index)
        }

        fun bindAddState() {
            binding.apply {
                // 添加
                addView.isVisible = true
                // 编辑
                delCoverView.isVisible = false

                // Setting the tag to "add" makes any pending photo load callback fail its tag
                // check.
                imageView.tag = "add"
                imageView.setImageDrawable(null)

                // Clears the image once more after 200 ms, but only if the holder has not been
                // rebound to a photo in the meantime.
                imageView.postDelayed({
                    if (imageView.tag == "add") clearImage(binding)
                }, 200)
            }
        }
    }
}
