/*
 * Lets layouts set a TextView's typeface style from a string through a data binding attribute.
 */
package text.binding

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("textStyle")
fun TextView.setTextStyle(style: String) {
    // Matching is exact and case-sensitive, so "italic|bold" or "Bold" falls through to NORMAL.
    when (style) {
        "bold" -> setTypeface(null, Typeface.BOLD)
        "italic" -> setTypeface(null, Typeface.ITALIC)
        "bold|italic" -> setTypeface(null, Typeface.BOLD_ITALIC)
        else -> setTypeface(null, Typeface.NORMAL)
    }
}
