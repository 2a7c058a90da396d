/*
 * Binds one person row of the publish search list from the PersonItem view bean, using the same
 * native/English name fallback as the movie row. Each credited movie is formatted on its own and
 * the pieces are concatenated. That text is then wrapped in a second format string, or left blank
 * when there is nothing to show.
 */
package com.kotlin.android.search.newcomponent.ui.publish.adapter

import com.kotlin.android.app.data.entity.search.Person
import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemPublishSearchPersonBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.PersonItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PublishPersonBinder(
    val person: Person,
    val viewBean: PersonItem
) : MultiTypeBinder<ItemPublishSearchPersonBinding>() {

    override fun onBind(binding: ItemPublishSearchPersonBinding, position: Int) {

        binding.nameTv.text = if (viewBean.name.isEmpty()) viewBean.nameEn else viewBean.name
        binding.nameEnTv.text = if (viewBean.name.isEmpty()) "" else viewBean.nameEn
        // joinToString("") adds no delimiter, so any spacing between titles must come from the
        // per-movie string resource.
        val movies = viewBean.personMovies.map {
            binding.movieTv.getFormattedString(R.string.search_result_person_movie, it)
        }.joinToString("")
        // This checks the joined text, so an empty movie list leaves the line blank instead of
        // showing the wrapper text around nothing.
        binding.movieTv.text = if (movies.isEmpty()) {
            ""
        } else {
            binding.movieTv.getFormattedString(R.string.search_result_person_movies, movies)
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only PersonItem equality decides this; the person field is ignored.
        return other is PublishPersonBinder && other.viewBean == viewBean
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_publish_search_person
    }
}
