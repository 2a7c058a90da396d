/*
 * Binds one movie row of the publish search list from the MovieItem view bean. The main title
 * falls back to the English name, and the secondary line shows the English name only beside a
 * native name. The year sits in full-width parentheses, and type and location are joined into one
 * line. The title width is capped from the system screen width, and list diffing compares only the
 * view bean.
 */
package com.kotlin.android.search.newcomponent.ui.publish.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemPublishSearchMovieBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.MovieItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PublishMovieBinder(
    val movie: Movie,
    val viewBean: MovieItem
) : MultiTypeBinder<ItemPublishSearchMovieBinding>() {

    companion object {
        /**
         * Joins movie type and location in onBind; it is a full-width comma.
         */
        const val SEPARATOR = "，"
    }

    // 系统界面padding
    private val systemPaddingRes = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()

    // 资源界面padding margin
    private val paddingMarginRes = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, Resources.getSystem().displayMetrics).toInt()

    // 固定padding
    private val paddingRes = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()

    override fun onBind(binding: ItemPublishSearchMovieBinding, position: Int) {
        val dateTv = binding.fourthTextView
        // An empty year leaves the text blank; year "2019" becomes "（2019）".
        dateTv.text = if (viewBean.year.isEmpty()) "" else "（${viewBean.year}）"

        // Uses system display metrics, not the view's context. For example, 1080px at density 3
        // gives 1080 - 45 - 168 = 867px.
        val maxWidth = Resources.getSystem().displayMetrics.widthPixels - systemPaddingRes - paddingMarginRes
        binding.secondTextView.maxWidth = maxWidth
        val dateMeasureWidth = dateTv.measuredWidth
        // With no native name, the English name becomes the title and the secondary line is
        // blanked so it isn't shown twice.
        binding.secondTextView.text = if (viewBean.name.isEmpty()) viewBean.nameEn else viewBean.name
        binding.firstTextView.text = if (viewBean.name.isEmpty()) "" else viewBean.nameEn

        binding.thirdTextView.text = StringBuffer().apply {
            if (viewBean.movieType.isNotEmpty()) append(viewBean.movieType)
            if (viewBean.locationName.isNotEmpty()) {
                // The separator is added only when a type was written first, so a location on its
                // own has no leading comma.
                if (isNotEmpty()) append(SEPARATOR)
                append(viewBean.locationName)
            }
        }.toString()
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only MovieItem equality decides this; the movie field plays no part.
        return other is PublishMovieBinder && other.viewBean == viewBean
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_publish_search_movie
    }
}
