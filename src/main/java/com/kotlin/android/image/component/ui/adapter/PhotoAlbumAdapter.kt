/*
 * Backs a photo-picker grid in which adapter position 0 is a camera tile and every later position
 * shows photos[position - 1]. Photo taps flip each PhotoInfo's isCheck flag and keep checkedPhotos
 * in step with it, refusing new picks once maxSelectCount is reached. Every selection change
 * reports the new count through selectionListener. Photos listed in pendingSelection are matched
 * by id and marked only when setPhotos runs, so pendingSelection must be assigned before that
 * call. ViewHolder stores the bound PhotoInfo in the icon's tag, and onPhotoClick reads it back
 * from there.
 */
package com.kotlin.android.image.component.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.component.R
import com.kotlin.android.image.component.camera.openCamera
import com.kotlin.android.image.component.photo.loadPhoto
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString

class PhotoAlbumAdapter(private val activity: FragmentActivity?) :
    RecyclerView.Adapter<PhotoAlbumAdapter.ViewHolder>() {

    private val columnCount = 4

    private val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()

    private val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

    /**
     * Square cell size, taken from the full screen width rather than the parent's width. For
     * example, at 1080 px wide and density 3, the padding is 45 and the spacing is 30, so (1080 -
     * 90 - 90) / 4 = 225 px.
     */
    private val itemWidth = (Resources.getSystem().displayMetrics.widthPixels - horizontalPadding * 2 - spacing * (columnCount - 1)) / columnCount

    private val itemHeight = itemWidth

    private val iconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics).toInt()

    private val photos = ArrayList<PhotoInfo>()

    private var maxSelectCount: Long = 10

    var pendingSelection = ArrayList<PhotoInfo>()

    val checkedPhotos = ArrayList<PhotoInfo>()

    var selectionListener: ((Int) -> Unit)? = null

    private val defaultDrawable = CoreApp.instance.createGradientDrawable(
        startColor = getColor(R.color.color_f2f3f6),
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics)
    )

    fun setMaxSelectCount(maxSelectCount: Long = 10) {
        this.maxSelectCount = maxSelectCount
    }

    fun setPhotos(data: ArrayList<PhotoInfo>) {
        photos.clear()
        photos.addAll(data)
        notifyDataSetChanged()
        // Syncing runs after the refresh, so the notifyItemChanged calls it makes refer to
        // positions in the new list.
        syncSelectedPhotos()
    }

    /**
     * Photos added here are not matched against pendingSelection.
     */
    fun addPhotos(data: ArrayList<PhotoInfo>) {
        photos.addAll(data)
        notifyDataSetChanged()
    }

    fun insertPhoto(photoInfo: PhotoInfo) {
        photos.add(0, photoInfo)
        // The new photo is marked checked without a check against maxSelectCount.
        selectPhoto(photoInfo)
        // Once the inserted photo brings the list to columnCount items, the whole grid is
        // refreshed; otherwise only adapter position 1 is announced as inserted.
        if (photos.size == columnCount) {
            notifyDataSetChanged()
        } else {
            notifyItemInserted(offsetPosition(0))
        }
    }

    // One extra item for the camera entry.
    override fun getItemCount(): Int {
        return photos.size + 1
    }

    // Position 0 is the camera entry (type 1), all others are photos (type 0).
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val p = position - offsetPosition(0)
        // For the camera tile at position 0, p is -1, which falls outside 0 until photos.size, so
        // that tile is never bound.
        if (p in 0 until (itemCount - offsetPosition(0))) {
            val photo = photos[p]
            holder.bind(photo, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = if (viewType == 1) {
            ImageView(parent.context)
                    .apply {
                        layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
                        setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                        background = defaultDrawable
                        setImageResource(R.drawable.ic_camera)
                        // The tap does nothing when the adapter was built with a null activity.
                        setOnClickListener { activity?.openCamera() }
                    }
        } else {
            View.inflate(parent.context, R.layout.item_photo_album, null)
                    .apply {
                        layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
                        // The click listener is attached once per created view; the photo it acts
                        // on comes from the tag that bind sets.
                        findViewById<ImageView>(R.id.icon)?.let { it ->
                            it.setOnClickListener(this@PhotoAlbumAdapter::onPhotoClick)
                        }
                    }
        }
        return ViewHolder(view, defaultDrawable)
    }

    private fun syncSelectedPhotos() {
        Logger.e("sync outSelectedPhotos = $pendingSelection")
        pendingSelection.forEach { photo ->
            photos.forEachIndexed { index, element ->
                if (photo.id == element.id) {
                    element.isCheck = true
                    // Copies the pending photo's local dimensions, size and format onto the
                    // matching list element.
                    element.update(photo, photo.localWidth, photo.localHeight, photo.localSize, photo.imageFormat)
                    val checkedIndex = checkedPhotos.indexOfFirst { it.id == element.id }
                    // Replaces an existing entry with the same id instead of appending, so a
                    // repeated sync does not add the same id twice.
                    if (checkedIndex >= 0) checkedPhotos[checkedIndex] = element else checkedPhotos.add(element)
                    notifyItemChanged(offsetPosition(index))
                }
            }
        }
        notifySelectionChanged()
    }

    private fun onPhotoClick(view: View) {
        // A view that has not been bound has no PhotoInfo tag, so the tap is ignored.
        val photo = view.tag as? PhotoInfo ?: return
        val position = offsetPosition(photos.indexOf(photo))
        if (photo.isCheck) {
            unselectPhoto(photo)
            notifyItemChanged(position)
        } else {
            // With the default limit of 10, a tap is accepted while 9 photos are checked, and the
            // 11th is refused.
            if (checkedPhotos.size < maxSelectCount) {
                selectPhoto(photo)
                notifyItemChanged(position)
            } else {
                val message = String.format(
                        getString(R.string.select_photo_limit), maxSelectCount
                )
                val context: Context? = CoreApp.instance
                // The limit message is shown as a short toast with a custom dark text view, built
                // on the application context.
                if (message.isNotEmpty() && context != null) {
                    val toast = Toast(context.applicationContext)
                    val textView = LayoutInflater.from(context.applicationContext)
                            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                    ViewBackgroundBuilder.setShapeBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                    textView.text = message
                    toast.view = textView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
        }
    }

    private fun selectPhoto(photo: PhotoInfo) {
        photo.isCheck = true

        // The photo is appended without any duplicate or limit check; callers apply those rules.
        checkedPhotos.add(photo)
        notifySelectionChanged()
    }

    private fun unselectPhoto(photo: PhotoInfo) {
        photo.isCheck = false
        // Removal goes by equals and drops only the first matching entry.
        checkedPhotos.remove(photo)
        notifySelectionChanged()
    }

    // Maps a photo index to its adapter position, skipping the camera entry.
    private fun offsetPosition(value: Int) = 1 + value

    private fun notifySelectionChanged() {
        selectionListener?.invoke(checkedPhotos.size)
    }

    class ViewHolder(
            view: View,
            private val defaultDrawable: Drawable
    ) : RecyclerView.ViewHolder(view) {

        fun bind(data: PhotoInfo, position: Int) {
            itemView.findViewById<ImageView>(R.id.icon)?.let { view ->
                if (data != view.tag) {
                    view.clearAnimation()
                    view.setImageDrawable(defaultDrawable)
                }
                view.tag = data
                view.loadPhoto(data = data, thumbnail = true)
            }
            itemView.findViewById<ImageView>(R.id.action)?.let { view ->
                view.visibility = if (data.isCheck) View.VISIBLE else View.GONE
            }
        }
    }
}
