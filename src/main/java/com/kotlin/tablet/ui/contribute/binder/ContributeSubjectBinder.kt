/*
 * Binds a subject card whose data all comes from bean. The cover URL is loaded at screen width
 * minus 30dp, 96dp high, with rounded corners. A dark bottom-to-top gradient with the same corner
 * radius is laid over the image. Below it, the start and end dates are shown as a range.
 */
package com.kotlin.tablet.ui.contribute.binder

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.kotlin.android.app.data.entity.filmlist.Activitys
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.setGradientForeground
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeSubjectBinding

open class ContributeSubjectBinder(val bean: Activitys)
    : MultiTypeBinder<ItemContributeSubjectBinding>() {

    /**
     * One pattern formats both ends of the date range.
     */
    private val dateFormat = "yyyy/MM/dd"

    override fun getLayoutRes(): Int = R.layout.item_contribute_subject

    override fun onBind(binding: ItemContributeSubjectBinding, position: Int) {
        // A single dp radius is used for the image corners and the gradient, so the overlay's
        // corners match the image.
        val radius = 10f
        binding.apply {
            // For example, on a 1080px-wide screen at density 3, the image is 1080 - 90 = 990px
            // wide and 288px high, with a 30px corner radius.
            mSubjectCoverIv.loadImage(
                source = this@ContributeSubjectBinder.bean.coverUrl,
                width = Resources.getSystem().displayMetrics.widthPixels
                        - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics).toInt(),
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96f, Resources.getSystem().displayMetrics).toInt(),
                roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, Resources.getSystem().displayMetrics)
            )
            mSubjectCoverIv.setGradientForeground(
                colorStart = R.color.color_80000000,
                colorEnd = R.color.color_00000000,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, Resources.getSystem().displayMetrics),
            )
            // The string resource gets the start date first and the end date second, and a null
            // time is formatted as 0L.
            mSubjectTimeTv.text = getString(R.string.tablet_film_list_time_scope).format(
                TimeExt.formatTime(this@ContributeSubjectBinder.bean.startTime ?: 0L, dateFormat),
                TimeExt.formatTime(this@ContributeSubjectBinder.bean.endTime ?: 0L, dateFormat)
            )
        }
    }

    /**
     * Returns true for any ContributeSubjectBinder, subclasses included, without comparing bean.
     */
    override fun isContentSame(oldItem: MultiTypeBinder<*>): Boolean {
        return oldItem is ContributeSubjectBinder
    }
}
