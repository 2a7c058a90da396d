/*
 * Holds the fields of a movie card and serialises them into tagged markup in a
 * SpannableStringBuilder. getBody builds nested figure and div tags: a cover image, a title, a
 * rating row with label and score, and a description with summary and footer. Every open call is
 * paired with a close call, so the nesting must stay balanced when sections are added or removed.
 */
package movie.score

import android.text.SpannableStringBuilder
import app.publish.html.DivTag
import app.publish.html.FigureSpans
import app.publish.html.ImgTag
import app.publish.html.SpanTags
import app.spannable.SpannableBodyHolder
import com.kotlin.android.publish.component.widget.article.sytle.FigureClass
import com.kotlin.android.publish.component.widget.article.sytle.MovieClass

class MovieScoreText : SpannableBodyHolder {

    var score: Float = 0.0f

    var movieName: CharSequence = ""

    var movieTitle: CharSequence = ""

    var primaryLabel: CharSequence = ""

    var secondaryLabel: CharSequence = ""

    /**
     * This is the default text written in the rating row before the score.
     */
    var ratingLabel: String = "星河评分"

    var summary: CharSequence = ""

    var footer: CharSequence = ""

    override fun getBody(): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        // An empty movieName produces an empty builder, with no tags at all.
        if (movieName.isNotEmpty()) {
            result.append(FigureSpans.openTag(FigureClass.MOVIE_CARD, movieName))
            result.append(DivTag.openTag(MovieClass.WRAPPER))

            result.append(DivTag.openTag(MovieClass.ITEM))

            // 封面图区域
            result.append(DivTag.openTag(MovieClass.COVER))
            // primaryLabel fills the image tag's first argument and secondaryLabel its imgData, so
            // these two fields describe the cover image.
            result.append(ImgTag.openTag(primaryLabel, imgData = secondaryLabel))
            result.append(ImgTag.closeTag)
            result.append(DivTag.closeTag)
            // 封面图区域

            // 标题分数和简介区域
            result.append(DivTag.openTag(MovieClass.INFO))

            // 标题
            result.append(DivTag.openTag(MovieClass.TITLE))
            result.append(movieTitle)
            result.append(DivTag.closeTag)

            // 评分区域
            result.append(DivTag.openTag(MovieClass.RATING, !hasScore()))

            // 分类
            result.append(SpanTags.instance.openTag(null, null, null, null))

            result.append(ratingLabel)

            result.append(SpanTags.instance.closeTag())

            // 分数
            result.append(SpanTags.instance.openTag(null, null, null, MovieClass.SCORE))

            // This is the raw Float text: 7.5f gives "7.5" and the default gives "0.0". The rating
            // div was opened with !hasScore(), so that flag is true whenever the score is not
            // positive.
            result.append(scoreText)

            result.append(SpanTags.instance.closeTag())

            result.append(DivTag.closeTag)
            // 评分区域

            // 简介
            result.append(DivTag.openTag(MovieClass.DESC))


            result.append(SpanTags.instance.openTag(null, null, null, null))

            result.append(summary)

            result.append(SpanTags.instance.closeTag())

            result.append(SpanTags.instance.openTag(null, null, null, null))

            result.append(footer)

            result.append(SpanTags.instance.closeTag())


            // These four closes end DESC, INFO, ITEM and WRAPPER in that order, matching the divs
            // still open, and the figure is closed last.
            result.append(DivTag.closeTag)

            result.append(DivTag.closeTag)

            result.append(DivTag.closeTag)

            result.append(DivTag.closeTag)

            result.append(FigureSpans.closeTag())
        }
        return result
    }

    /**
     * Recomputed on every read with no rounding or formatting.
     */
    val scoreText: CharSequence
        get() = score.toString()

    /**
     * Only a strictly positive score counts, so the default 0.0, negative values and NaN all
     * return false.
     */
    fun hasScore(): Boolean {
        return score > 0.0f
    }
}
