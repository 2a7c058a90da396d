/*
 * Multi-type list binder for one camera-stand item, keyed by its bean and orientation.
 * isContentSame reports a match only for another CameraStandBinder with an equal bean and the same
 * isPortrait value, so an orientation change alone counts as changed content. onBind runs the base
 * binding first, then paints a gradient on backgroundView from color_00000000 to color_80000000.
 */
package com.kotlin.android.live.component.ui.adapter

import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemCameraStandBinding
import com.kotlin.android.live.component.viewbean.CameraStandViewBean
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class CameraStandBinder(
    var bean: CameraStandViewBean,
    var isPortrait: Boolean = true
) : MultiTypeBinder<ItemCameraStandBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_camera_stand

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = if (other is CameraStandBinder) {
        other.bean == bean && other.isPortrait == isPortrait
    } else false

    override fun onBind(binding:ItemCameraStandBinding, position: Int) {
        super.onBind(binding,position)
        //设置渐变色
        ViewBackgroundBuilder.setGradientBackgroundColor(
            binding.backgroundView,
            startColor = getColor(R.color.color_00000000),
            endColor = getColor(R.color.color_80000000),
            radius = 0
        )
    }


}
