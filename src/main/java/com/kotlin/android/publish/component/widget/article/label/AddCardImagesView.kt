/*
 * Shows a photo set as an editor card: up to three thumbnails, plus a count badge over the first.
 * The photo list is filled either by assigning content, which turns each of its images into a
 * PhotoInfo, or by setPhotos. Both clear the list, refill it and then call display to refresh the
 * views. images turns the list back into Image entities. Tapping the first thumbnail runs action
 * only while optionEnable is true; otherwise a short toast is shown.
 */
package com.kotlin.android.publish.component.widget.article.label

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.Image
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.applyShape
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.R as MtimeKtxR
import com.kotlin.android.publish.component.databinding.ViewEdtiorAddCardImagesBinding
import com.kotlin.android.publish.component.R as PublishComponentR

class AddCardImagesView : LinearLayout {

    private var mBinding: ViewEdtiorAddCardImagesBinding? = null

    /**
     * Shared backing list read by display and images. Changing it directly does not refresh the
     * views until content or setPhotos is assigned again.
     */
    val photos: ArrayList<PhotoInfo> by lazy {
        ArrayList()
    }

    var action: (() -> Unit)? = null

    var optionEnable: Boolean = true

    /**
     * Assigning null only stores the null and keeps the previous photos and thumbnails on screen;
     * only a non-null value replaces them.
     */
    var content: CommunityContent? = null
        set(value) {
            field = value
            value?.let {
                photos.clear()
                value.images?.forEach {
                    // An image with no format falls back to "jpg". Its imageId and imageUrl are
                    // copied as they are.
                    val info = PhotoInfo(
                        fileID = it.imageId,
                        imageFormat = it.imageFormat ?: "jpg",
                        url = it.imageUrl
                    )
                    photos.add(info)
                }
                display()
            }
        }

    /**
     * Rebuilt from photos on every read, with isSelected always false. A PhotoInfo's uri is not
     * carried over, only fileID, url and imageFormat.
     */
    val images: List<Image>
        get() {
            return photos.map {
                Image(imageId = it.fileID, imageUrl = it.url, imageFormat = it.imageFormat, isSelected = false)
            }
        }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        initView()
    }

    private fun initView() {
        setOrientation(VERTICAL)
        // These params can be replaced by the ones the parent supplies when this view is added to
        // a layout.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflated without a parent and then attached by hand as the single child of this
        // LinearLayout.
        mBinding = ViewEdtiorAddCardImagesBinding.inflate(LayoutInflater.from(context))
        addView(mBinding?.root)
        mBinding?.run {
            tipsView.applyShape(
                solidColor = PublishComponentR.color.color_80000000,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                direction = 9
            )
            tipsView.visibility = View.GONE

            imageView.applyShape(
                strokeColor = PublishComponentR.color.color_e1e3ea,
                strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                dashWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                dashGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics)
            )
            // The first thumbnail doubles as the tap target, even when it already shows a photo.
            imageView.setOnClickListener {
                if (checkOptionEnable()) {
                    action?.invoke()
                }
            }

            // Until photos arrive, only the dashed first frame is visible, as an empty
            // placeholder.
            imageView2.visibility = View.GONE
            imageView3.visibility = View.GONE
        }
    }

    /**
     * With 2 photos, the badge shows the count 2, the first two thumbnails load and imageView3 is
     * hidden. With 0, the badge hides and the first image is cleared but stays visible as the tap
     * target.
     */
    private fun display() {
        mBinding?.run {
            val count = photos.size
            if (count > 0) {
                tipsView.visibility = View.VISIBLE
                tipsView.text = "共${count}张"
            } else {
                tipsView.visibility = View.GONE
                imageView.setImageDrawable(null)
            }

            if (count > 0) {
                imageView.visibility = View.VISIBLE
                photos[0].apply {
                    // A local uri is preferred, and url is used only when uri is null.
                    imageView.loadImage(uri ?: url)
                }
            }
            if (count > 1) {
                imageView2.visibility = View.VISIBLE
                photos[1].apply {
                    imageView2.loadImage(uri ?: url)
                }
            } else {
                imageView2.visibility = View.GONE
            }
            if (count > 2) {
                imageView3.visibility = View.VISIBLE
                photos[2].apply {
                    imageView3.loadImage(uri ?: url)
                }
            } else {
                imageView3.visibility = View.GONE
            }
        }
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach this view.
     */
    fun setPhotos(photos: List<PhotoInfo>) {
        this.photos.clear()
        this.photos.addAll(photos)
        display()
    }

    /**
     * Returns optionEnable unchanged. When it is false, it also shows a short toast as a side
     * effect, using the application context.
     */
    private fun checkOptionEnable(): Boolean {
        if (!optionEnable) {
            context?.let {
                if ("不可编辑".isNotEmpty()) {
                    Toast(it.applicationContext).apply {
                        view = (LayoutInflater.from(it.applicationContext).inflate(MtimeKtxR.layout.view_toast, null) as TextView).apply {
                            ViewBackgroundBuilder.setRoundBackground(this, MtimeKtxR.color.color_000000, 6)
                            text = "不可编辑"
                        }
                        duration = Toast.LENGTH_SHORT
                        show()
                    }
                }
            }
        }
        return optionEnable
    }
}
