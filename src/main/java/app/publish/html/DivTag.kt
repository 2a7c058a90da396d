/*
 * Builds div tags classed with the MovieClass's string form. Only style true adds display: none;
 * null or false adds nothing.
 */
package app.publish.html

import com.kotlin.android.publish.component.widget.article.sytle.MovieClass

object DivTag {

    val closeTag: CharSequence
        get() = "</div>"

    fun openTag(
        clazz: MovieClass,
        style: Boolean? = null
    ): CharSequence {
        val sty = if (style == true) {
            " style=\"display: none;\""
        } else ""
        val cla = " class=\"$clazz\""
        return "<div$cla$sty>"
    }
}
