/*
 * Builds HTML link tags whose href is HTML-escaped and opens in a new tab.
 */
package app.publish.html

import android.text.TextUtils

object AnchorTag {

    val closeTag: CharSequence
        get() = "</a>"

    fun openTag(
        url: CharSequence
    ): CharSequence = "<a href=\"${TextUtils.htmlEncode(url.toString())}\" target=\"_blank\" rel=\"noopener\">"
}
