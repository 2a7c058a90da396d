/*
 * Binds one person search result: a primary name line, an English name line, up to three of the
 * person's movies folded into one string, and a percentage score. When the Chinese name is empty,
 * the English name moves to the primary line and the second line is blanked, so it is never shown
 * twice. Equality for list diffing rests on the PersonItem.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultPersonBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.PersonItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.math.min
import app.routing.getProvider

/**
 * 搜索结果 影人 item binder
 */
class PersonItemBinder(
    val keyword: String,
    val person: PersonItem,
    val highlighted: Boolean? = false
) : MultiTypeBinder<ItemSearchResultPersonBinding>() {

    override val variableId: Int = BR.viewModel

    companion object {
        const val MAX_MOVIES = 3
        const val PERCENT_SUFFIX = "%"
    }

    val mainProvider = getProvider(IMainProvider::class.java)

    override fun onBind(binding: ItemSearchResultPersonBinding, position: Int) {
        val name = if (person.name.isEmpty()) person.nameEn else person.name
        // Example: name "" and nameEn "Ann" give a primary line of "Ann" and an empty English
        // line.
        val nameEN = if (person.name.isEmpty()) "" else person.nameEn


        binding.nameCnTv.run {
            this.highlightKeyword(name, "#FF5A36", keyword)
        }
        binding.nameEnTv.run {
            if (nameEN.isEmpty()) {
                text = ""
            } else {
                this.highlightKeyword(nameEN,
                    "#FF5A36",
                    keyword
                )
            }
        }

        // 限制最多展示3部
        val maxMovies = person.personMovies.subList(0, min(person.personMovies.size, MAX_MOVIES))

        // Using subList with min avoids an out-of-range error when fewer than MAX_MOVIES titles
        // exist. Each title is formatted and appended in turn. An empty list leaves the text blank
        // rather than wrapping an empty string in the outer format.
        binding.movieTv?.run {
            val movieTitles = maxMovies.fold("") { acc, title ->
                acc + getFormattedString(R.string.search_result_person_movie, title)
            }

            text = if (movieTitles.isNotEmpty()) {
                getFormattedString(R.string.search_result_person_movies, movieTitles)
            } else {
                ""
            }
        }

        // A loveDeep of 0 or below shows nothing. Otherwise toInt drops any fraction, so 87.6
        // shows as "87%".
        binding.scoreTv?.run {
            text = if (person.loveDeep > 0) {
                person.loveDeep.toInt().toString() + PERCENT_SUFFIX
            } else {
                ""
            }
        }

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return (other as? PersonItemBinder)?.let {
            it.person == this.person
        } ?: false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_person
    }

}
