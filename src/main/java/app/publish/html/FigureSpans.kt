package app.publish.html

import com.kotlin.android.publish.component.widget.article.sytle.FigureClass

object FigureSpans {

    fun closeTag(): CharSequence = "</figure>"

    /**
     * The movie id goes to data-mtime-movie-id, the attribute FigureNode reads back.
     */
    fun openTag(clazz: FigureClass, movieId: CharSequence): CharSequence {
        return "<figure class=\"${clazz.clazz}\" data-mtime-movie-id=\"$movieId\">"
    }
}
