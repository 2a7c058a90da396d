/*
 * Builds figcaption open and close tags; passing style = true adds an inline width of 100%.
 */
package app.publish.html

object FigcaptionTag {

    fun discard(text: CharSequence) {}

    val closeTag: CharSequence
        get() = "</figcaption>"

    fun openTag(
        style: Boolean = false
    ): CharSequence {
        val sty = if (style) {
            " style=\"width: 100%;\""
        } else ""
        return "<figcaption$sty>"
    }
}
