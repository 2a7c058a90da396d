package app.publish.html

import com.kotlin.android.publish.component.widget.article.sytle.TextAlign
import com.kotlin.android.publish.component.widget.article.sytle.TextFontSize

object ParagraphTag {

    val closeTag: CharSequence
        get() = "</p>"

    fun openTag(
        align: TextAlign? = null,
        size: TextFontSize? = null,
        contentEditable: Boolean? = null
    ): CharSequence {
        val s = align?.value ?: ""
        val f = size?.clazz ?: ""
        // The style is written when either part exists. trim drops the space left when align or
        // size is missing.
        val style = if (s.isNotEmpty() || f.isNotEmpty()) {
            " style=\"${"$s $f".trim()}\""
        } else ""
        // Null omits the attribute, while false and true write it explicitly.
        val c = when(contentEditable) {
            false -> {
                " contenteditable=\"false\""
            }
            true -> {
                " contenteditable=\"true\""
            }
            else -> {
                ""
            }
        }
        return "<p$style$c>"
    }
}
