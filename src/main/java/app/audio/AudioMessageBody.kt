/*
 * Holds metadata for an audio clip and renders it as spannable markup: getBody nests a source tag
 * inside a meta block inside a paragraph, giving the metadata fields to the meta block and source
 * with mimeType to the source tag.
 */
package app.audio

import android.text.SpannableStringBuilder
import app.publish.html.MetaBlock
import app.publish.html.ParagraphTag
import app.publish.html.SourceTag
import app.spannable.SpannableBodyHolder

class AudioMessageBody : SpannableBodyHolder {
    var offset: Int = 0
    var duration: Int = 0
    var title: CharSequence = ""
    var author: CharSequence = ""
    var album: CharSequence = ""
    var genre: CharSequence = ""
    var source: CharSequence = ""
    var mimeType: CharSequence = "audio/ogg"


    /**
     * Returns a new builder on each call; closing tags are appended in reverse order of opening so
     * the nesting stays balanced.
     */
    override fun getBody(): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            builder.append(ParagraphTag.openTag())
            builder.append(
                MetaBlock.openTag(
                    title, author, offset, duration, album, genre, source
                )
            )
            builder.append(SourceTag.openTag(source, mimeType))
            builder.append(SourceTag.closeTag)
            builder.append(MetaBlock.closeTag())
            builder.append(ParagraphTag.closeTag)
            return builder
        }

}
