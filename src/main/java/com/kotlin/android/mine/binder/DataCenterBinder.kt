/*
 * Renders one data-amount tile in the creator center list. onBind applies the rootMargin rectangle
 * to the item's root layout params and paints rootLayout with the item's own background and frame
 * colours. The default margins are 4dp at start and end and 0dp at top and bottom. They are
 * converted with the system display metrics when the binder is constructed.
 */
package com.kotlin.android.mine.binder

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.DataCenterViewBean
import com.kotlin.android.mine.databinding.MineItemCreatDataCenterBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 创作者中心数据Binder
 */
class DataCenterBinder(
    val data: DataCenterViewBean.DataAmount,
    val rootMargin: Rect = Rect(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).toInt(),
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).toInt()
    )
) : MultiTypeBinder<MineItemCreatDataCenterBinding>() {

    override fun onBind(binding: MineItemCreatDataCenterBinding, position: Int) {
        super.onBind(binding, position)
        binding.dataAmountBinder = this

        // Top and bottom map to vertical margins, left maps to start and right maps to end. Under
        // a right-to-left layout the left value therefore lands on the right side.
        with(binding.root) {
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = rootMargin.top
            }
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                bottomMargin = rootMargin.bottom
            }
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                MarginLayoutParamsCompat.setMarginStart(this, rootMargin.left)
            }
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                MarginLayoutParamsCompat.setMarginEnd(this, rootMargin.right)
            }
        }

        with(binding.rootLayout) {
            // bgColor and frameColor are passed as colour resource ids. The stroke is 1dp and the
            // corners are 8dp, for example 3 px and 24 px at density 3.
            setGradientBackgroundWithDefaults(
                startColorResId = data.bgColor,
                strokeColorResId = data.frameColor,
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                ).toInt(),
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
                )
            )
        }
    }

    /**
     * Only data is compared, so a change in rootMargin alone does not count as a content change.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is DataCenterBinder && other.data == data
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_item_creat_data_center
    }
}
