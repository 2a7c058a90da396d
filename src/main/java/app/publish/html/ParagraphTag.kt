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
        // The style is written when align exists, and the class when size exists.
        val style = if (s.isNotEmpty()) {
            " style=\"$s\""
        } else ""
        val clazz = if (f.isNotEmpty()) " class=\"$f\"" else ""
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
        return "<p$clazz$style$c>"
    }
}
