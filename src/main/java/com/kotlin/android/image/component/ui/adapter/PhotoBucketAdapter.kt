/*
 * Lists photo buckets, each with a thumbnail, a "name (count)" title and a check marker with a
 * selected background for the checked bucket. A row tap unchecks and redraws every checked bucket,
 * checks the tapped one, passes it to action and redraws its row, so only one bucket stays
 * checked. updatePhotoInfo sets the cover photo of the "Camera" and "最近项目" buckets and redraws the
 * rows.
 */
package com.kotlin.android.image.component.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.R
import com.kotlin.android.image.component.ext.loadThumbnail
import com.kotlin.android.image.component.photo.PhotoBucket
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.image.component.databinding.ItemPhotoBucketBinding
import selector.getDrawableSelector

class PhotoBucketAdapter(val action: (data: PhotoBucket) -> Unit) :
    RecyclerView.Adapter<PhotoBucketAdapter.ViewHolder>() {
    class ViewHolder(
        val binding: ItemPhotoBucketBinding,
        val selectAction: (data: PhotoBucket, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The row background is white normally and uses the other colour when pressed or
            // selected. The selected state follows data.isCheck in bindData.
            val normalDrawable = itemView.getShapeDrawable(R.color.color_ffffff)
            val selectedDrawable = itemView.getShapeDrawable(R.color.color_f2f3f6)
            itemView.background = getDrawableSelector(
                normal = normalDrawable,
                pressed = itemView.getShapeDrawable(R.color.color_f2f3f6),
                selected = selectedDrawable
            )
        }

        fun bindData(data: PhotoBucket, position: Int) {
            // Clears a recycled row's thumbnail only when the bucket changes. The tag check in the
            // callback drops a late bitmap meant for an earlier bucket.
            if (data != binding.icon.tag) {
                binding.icon.setImageDrawable(null)
            }
            binding.icon.tag = data
            // A bucket with no photoInfo loads no thumbnail, so the icon keeps its last image or
            // stays empty.
            data.photoInfo?.let { photoInfo ->
                binding.icon.context.loadThumbnail(photoInfo) { bitmap ->
                    if (data == binding.icon.tag && bitmap != null) {
                        binding.icon.setImageBitmap(bitmap)
                    }
                }
            }
            binding.title.text = "${data.name} (${data.count})"
            binding.action.isVisible = data.isCheck
            itemView.isSelected = data.isCheck
            itemView.setOnClickListener {
                // position is the one captured at bind time.
                selectAction(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhotoBucketBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectAction = { data, position ->
                buckets?.run {
                    // Unchecks every checked bucket first, so only the tapped bucket stays
                    // checked. If buckets is null, only the tapped bucket is changed.
                    forEachIndexed { index, photoBucket ->
                        if (photoBucket.isCheck) {
                            photoBucket.isCheck = false
                            notifyItemChanged(index)
                        }
                    }
                }
                data.isCheck = true
                action(data)
                notifyItemChanged(position)
            }
        )
    }

    override fun getItemCount(): Int {
        return buckets?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside the current list are ignored.
        if (position < 0 || position >= itemCount) return
        buckets?.let {
            holder.bindData(it[position], position)
        }
    }

    var buckets: ArrayList<PhotoBucket>? = null
        set(value) {
            field = value
            // Redraws the whole list, so rows added or removed by a list of another size show too.
            notifyDataSetChanged()
        }

    fun updatePhotoInfo(photoInfo: PhotoInfo) {
        // Every row index is redrawn, including rows whose bucket name matched neither case.
        buckets?.forEachIndexed { index, bucket ->
            if (bucket.name == "Camera" || bucket.name == "最近项目") {
                bucket.photoInfo = photoInfo
            }
            notifyItemChanged(index)
        }
    }
}
