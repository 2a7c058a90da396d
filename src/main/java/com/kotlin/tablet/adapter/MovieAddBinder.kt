/*
 * Fills an add-to-list row for one movie: a 93×124 dp poster with 4 dp corners, the year in
 * brackets, a title, and the isAdd flag for the layout's data binding. The sizes are converted
 * from dp with the system display metrics on each bind.
 */
package com.kotlin.tablet.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemFilmListAddBinding

class MovieAddBinder(val movie: Movie) : MultiTypeBinder<ItemFilmListAddBinding>() {

    override fun onBind(binding: ItemFilmListAddBinding, position: Int) {
        binding.run {
            isAdd = movie.isAdd
            ivImage.loadImage(
                movie.img,
                roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 93f, Resources.getSystem().displayMetrics).toInt(),
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124f, Resources.getSystem().displayMetrics).toInt()
            )
            tvYear.text = movie.year.formatYear()
            // The name is used first; a null or blank name falls back to nameEn, and if that is
            // also null or blank the title is empty.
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

    override fun getLayoutRes(): Int = R.layout.item_film_list_add

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        if (other !is MovieAddBinder) {
            return false
        }
        return other.movie == movie
    }

    /**
     * Maps null, blank or "0" to an empty string and wraps anything else in brackets, so "1994"
     * shows as "(1994)".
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
