/*
 * Shows picked photos in a RecyclerView, followed by one trailing add cell while the photo count
 * is below maxCount. Each Holder sends both kinds of tap through a single callback: null means the
 * add cell was tapped, and an index means that photo's delete cover was tapped. The adapter's
 * callback removes a valid index from photos and refreshes the list, then passes the same value on
 * to deleteListener. Images load asynchronously, and each holder keys its image view with a tag so
 * that a late result is not drawn into a recycled view.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.log.logD
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.ItemImageBinding

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.Holder>() {

    val photos: ArrayList<PhotoInfo> by lazy { ArrayList() }

    // 自定义图片数量
    var maxCount: Int = 100

    /**
     * Receives null when the add cell is tapped, or the tapped index after that photo has been
     * removed.
     */
    var deleteListener: ((Int?) -> Unit)? = null

    override fun getItemCount(): Int {
        val count = photos.size
        // The extra slot is the add cell: with maxCount 100, three photos give four items, while
        // 100 photos give exactly 100 items and no add cell.
        return if (count < maxCount) count + 1 else count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding) { index ->
            index?.let {
                logD("删除:$it")
                if (it in photos.indices) {
                    photos.removeAt(it)

                    // 刷新数据
                    notifyItemRemoved(it)
                    // Later holders captured their index when they were bound, so they must be
                    // rebound. For example, after deleting index 1 of four photos, the photo that
                    // was at 2 is rebound with index 1.
                    notifyItemRangeChanged(it, itemCount)
                }
            }
            // This runs for add taps and for out-of-range indices too, not only after a removal.
            deleteListener?.invoke(index)
        }
    }

    override fun onBindViewHolder(holder: Holder, index: Int) {
        if (index in photos.indices) {
            holder.bindData(photos[index], index)
        } else if (index == photos.size) {
            holder.showAddItem()
        }
    }

    fun addPhotos(photos: List<PhotoInfo>) {
        this.photos.addAll(photos)
        // Rebinds every position from 0, using the count after the append.
        notifyItemRangeChanged(0, itemCount)
    }


    class Holder(
        val binding: ItemImageBinding,
        val action: (Int?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The styling is applied once per holder, with dp values converted through the system
         * display metrics.
         */
        init {
            binding.apply {
                delCoverView.setShapeBackground(
                    colorRes = R.color.color_80000000,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        Resources.getSystem().displayMetrics
                    ),
                    direction = 6
                )

                imageView.setGradientBackgroundWithDefaults(
                    strokeColorResId = R.color.color_e1e3ea,
                    strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    dashWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Resources.getSystem().displayMetrics
                    ),
                    dashGap = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        Resources.getSystem().displayMetrics
                    ),
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        Resources.getSystem().displayMetrics
                    )
                )
                // The image view acts as the add button only while addView is shown, that is,
                // while the holder is bound as the add cell.
                imageView.setOnClickListener(::onAddClick)
            }
        }

        fun bindData(photoInfo: PhotoInfo, index: Int) {
            binding.addView.visibility = View.GONE
            binding.delCoverView.visibility = View.VISIBLE

            // A uri wins over the url. The chosen string becomes the tag, which the load callback
            // compares against before drawing.
            val key = photoInfo.uri?.toString() ?: photoInfo.url
            binding.imageView.tag = key

            loadImage(photoInfo.uri ?: photoInfo.url) { result: Drawable? ->
                // 判断当前view的tag是否与请求图片的tag一致
                // 一致则显示出来，不一致说明View被复用，丢弃即可
                if ((binding.imageView.tag as? String) == key) {
                    binding.imageView.setImageDrawable(result)
                }
            }
            // The index is fixed at bind time, which is why removals rebind the following cells.
            binding.delCoverView.setOnClickListener { onDeleteClick(index) }
        }

        /**
         * 添加图片
         */
        fun showAddItem() {
            binding.addView.visibility = View.VISIBLE
            binding.delCoverView.visibility = View.GONE

            // Changing the tag makes any load still pending for this view fail its key check.
            binding.imageView.tag = "add"
            binding.imageView.setImageDrawable(null)
            // If the holder is still the add cell after 200 ms, its drawable is cleared again.
            binding.imageView.postDelayed({
                if (binding.imageView.tag == "add") clearCover()
            }, 200)
        }

        /**
         * 添加按钮
         */
        private fun onAddClick(v: View) {
            if (binding.addView.visibility == View.VISIBLE) {
                // Null tells the adapter's callback this is an add request, not a deletion.
                action(null)
            }
        }

        /**
         * 删除按钮
         */
        private fun onDeleteClick(index: Int) {
            action(index)
        }

        /**
         * 清除图片
         */
        private fun clearCover() {
            binding.imageView.setImageDrawable(null)
        }
    }
}
