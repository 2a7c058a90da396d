/*
 * Shows a photo grid for the current bucket, with an extra camera cell at item position 0 when
 * that bucket is named "Camera" or "最近项目". Setting bucketMap checks the "最近项目" bucket and makes it
 * currentBucket. Setting currentBucket picks that bucket's list as photos, which redraws the grid.
 * Item positions shift by one against photos while the camera cell is shown, and onBindViewHolder
 * binds null to mean that cell. Taps open the camera or a PhotoGalleryDialogFragment, check-button
 * taps go to togglePhotoSelection, and assigning selectedPhotos redraws only the rows whose
 * selection changed.
 */
package com.kotlin.android.image.component.ui.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.image.component.PhotoGalleryDialogFragment
import com.kotlin.android.image.component.R
import com.kotlin.android.image.component.databinding.ItemPhotoBinding
import com.kotlin.android.image.component.togglePhotoSelection
import com.kotlin.android.image.component.camera.openCamera
import com.kotlin.android.image.component.ext.loadThumbnail
import com.kotlin.android.image.component.photo.PhotoBucket
import com.kotlin.android.ktx.ext.core.getActivity
import com.kotlin.android.ktx.ext.log.LogUtil
import selector.getDrawableSelector

class AllPhotoAdapter : RecyclerView.Adapter<AllPhotoAdapter.ViewHolder>() {

    /**
     * Set only by the currentBucket setter, before photos is assigned, so the position mapping and
     * getItemCount already match when the full redraw runs.
     */
    private var hasCameraItem = false
    /**
     * With the camera cell, item 0 maps to -1, which onBindViewHolder treats as the camera cell,
     * and item 3 maps to photos[2].
     */
    private fun toDataPosition(itemPosition: Int): Int {
        // 如果有相机选项，数据位置需要减 1
        return if (hasCameraItem) itemPosition - 1 else itemPosition
    }

    /**
     * Inverse of toDataPosition: photos[2] is item 3 while the camera cell is shown.
     */
    private fun toItemPosition(dataPosition: Int): Int {
        // 如果有相机选项，数据位置需要加 1
        return if (hasCameraItem) dataPosition + 1 else dataPosition
    }

    var photos: ArrayList<PhotoInfo>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Any list change, including a null list, redraws every row.
            field = value
            notifyDataSetChanged()
        }

    /**
     * 更新选中状态
     */
    var selectedPhotos: ArrayList<PhotoInfo> = ArrayList<PhotoInfo>()
        set(value) {
            // Diffs the new selection against the snapshot of the last one, so only rows that
            // change are redrawn.
            field = value
            // A photo from the last selection is redrawn only if it is now unchecked.
            preSelectedPhotos.forEach {
                LogUtil.debug("preSelectedPhotos $it")
                if (!it.isCheck) {
                    notifyPhotoChanged(it)
                }
            }
            // Photos that were not in the last selection are redrawn so their check state shows.
            value.forEach {
                LogUtil.info("value $it")
                if (!preSelectedPhotos.contains(it)) {
                    notifyPhotoChanged(it)
                }
            }
            // Keeps its own copy of the new selection, so later changes to the assigned list do
            // not change the snapshot.
            preSelectedPhotos.clear()
            preSelectedPhotos.addAll(value)
        }

    private val preSelectedPhotos = ArrayList<PhotoInfo>()

    var multiSelect = false
    var originalPhoto = false

    var callback: ((photos: ArrayList<PhotoInfo>) -> Unit)? = null

    var maxCount = 9

    /**
     * 通知图片改变
     */
    private fun notifyPhotoChanged(photoInfo: PhotoInfo) {
        // indexOf matches by equals. The result is -1 when photos is null or the photo is not in
        // the current bucket, and then nothing is redrawn.
        val position = photos?.indexOf(photoInfo) ?: -1
        if (position >= 0) {
            notifyItemChanged(toItemPosition(position))
        }
    }

    var bucketMap: LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>? = null
        set(value) {
            // The field is set before the loop, so the currentBucket setter called inside the loop
            // walks this new map. If no bucket is named "最近项目", currentBucket and photos stay as
            // they were.
            field = value
            value?.forEach {
                val bucket = it.key
                bucket.isCheck = false
                if (bucket.name == "最近项目") {
                    bucket.isCheck = true
                    currentBucket = bucket
                }
            }
        }

    var currentBucket: PhotoBucket? = null
        set(value) {
            field = value
            // A null bucket only clears the field; photos and the check flags are left unchanged.
            value?.let { bucket ->
                bucketMap?.forEach {
                    val bucketInfo = it.key
                    val photoInfos = it.value
                    bucketInfo.isCheck = false
                    if (bucketInfo.id == bucket.id) {
                        bucketInfo.isCheck = true
                        hasCameraItem = (bucketInfo.name == "Camera" || bucketInfo.name == "最近项目")
                        // photos becomes the same list object as the map value, so addPhoto's
                        // inserts into that list show up in this grid.
                        photos = photoInfos
                    }
                }
            }
        }

    override fun getItemCount(): Int {
        // For example, the camera cell plus 3 photos gives 4 items.
        return (if (hasCameraItem) 1 else 0) + (photos?.size ?: 0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPhoto(photo: PhotoInfo) {
        // Inserts the new photo at the front of each "最近项目" and "Camera" bucket list, so it
        // appears first in whichever of them is current.
        bucketMap?.forEach {
            val bucket = it.key
            val photoInfos = it.value
            if (bucket.name == "最近项目" || bucket.name == "Camera") {
                photoInfos.add(0, photo)
            }
        }
        notifyDataSetChanged()
        // The photo is passed with the current selection size and maxCount, as for a tap on a
        // check button.
        togglePhotoSelection(
            photo,
            selectedPhotos.size,
            maxCount
        )
    }

    class ViewHolder(
        val binding: ItemPhotoBinding,
        val action: (data: PhotoInfo?) -> Unit,
        val selectAction: (data: PhotoInfo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Builds the check-button icon from the normal icon, with the selected icon passed for
            // both other states. Its bounds are fixed at 26dp using the system display metrics.
            val drawable = getDrawableSelector(
                binding.action.context.getDrawable(R.drawable.ic_check_26_normal),
                binding.action.context.getDrawable(R.drawable.ic_check_26_selected),
                binding.action.context.getDrawable(R.drawable.ic_check_26_selected)
            )
            drawable.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().displayMetrics).toInt()
            )
            binding.action.setImageDrawable(drawable)
        }

        fun bindData(data: PhotoInfo?) {
            // A null photo is the camera cell: it has no thumbnail, cover or check button.
            if (data == null) {
                binding.camera.isVisible = true
                binding.cover.isVisible = false
                binding.icon.setImageDrawable(null)
                binding.action.isVisible = false
            } else {
                binding.camera.isVisible = false
                binding.cover.isVisible = data.isCheck
                // The image is cleared only when a recycled view gets a different photo. This
                // stops the old thumbnail from showing while the new one loads.
                if (data != binding.icon.tag) {
                    binding.icon.setImageDrawable(null)
                }
                binding.icon.tag = data
                // The tag check in the callback drops a bitmap that arrives after this view was
                // rebound to another photo.
                binding.icon.context.loadThumbnail(data) { bitmap ->
                    if (data == binding.icon.tag && bitmap != null) {
                        binding.icon.setImageBitmap(bitmap)
                    }
                }
                binding.action.isVisible = true
                binding.action.isSelected = data.isCheck
                // Listeners are set again on each bind, so they hold this bind's photo and not the
                // one from an earlier use of the view.
                binding.action.setOnClickListener {
                    selectAction(data)
                }
            }
            itemView.setOnClickListener {
                action(data)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both lambdas read the adapter's current maxCount, selectedPhotos and photos at tap time,
        // not at creation.
        return ViewHolder(
            ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            action = {
                val activity = parent.getActivity() as? FragmentActivity
                if (it == null) {
                    activity?.openCamera()
                } else {
                    activity?.let { activity ->
                        val galleryFragment =
                            activity.showDialogFragment(PhotoGalleryDialogFragment::class.java)
                        // If the dialog could not be shown and null is returned, nothing is
                        // configured.
                        if (galleryFragment != null) {
                            galleryFragment.maxCount = maxCount
                            galleryFragment.needUpload = originalPhoto
                            galleryFragment.onSelectedCallback = callback
                            galleryFragment.currentPhoto = it
                            // Selected photos from other buckets are placed before the current
                            // list. With selected [A, X] and photos [A, B, C], the gallery gets
                            // [X, A, B, C]. If photos is null, no list is given.
                            photos?.let { photoList ->
                                val diffList = ArrayList<PhotoInfo>()
                                val fullList = ArrayList<PhotoInfo>()
                                selectedPhotos.forEach { photoInfo ->
                                    if (!photoList.contains(photoInfo)) {
                                        diffList.add(photoInfo)
                                    }
                                }
                                fullList.addAll(diffList)
                                fullList.addAll(photoList)
                                galleryFragment.photoList = fullList
                            }
                        }
                    }
                }
            },
            selectAction = {
                togglePhotoSelection(
                    it,
                    selectedPhotos.size,
                    maxCount
                )
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside the item range are ignored.
        if (position < 0 || position >= itemCount) return
        val dataPosition = toDataPosition(position)
        if (dataPosition < 0) {
            holder.bindData(null) // 相机选项
        } else {
            holder.bindData(photos?.get(dataPosition))
        }
    }
}
