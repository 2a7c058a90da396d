/*
 * Data-binding adapters that style TextViews from layout attributes. approvalStatus 10 and 20 show
 * the view with a tinted background, a 1dp stroke and matching text color, each value with its own
 * colors, and 30 hides the view. isAdd swaps a button between its add and already-added text,
 * background and text color, both with a 4dp stroke.
 */
package app.tablet.binding

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.tablet.R

object ApprovalBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["approvalStatus"])
    fun TextView.setApprovalStatus(approvalStatus: Long) {
        Logger.log("approvalStatus  --->$approvalStatus")
        // Values other than 10, 20 and 30 match no branch, so the view keeps whatever visibility
        // and style it already had, which matters when a recycled view is rebound.
        when (approvalStatus) {
            10L -> {
                this.visibility = View.VISIBLE
                // 1dp is converted to pixels with the system display metrics and truncated by
                // toInt; for example, density 2.75 gives 2.75 and then 2 px.
                setGradientBackgroundWithDefaults(R.color.color_fff9ef, strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics).toInt())
                setTextColor(getColor(R.color.color_feb12a))
            }
            20L -> {
                this.visibility = View.VISIBLE
                setGradientBackgroundWithDefaults(R.color.color_fff1f0,
                    strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics).toInt())
                setTextColor(getColor(R.color.color_ff4840))
            }
            30L -> {
                this.visibility = View.GONE
            }
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["isAdd"])
    fun TextView.setIsAdd(isAdd: Boolean) {
        // Both branches set a 4dp stroke width, which is 12 px at density 3, and differ only in
        // background color, text and text color.
        if (!isAdd) {
            setGradientBackgroundWithDefaults(R.color.color_20a0da, strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                Resources.getSystem().displayMetrics).toInt())
            text = getString(R.string.tablet_film_list_add)
            setTextColor(getColor(R.color.color_ffffff))
        } else {
            setGradientBackgroundWithDefaults(R.color.color_f2f2f2, strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                Resources.getSystem().displayMetrics).toInt())
            text = getString(R.string.tablet_film_list_have_add)
            setTextColor(getColor(R.color.color_8a9199))
        }
    }
}
