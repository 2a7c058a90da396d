/*
 * Shows one film of a film list as a row, and onBind hands only the movie to the layout's data
 * binding.
 */
package com.kotlin.tablet.adapter

import com.kotlin.android.app.data.entity.filmlist.Movy
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemFilmDetailsLayoutBinding

/**
 * 片单详情中的一部影片：封面、序号、评分与简介由行布局的数据绑定显示
 *
 * @param iMoreStatus 1 时显示影片在片单中的序号
 */
class FilmDetailsBinder(val movie: Movy, val iMoreStatus: Long? = 1L) :
    MultiTypeBinder<ItemFilmDetailsLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_film_details_layout

    override fun onBind(binding: ItemFilmDetailsLayoutBinding, position: Int) {
        binding.setMovie(movie)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // The movie and iMoreStatus must both match, so the same movie with 1L on one side and
        // null on the other counts as changed.
        return other is FilmDetailsBinder && other.movie == movie && other.iMoreStatus == iMoreStatus
    }
}
