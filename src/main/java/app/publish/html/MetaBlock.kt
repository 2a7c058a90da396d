package app.publish.html

/**
 * The video tag around a source; its attributes are the ones VideoTagHandler reads back.
 */
object MetaBlock {

    fun closeTag(): CharSequence = "</video>"

    fun openTag(
        src: CharSequence,
        poster: CharSequence,
        width: Int,
        height: Int,
        videoId: CharSequence,
        videoType: CharSequence,
        controls: CharSequence
    ): CharSequence {
        return "<video src=\"$src\" poster=\"$poster\" controls=\"$controls\" width=\"$width\" height=\"$height\"" +
                " data-video-id=\"$videoId\" data-video-type=\"$videoType\">"
    }
}
