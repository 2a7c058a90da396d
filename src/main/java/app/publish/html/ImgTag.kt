/*
 * Builds img tags whose extra data attributes appear only for nonempty ids.
 */
package app.publish.html

object ImgTag {

    val closeTag: CharSequence
        get() = "</img>"

    fun openTag(
        url: CharSequence,
        fileId: CharSequence? = null,
        format: CharSequence? = null,
        imgData: CharSequence? = null
    ): CharSequence {
        // format is written only alongside a fileId, and is written empty when null:
        // openTag("a.png", "7") yields <img src="a.png" data-mt-fileId="7" data-mt-format="">.
        val fileAttributes = if (fileId != null && fileId.isNotEmpty()) {
            val fileIdAttribute = " data-mt-fileId=\"$fileId\""
            val formatAttribute = " data-mt-format=\"${format ?: ""}\""
            fileIdAttribute + formatAttribute
        } else ""
        val imgId = if (imgData != null && imgData.isNotEmpty()) {
            " data-mtime-img=\"$imgData\""
        } else ""
        return "<img src=\"$url\"$fileAttributes$imgId>"
    }
}
