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
        // The data-mt attributes are written only for a non-empty fileId. A null format then
        // writes an empty data-mt-format value.
        val f = if (fileId != null && fileId.isNotEmpty()) {
            val fId = " data-mt-fileId=\"$fileId\""
            val forma = " data-mt-format=\"${format ?: ""}\""
            fId + forma
        } else ""
        // A null or empty imgData adds no attribute.
        val imgId = if (imgData != null && imgData.isNotEmpty()) {
            " data-mtime-img=\"$imgData\""
        } else ""
        return "<img src=\"$url\"$f$imgId>"
    }
}
