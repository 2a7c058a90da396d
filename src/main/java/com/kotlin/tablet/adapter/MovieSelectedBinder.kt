/*
 * Draws a compact row for a movie with a 58×77 dp poster, a bracketed year and a title; the
 * selected flag is stored on the binder but is not read while binding.
 */
package com.kotlin.tablet.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemFilmListSelectedBinding

class MovieSelectedBinder(
    val movie: Movie,
    var selected: Boolean = false
) : MultiTypeBinder<ItemFilmListSelectedBinding>() {

    override fun onBind(binding: ItemFilmListSelectedBinding, position: Int) {
        binding.run {
            ivImage.loadImage(
                movie.img,
                roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58f, Resources.getSystem().displayMetrics).toInt(),
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 77f, Resources.getSystem().displayMetrics).toInt()
            )
            tvYear.text = movie.year.formatYear()
            // Same fallback as the add row: name, else nameEn, else empty when both are null or
            // blank.
            tvName.text = if (movie.name.isNullOrBlank()) {
                if (movie.nameEn.isNullOrBlank()) {
                    ""
                } else {
                    movie.nameEn
                }

            } else {
                movie.name
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_film_list_selected
    /**
     * Rows count as unchanged when their movies are equal by Movie's equals; the selected flag
     * takes no part in the comparison.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        if (other !is MovieSelectedBinder) {
            return false
        }
        return other.movie == movie
    }

    /**
     * Returns "" for null, blank or "0"; a value such as "2008" becomes "(2008)".
     */
    private fun String?.formatYear(): String {
        return this?.let {
            if (it.isBlank() || it == "0") {
                ""
            } else {
                "($this)"
            }
        } ?: ""
    }
}
