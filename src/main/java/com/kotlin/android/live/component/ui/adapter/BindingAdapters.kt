/*
 * Data-binding adapters that style a camera-stand item from two flags, whether it is selected and
 * whether the screen is portrait. When selected, the item gets a stroked background and a play
 * icon to the left of its title. Its width, height and left margin come from one of two dimension
 * sets, chosen by orientation. Each adapter sets the view directly from its bound values, and
 * layouts reach it through the attribute names in its annotation.
 */
@file:JvmName("BindingAdapters")

package com.kotlin.android.live.component.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import com.kotlin.android.live.component.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getDrawable

/**
 * No requireAll is given, so the default applies and both attributes must be bound. A selected
 * view gets a stroked background whose third argument is 4 in portrait and 6 otherwise.
 */
@BindingAdapter("camerastandbg","portrait")
fun setCameraStandBackground(view: View, selected: Boolean,portrait:Boolean) {
   if (selected) {
       ViewBackgroundBuilder.setStrokedBackground(
            view,
            R.color.color_3300000000,
            if (portrait) 4 else 6,
            R.color.color_feb12a,
            1
        )
    } else {
        // Setting the background to null removes any stroke left from an earlier selected state of
        // a reused view.
        view.background = null
    }
}

/**
 * When selected, the play icon is set as the left compound drawable. When not selected, the left
 * icon is removed.
 */
@BindingAdapter(value = ["cameraStandTitle", "portrait"], requireAll = true)
fun setCameraStandTitle(view: TextView, selected: Boolean, portrait: Boolean) {
    if (selected) {
        getDrawable(R.drawable.ic_live_play)?.apply {
            // setCompoundDrawables draws nothing without bounds, so they are set here. The size is
            // 8x8 dp in portrait or 10x11 dp in landscape, converted with the system display
            // metrics: at density 2.0, landscape gives 20x22 px. If getDrawable returns null, that
            // null is passed on and the icon is cleared.
            setBounds(
                0, 0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (portrait) 8f else 10f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (portrait) 8f else 11f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        }
            .also { view.setCompoundDrawables(it, null, null, null) }
    } else {
        view.setCompoundDrawables(null, null, null, null)
    }
}

/**
 * updateLayoutParams casts the view's layout params to MarginLayoutParams, so the view must
 * already have margin-capable params when this runs.
 */
@BindingAdapter("item_width_height_margin_left")
fun setItemSizeAndMargin(view:View,portrait:Boolean){
    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        width = view.resources.getDimensionPixelOffset(if (portrait) R.dimen.offset_132px else R.dimen.offset_206px)
        height = view.resources.getDimensionPixelOffset(if (portrait) R.dimen.offset_78px else R.dimen.offset_122px)
        leftMargin = view.resources.getDimensionPixelOffset(if (portrait) R.dimen.offset_20px else R.dimen.offset_30px)
    }
}
