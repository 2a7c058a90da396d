/*
 * Shows a row of trailer thumbnails in which one position at a time is marked selected with a mask
 * and a gradient "playing" label. The selectedPosition field is the shared state:
 * setSelectedPosition updates it and rebinds the old and new rows, and onBinding compares each row
 * against it. Each bind loads the cover or a placeholder, fills the texts and reports taps to the
 * onClick callback.
 */
package com.kotlin.android.home.ui.superlivev2

import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.kotlin.android.home.databinding.ItemSuperLiveTrailerThumbBinding
import com.kotlin.android.home.ui.recommend.bean.TrailerItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.coil.ext.showPlaceholder
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter

class SuperLiveTrailerThumbAdapter(
    items: List<TrailerItem>,
    private val onClick: (position: Int) -> Unit
) : BindingAdapter<TrailerItem, ItemSuperLiveTrailerThumbBinding>(items) {

    /**
     * Starts at 0, so the first item shows as selected before any call; the value is not checked
     * against the item count.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val oldPosition = selectedPosition
        selectedPosition = position
        // Both rows are rebound: the old one so its mask and label hide, the new one so they show.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onBinding(binding: ItemSuperLiveTrailerThumbBinding?, item: TrailerItem, position: Int) {
        if (binding == null) return
        // The trailer's cover; when it is blank, the placeholder is shown.
        val cover = item.bigPic
        // The tag records which cover this view should show, so the load callbacks can ignore
        // stale results.
        binding.superLiveTrailerThumbImage.tag = cover
        binding.superLiveTrailerThumbImage.scaleType = ImageView.ScaleType.CENTER_CROP
        if (cover.isBlank()) {
            binding.superLiveTrailerThumbImage.setImageDrawable(null)
            binding.superLiveTrailerThumbFallback.showPlaceholder()
        } else {
            binding.superLiveTrailerThumbFallback.visibility = View.GONE
            // The request size is 48 by 64 dp in pixels, using the system display density; at
            // density 3 that is 144 by 192.
            binding.superLiveTrailerThumbImage.loadImage(
                source = cover,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 64f, Resources.getSystem().displayMetrics
                ).toInt(),
                defaultImgRes = android.R.color.transparent,
                errorImgRes = android.R.color.transparent,
                // The tag check skips results meant for an image this recycled view no longer shows
                onError = {
                    if (binding.superLiveTrailerThumbImage.tag == cover) binding.superLiveTrailerThumbFallback.showPlaceholder()
                },
                onSuccess = {
                    if (binding.superLiveTrailerThumbImage.tag == cover) binding.superLiveTrailerThumbFallback.visibility = View.GONE
                }
            )
        }
        binding.superLiveTrailerThumbTitle.text = item.title
        binding.superLiveTrailerThumbSubTitle.text = item.releaseDate
        // Posting defers the shader until after layout, when the label's width is known.
        binding.superLiveTrailerThumbPlaying.post { applyPlayingGradient(binding) }
        binding.superLiveTrailerThumbMask.setVisible(position == selectedPosition)
        binding.superLiveTrailerThumbPlaying.setVisible(position == selectedPosition)
        // Reports the position this row had when it was last bound.
        binding.root.click {
            onClick.invoke(position)
        }
    }

    private fun applyPlayingGradient(binding: ItemSuperLiveTrailerThumbBinding) {
        // A width of 0 before layout is raised to 1, so the gradient's end point never equals its
        // start.
        val w = binding.superLiveTrailerThumbPlaying.width.toFloat().coerceAtLeast(1f)
        binding.superLiveTrailerThumbPlaying.paint.shader = LinearGradient(
            0f, 0f, w, 0f,
            Color.parseColor("#D5A9FF"),
            Color.parseColor("#8EC5FC"),
            Shader.TileMode.CLAMP
        )
        binding.superLiveTrailerThumbPlaying.invalidate()
    }
}
