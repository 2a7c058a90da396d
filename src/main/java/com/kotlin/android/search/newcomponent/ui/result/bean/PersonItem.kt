/*
 * Converts search-result Person entities into PersonItem beans with no null fields, and pairs each
 * with its entity in a PublishPersonBinder for the publish picker list. buildItems returns an
 * empty list when given null.
 */
package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.Person
import com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果——影人 view bean：[personMovies] 为代表作片名
 */
data class PersonItem(
    var personId: Long = 0L,
    var name: String = "",
    var nameEn: String = "",
    var img: String = "",
    var profession: String = "",
    var loveDeep: Double = 0.0,
    var personMovies: List<String> = emptyList()
) : ProguardRule {

    companion object {
        /**
         * personMovies keeps only the titles that are present and not empty, in their original
         * order. Three works whose titles are null, empty and "A" give ["A"], and a null works
         * list gives an empty one.
         */
        fun fromPerson(person: Person): PersonItem = PersonItem(
            personId = person.personId ?: 0L,
            name = person.name.orEmpty(),
            nameEn = person.nameEn.orEmpty(),
            img = person.img.orEmpty(),
            profession = person.profession.orEmpty(),
            loveDeep = person.loveDeep ?: 0.0,
            personMovies = person.personMovies?.mapNotNull { it.title?.takeIf { title -> title.isNotEmpty() } }.orEmpty()
        )

        /**
         * 发布选择影人列表
         */
        fun buildItems(persons: List<Person>?): List<MultiTypeBinder<*>> =
            persons?.map { PublishPersonBinder(it, fromPerson(it)) } ?: emptyList()
    }
}
