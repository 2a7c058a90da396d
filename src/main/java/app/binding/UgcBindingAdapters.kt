/*
 * Binds movie link buttons, UGC movie cards, a banner, a title bar and family controls in
 * data-binding layouts. Movie status codes 1 to 4 drive the label, icon, text color and
 * background. A second type code chooses between two palettes for card variants. Private color
 * lookups feed getShapeDrawable, and combineStateDrawables joins the normal and pressed shapes
 * into one StateListDrawable. Unknown status or type values fall through to each when's default
 * branch.
 */
package app.binding

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import app.statelist.combineStateDrawables
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.setCompoundDrawablesWithDefaults
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.ugc.detail.component.ui.widget.UgcBannerView
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView

object UgcBindingAdapters {

    /**
     * These status codes are compared against the bound Long; values outside 1 to 4 reach the else
     * branch of every lookup below.
     */
    const val STATUS_PRESELL = 1L

    const val STATUS_BUY = 2L

    const val STATUS_ATTENDING = 3L

    const val STATUS_WANNA = 4L

    @JvmStatic
    @BindingAdapter("movieBtnDrawable", "moviehasWanna", requireAll = true)
    fun TextView.setMovieButtonState(type: Int, status: Long) {
        // Type 1 tints the icon with color_20a0da and uses that color for text, except
        // STATUS_PRESELL, which gets color_ffffff text. Every other type uses color_ffffff for
        // both icon and text.
        if (type == 1) {
            if (status != STATUS_WANNA) {
                setCompoundDrawablesWithDefaults()
            } else {
                val drawable = getDrawable(R.drawable.ic_checkb)?.apply {
                    setTint(getColor(R.color.color_20a0da))
                }?.also {
                    // Bounds must be set by hand because setCompoundDrawables does not size the
                    // drawable itself.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                }
                setCompoundDrawables(drawable, null, null, null)
            }
            setTextColor(
                getColor(
                    if (status != STATUS_PRESELL) R.color.color_20a0da
                    else R.color.color_ffffff
                )
            )
        } else {
            if (status != STATUS_WANNA) {
                setCompoundDrawablesWithDefaults()
            } else {
                val drawable = getDrawable(R.drawable.ic_checkb)?.apply {
                    setTint(getColor(R.color.color_ffffff))
                }?.also {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                }
                setCompoundDrawables(drawable, null, null, null)
            }
            setTextColor(getColor(R.color.color_ffffff))
        }
    }

    @JvmStatic
    @BindingAdapter("movieBtnText")
    fun TextView.setMovieButtonText(value: Long) {
        // STATUS_ATTENDING and STATUS_WANNA share one label; an unknown status blanks the text
        // rather than keeping the old one.
        text = when (value) {
            STATUS_BUY -> getString(R.string.ugc_movie_buy_ticket)
            STATUS_PRESELL -> getString(R.string.ugc_movie_presell)
            STATUS_ATTENDING, STATUS_WANNA -> getString(R.string.ugc_movie_wanna)
            else -> ""
        }
    }

    /**
     * The normal fill comes from getMovieButtonColorRes and the pressed fill from
     * getMovieButtonStrokeColorRes. Only STATUS_WANNA gets a visible color_feb12a outline; the
     * other statuses draw a transparent stroke of the same width.
     */
    private fun createMovieButtonBackground(status: Long): StateListDrawable {
        val colorRes = getMovieButtonColorRes(status)
        val strokeColorRes = getMovieButtonStrokeColorRes(status)

        // toInt truncates the stroke width: 1dp is 3px at density 3.0 but only 1px at density 1.5.
        val normal = getShapeDrawable(
            getColor(colorRes),
            strokeColor = if (status == STATUS_WANNA) getColor(R.color.color_feb12a) else Color.TRANSPARENT,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )

        val pressed = getShapeDrawable(
            getColor(strokeColorRes),
            strokeColor = if (status == STATUS_WANNA) getColor(R.color.color_feb12a) else Color.TRANSPARENT,
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )

        return combineStateDrawables(normal, pressed)
    }

    @ColorRes
    private fun getMovieButtonColorRes(status: Long): Int {
        // An unknown status falls back to the same color as STATUS_BUY.
        return when (status) {
            STATUS_BUY -> R.color.color_20a0da
            STATUS_ATTENDING -> R.color.color_feb12a
            STATUS_PRESELL -> R.color.color_afd956
            // The pressed lookup also returns color_ffffff for STATUS_WANNA, so pressing that
            // button changes no fill and only the outline shows.
            STATUS_WANNA -> R.color.color_ffffff
            else -> R.color.color_20a0da
        }
    }

    @ColorRes
    private fun getMovieButtonStrokeColorRes(status: Long): Int {
        // Each pressed fill is the color_99 counterpart of the normal fill, and unknown statuses
        // fall back to the STATUS_BUY entry as they do in getMovieButtonColorRes.
        return when (status) {
            STATUS_BUY -> R.color.color_9920a0da
            STATUS_ATTENDING -> R.color.color_99feb12a
            STATUS_PRESELL -> R.color.color_99afd956
            STATUS_WANNA -> R.color.color_ffffff
            else -> R.color.color_9920a0da
        }
    }

    @JvmStatic
    @BindingAdapter("ugcType", "ugcMovieType", requireAll = true)
    fun View.setUgcMovieBackground(info: Int, status: Long) {
        background = createUgcTypeBackground(info, status)
    }

    /**
     * This pairs normal and pressed shapes like createMovieButtonBackground but draws no stroke,
     * and both colors depend on type as well as status.
     */
    private fun createUgcTypeBackground(type: Int, status: Long): StateListDrawable {
        val mainColorRes = getUgcBackgroundColorRes(status, type)
        val strokeColorRes = getUgcStrokeColorRes(status, type)

        val normal = getShapeDrawable(
            getColor(mainColorRes),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )

        val pressed = getShapeDrawable(
            getColor(strokeColorRes),
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            )
        )

        return combineStateDrawables(normal, pressed)
    }

    @ColorRes
    private fun getUgcBackgroundColorRes(status: Long, type: Int): Int {
        // STATUS_BUY gives color_ffffff with type 1 and color_20a0da with type 2, while
        // STATUS_PRESELL and STATUS_WANNA ignore type. Status is the first parameter here,
        // although createUgcTypeBackground takes type first.
        return when {
            status == STATUS_BUY || status == STATUS_ATTENDING ->
                if (type == 1) R.color.color_ffffff else R.color.color_20a0da
            status == STATUS_PRESELL -> R.color.color_afd956
            status == STATUS_WANNA -> R.color.color_ffffff
            else -> if (type == 1) R.color.color_ffffff else R.color.color_20a0da
        }
    }

    @ColorRes
    private fun getUgcStrokeColorRes(status: Long, type: Int): Int {
        // Type 1 takes the color_4d entries and other types take the color_99 ones. So STATUS_BUY
        // with type 1 pairs a color_ffffff normal fill with a color_4d20a0da pressed fill.
        return when {
            status == STATUS_BUY || status == STATUS_ATTENDING ->
                if (type == 1) R.color.color_4d20a0da else R.color.color_9920a0da
            status == STATUS_PRESELL ->
                if (type == 1) R.color.color_4dafd956 else R.color.color_99afd956
            status == STATUS_WANNA -> R.color.color_ffffff
            else -> if (type == 1) R.color.color_4d20a0da else R.color.color_9920a0da
        }
    }

    @JvmStatic
    @BindingAdapter("movieBackground")
    fun View.setMovieBackground(type: Int) {
        // Types 2 and 3 share color_ffffff, while type 1 and any unknown type use color_20a0da.
        // The two text-color adapters below use the same grouping, so the card and its text change
        // together.
        val res = when (type) {
            1 -> R.color.color_20a0da
            2, 3 -> R.color.color_ffffff
            else -> R.color.color_20a0da
        }
        // The radius 4 is passed as it is; ViewBackgroundBuilder decides its unit.
        ViewBackgroundBuilder.setRoundedBackgroundRes(this, res, 4)
    }

    @JvmStatic
    @BindingAdapter("ugcMovieScoreTextColor")
    fun TextView.setUgcMovieScoreTextColor(type: Int) {
        // This mirrors setMovieBackground: type 1 and unknown types get color_ffffff text on a
        // color_20a0da card, and types 2 and 3 get color_20a0da text on a color_ffffff card.
        val res = when (type) {
            1 -> R.color.color_ffffff
            2, 3 -> R.color.color_20a0da
            else -> R.color.color_ffffff
        }
        setTextColor(getColor(res))
    }

    @JvmStatic
    @BindingAdapter("ugcMovieInfoTextColor")
    fun TextView.setUgcMovieInfoTextColor(type: Int) {
        // This follows the score text color, except that types 2 and 3 use color_8798af.
        val res = when (type) {
            1 -> R.color.color_ffffff
            2, 3 -> R.color.color_8798af
            else -> R.color.color_ffffff
        }
        setTextColor(getColor(res))
    }

    @JvmStatic
    @BindingAdapter("ugcBannerData", "ugcTitle", requireAll = true)
    fun UgcBannerView.setUgcBannerData(value: List<UgcImageViewBean>, title: String) {
        // The view's setData takes the title first, the reverse of the bound attribute order.
        this.setData(title, value)
    }

    @JvmStatic
    @BindingAdapter("ugcTitleBarData")
    fun UgcTitleView.setUgcTitleBarData(value: UgcTitleBarBean?) {
        // A null bean leaves the title bar showing its previous data.
        value?.let { setData(value) }
    }

    @JvmStatic
    @BindingAdapter("familyCount")
    fun TextView.setFamilyCountSpan(s: String?) {
        // Only the part before the first 个成员 is italicised; a null string keeps the current text.
        if (s == null) return
        if (s.contains("个成员")) {
            SpannableString(s).apply {
                val index = s.indexOf("个成员")
                setSpan(StyleSpan(Typeface.ITALIC), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text = this
            }
        } else text = s
    }

    @JvmStatic
    @BindingAdapter("familyJoinDrawable")
    fun TextView.setFamilyJoinIcon(value: Long) {
        // Value 1 shows ic_checka tinted with color_20a0da, and any other value empties every
        // compound drawable slot.
        if (value == 1L) {
            val drawable = getDrawable(R.drawable.ic_checka)?.apply {
                setTint(getColor(R.color.color_20a0da))
            }?.also {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            setCompoundDrawables(drawable, null, null, null)
        } else setCompoundDrawables(null, null, null, null)
    }

    @JvmStatic
    @BindingAdapter("familyJoinBackground")
    fun View.setFamilyJoinBackground(value: Long) {
        // Values 0 and 3 get a pressable filled 25dp background, and 1 and 2 get a color_20a0da
        // outline. Any other value keeps the background the view already has.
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

    @JvmStatic
    @BindingAdapter("link_movie_status")
    fun View.setMovieStatusBackground(status: Long) {
        // This reuses createMovieButtonBackground, so an unknown status draws the STATUS_BUY
        // colors.
        background = createMovieButtonBackground(status)
    }

    @JvmStatic
    @BindingAdapter("link_movie_drawable")
    fun TextView.setLinkMovieDrawable(status: Long) {
        // Colors match the background: STATUS_WANNA sits on a color_ffffff fill with a
        // color_feb12a outline, so its icon and text take color_feb12a. Every other status gets
        // color_ffffff text on its colored fill.
        if (status != STATUS_WANNA) {
            setCompoundDrawablesWithDefaults()
        } else {
            val drawable = getDrawable(R.drawable.ic_checkb)?.apply {
                setTint(getColor(R.color.color_feb12a))
            }?.also {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            setCompoundDrawables(drawable, null, null, null)
        }
        setTextColor(
            getColor(
                if (status != STATUS_WANNA) R.color.color_ffffff
                else R.color.color_feb12a
            )
        )
    }
}
