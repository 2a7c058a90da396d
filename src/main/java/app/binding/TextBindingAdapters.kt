/*
 * Binds display state onto TextViews and Views for counts, follow buttons and family join
 * controls. Each function is a static data-binding adapter keyed by its XML attribute name. It
 * derives colors, text, icons or rounded backgrounds purely from the bound value, converting dp
 * radii to pixels through the system display metrics. The adapters hold no state, so they may run
 * in any order and again on every rebind.
 */
package app.binding

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.statelist.combineStateDrawables
import com.kotlin.android.community.R
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString

object TextBindingAdapters {

    @JvmStatic
    @BindingAdapter("limit")
    fun TextView.setLimitText(value: Long) {
        // Count formatting is entirely up to formatCount; the adapter only assigns its result.
        text = formatCount(value)
    }

    @JvmStatic
    @BindingAdapter("attendBg")
    fun TextView.setAttendState(value: Boolean) {
        // True shows the attended label with color_8798af text, and false shows the attend label
        // with color_ffffff text. Both use a 15dp corner radius, which is 30px at density 2.0.
        if (value) {
            setTextColor(getColor(R.color.color_8798af))
            setGradientBackgroundWithDefaults(
                R.color.color_f2f3f6,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics
                )
            )
            text = getString(R.string.attended)
        } else {
            setTextColor(getColor(R.color.color_ffffff))
            setGradientBackgroundWithDefaults(
                R.color.color_20a0da,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics
                )
            )
            text = getString(R.string.attend)
        }
    }

    @JvmStatic
    @BindingAdapter("familyCount")
    fun TextView.setFamilyCountText(s: String?) {
        // A null value leaves whatever text the view already shows.
        if (s == null) return
        if (s.contains("个成员")) {
            SpannableString(s).apply {
                // For "12个成员" the index is 2, so "12" is italicised. When the marker starts the
                // string, the index is 0 and the span covers nothing.
                val index = s.indexOf("个成员")
                // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the italic range, but
                // not text inserted at its end.
                setSpan(StyleSpan(Typeface.ITALIC), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text = this
            }
        } else text = s
    }

    @JvmStatic
    @BindingAdapter("familyJoinDrawable")
    fun TextView.setFamilyJoinIcon(value: Long) {
        // Only value 1 gets the tinted check icon; any other value clears all four compound
        // drawable slots.
        if (value == 1L) {
            val drawable = getDrawable(R.drawable.ic_checka)?.apply {
                setTint(getColor(R.color.color_20a0da))
            }?.also {
                // setCompoundDrawables uses the drawable's existing bounds, so without this call
                // the icon would have zero size.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            setCompoundDrawables(drawable, null, null, null)
        } else setCompoundDrawables(null, null, null, null)
    }

    @JvmStatic
    @BindingAdapter("familyJoinBackground")
    fun View.setFamilyJoinBackground(value: Long) {
        // Values 0 and 3 get a filled 25dp shape whose fill changes when pressed, and 1 and 2 get
        // an outlined one. Any other value leaves the current background untouched, which a
        // recycled view would keep.
        if (value == 0L || value == 3L) {
            val normal = getShapeDrawable(
                getColor(R.color.color_20a0da),
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics
                )
            )
            val press = getShapeDrawable(
                getColor(R.color.color_9920a0da),
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics
                )
            )
            background = combineStateDrawables(normal, press)
        } else if (value == 1L || value == 2L) {
            ViewBackgroundBuilder.setStrokedBackground(
                this,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics
                ).toInt(),
                strokeColor = R.color.color_20a0da
            )
        }
    }

}
