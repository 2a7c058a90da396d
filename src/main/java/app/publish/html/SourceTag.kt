/*
 * Builds media source tags from a URL and MIME type, both inserted verbatim.
 */
package app.publish.html

object SourceTag {

    val closeTag: CharSequence
        get() = "</source>"

    fun openTag(
        url: CharSequence,
        type: CharSequence
    ): CharSequence {
        return "<source src=\"$url\" type=\"$type\">"
    }
}
