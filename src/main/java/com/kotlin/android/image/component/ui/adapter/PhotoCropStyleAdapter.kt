/*
 * Shows a fixed strip of crop-ratio choices, each drawn as a 60 dp square text cell with an icon
 * above its label. items pairs a drawable resource with a label. onCreateViewHolder builds each
 * cell in code. The holder's init applies the shared text style once per cell, and bind sets the
 * icon and label for each position.
 */
package com.kotlin.android.image.component.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.image.component.R
import com.kotlin.android.image.component.photo.PhotoCropItem
import com.kotlin.android.ktx.ext.core.resolveDrawable as drawableOf
import com.kotlin.android.mtime.ktx.getColor

/**
 * Description: 图片裁剪类型适配器
 */
internal class PhotoCropStyleAdapter : RecyclerView.Adapter<PhotoCropStyleAdapter.ViewHolder>() {

    /**
     * The first label is an escaped string, and the rest are width:height ratio labels. Assigning
     * a new list does not notify the RecyclerView, so the caller has to trigger a refresh.
     */
    var items = arrayListOf(
        PhotoCropItem(R.drawable.ic_title_bar_36_add, "\u81ea\u7531"),
        PhotoCropItem(R.drawable.ic_title_bar_36_back, "1:1"),
        PhotoCropItem(R.drawable.ic_title_bar_36_scan, "3:2"),
        PhotoCropItem(R.drawable.ic_title_bar_36_filter, "2:3"),
        PhotoCropItem(R.drawable.ic_title_bar_36_help, "4:3"),
        PhotoCropItem(R.drawable.ic_title_bar_36_message, "3:4"),
        PhotoCropItem(R.drawable.ic_title_bar_36_info, "16:9"),
        PhotoCropItem(R.drawable.ic_title_bar_36_fans, "9:16"),
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position is skipped, so the holder keeps whatever it last showed.
        if (position in 0 until itemCount) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AppCompatTextView(parent.context).apply {
            // Both sides are converted from dp with the system display metrics rather than the
            // parent's; at density 3, 60 dp is 180 px.
            layoutParams = ViewGroup.LayoutParams(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt()
            )
        })
    }

    class ViewHolder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView) {

        init {
            // Runs once per created holder, so the color, size, padding and gravity are not
            // reapplied when a holder is rebound.
            textView.setTextColor(getColor(R.color.color_ffffff))
            textView.textSize = 12f
            textView.compoundDrawablePadding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()
            textView.gravity = Gravity.CENTER
        }

        fun bind(data: PhotoCropItem, position: Int) {
            // setCompoundDrawables uses the bounds the drawable already has (unlike the
            // WithIntrinsicBounds variant), and the icon goes in the top slot, above the text.
            textView.setCompoundDrawables(null, textView.drawableOf(data.icon), null, null)
            textView.text = data.text
        }
    }
}
