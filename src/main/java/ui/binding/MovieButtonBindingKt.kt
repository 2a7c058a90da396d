/*
 * Two binding adapters turn one ticket-state number into a movie button's look.
 * setMovieButtonBackground picks the gradient or outline background, and setMovieButtonText picks
 * the label, text color and compound drawable. Both must be bound to the same state value for the
 * background and label to match. Only states 1 to 4 change anything; any other value leaves the
 * view as it was, which matters when views are reused. Corner radii and stroke width are converted
 * from dp with the system display metrics, not the view's context.
 */
@file:JvmName("MovieButtonBindingKt")

package ui.binding

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.kotlin.android.ktx.ext.core.setCompoundDrawablesWithDefaults
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setTextColorRes
import com.kotlin.android.mtime.ktx.R

@BindingAdapter(value = ["android:movie_btn_bg_state"])
fun setMovieButtonBackground(
    view: View,
    ticketState: Long,
) {
    when (ticketState) {
        // State 2 uses a 30 dp radius, while the other states use 13 dp. On a density-3 screen
        // that is 90 px against 39 px.
        2L -> {
            view.setGradientBackgroundWithDefaults(
                startColorResId = R.color.color_20a0da,
                endColorResId = R.color.color_1bafe0,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30F,
                    Resources.getSystem().displayMetrics
                ),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        1L -> {
            view.setGradientBackgroundWithDefaults(
                startColorResId = R.color.color_afd956,
                endColorResId = R.color.color_c0dc4d,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    13F,
                    Resources.getSystem().displayMetrics
                ),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        // State 3 passes only a start color and no orientation, and leaves the rest to the
        // defaults of setGradientBackgroundWithDefaults.
        3L -> {
            view.setGradientBackgroundWithDefaults(
                startColorResId = R.color.color_feb12a,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    13F,
                    Resources.getSystem().displayMetrics
                )
            )
        }
        // State 4 draws a stroke with no fill color. The 1 dp width is truncated by toInt, so at
        // density 2.75 it becomes 2 px.
        4L -> {
            view.setGradientBackgroundWithDefaults(
                strokeColorResId = R.color.color_feb12a,
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1F,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    13F,
                    Resources.getSystem().displayMetrics
                )
            )
        }
        else -> {
        }
    }
}

@BindingAdapter(value = ["android:movie_btn_text_state"])
fun setMovieButtonText(
    view: TextView,
    ticketState: Long,
) {
    when (ticketState) {
        2L -> {
            view.setText(R.string.comm_movie_btn_ticket)
            view.setTextColorRes(R.color.color_ffffff)
            view.setCompoundDrawablesWithDefaults()
        }
        1L -> {
            view.setText(R.string.comm_movie_btn_presell)
            view.setTextColorRes(R.color.color_ffffff)
            view.setCompoundDrawablesWithDefaults()
        }
        3L -> {
            view.setText(R.string.comm_movie_btn_want_see)
            view.setTextColorRes(R.color.color_ffffff)
            view.setCompoundDrawablesWithDefaults()
        }
        // State 4 shares the want-see text with state 3, but uses the stroke color for the text
        // and adds the ic_checkb drawable with lineSpace 3. States 1 to 3 call the same extension
        // with no arguments.
        4L -> {
            view.setText(R.string.comm_movie_btn_want_see)
            view.setTextColorRes(R.color.color_feb12a)
            view.setCompoundDrawablesWithDefaults(
                leftDrawableResId = R.drawable.ic_checkb,
                lineSpace = 3,
            )
        }
    }
}
