/*
 * Builds p tags from optional alignment, font size and editability, adding each attribute only
 * when its value is present and nonempty.
 */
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
        val alignValue = align?.value ?: ""
        val sizeClass = size?.clazz ?: ""
        // The style is written when align exists, and the class when size exists.
        val style = if (alignValue.isNotEmpty()) {
            " style=\"$alignValue\""
        } else ""
        val clazz = if (sizeClass.isNotEmpty()) " class=\"$sizeClass\"" else ""
        // contenteditable has three states: null leaves the attribute out, while true or false
        // writes it explicitly.
        val editableAttribute = when(contentEditable) {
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
        // Attributes come in the order class, style, contenteditable, e.g. <p class="X" style="Y"
        // contenteditable="false"> when all three are set.
        return "<p$clazz$style$editableAttribute>"
    }
}
