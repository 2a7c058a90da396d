package codec

import java.net.URLDecoder

/**
 * Decodes URL form encoding (UTF-8), as the app's links carry their data.
 */
object UrlCodec {

    @JvmStatic
    fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}
