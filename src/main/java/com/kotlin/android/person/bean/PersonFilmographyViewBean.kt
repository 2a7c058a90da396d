/*
 * Converts nullable PersonFilmography entities into non-null view beans and wraps each one in a
 * PersonFilmographyItemBinder for a multitype list. createItemBinders is the only public entry
 * point. It maps each entity through toViewBean, which replaces nulls with 0 or empty strings and
 * builds the name and award lists through two filtering helpers. Each binder also receives the
 * year of the entry before it, so a page that continues an earlier list should pass the last year
 * already shown.
 */
package com.kotlin.android.person.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.person.PersonFilmography
import com.kotlin.android.person.adapter.PersonFilmographyItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * Description: 演员（导演）影人信息（影人作品集）
 */
data class PersonFilmographyViewBean(
    var id: Long = 0,
    var image: String = "",
    var name: String = "",
    var year: String = "",
    var rating: String = "",
    var releaseDate: String = "",
    var releaseCountry: String = "",
    var offices: MutableList<NameViewBean> = mutableListOf(),
    var personates: MutableList<NameViewBean> = mutableListOf(),
    var awards: MutableList<AwardViewBean> = mutableListOf(),
    var awardExpand: Boolean = false
) : ProguardRule {

    companion object {

        /**
         * awardExpand is not passed and so stays at its default of false for every new bean.
         */
        private fun toViewBean(filmography: PersonFilmography) =
            PersonFilmographyViewBean(
                filmography.id ?: 0,
                filmography.image.orEmpty(),
                filmography.name.orEmpty(),
                filmography.year.orEmpty(),
                filmography.rating.orEmpty(),
                filmography.releaseDate.orEmpty(),
                filmography.releaseCountry.orEmpty(),
                toNameViewBeans(filmography.offices),
                toNameViewBeans(filmography.personates),
                toAwardViewBeans(filmography.awards)
            )

        private fun toAwardViewBeans(list: List<PersonFilmography.Award>?): MutableList<AwardViewBean> {
            return mutableListOf<AwardViewBean>().apply {
                list?.forEach {
                    // An award is kept when any one of its three fields is non-empty. For example,
                    // an award with only year "2010" survives, and its null event and award names
                    // become "".
                    if (it.eventName.orEmpty().isNotEmpty() || it.year.orEmpty()
                            .isNotEmpty() || it.awardName.orEmpty().isNotEmpty()
                    )
                        add(
                            AwardViewBean(
                                it.eventName.orEmpty(),
                                it.year.orEmpty(), it.awardName.orEmpty()
                            )
                        )
                }
            }
        }

        /**
         * 获取姓名列表
         */
        private fun toNameViewBeans(list: List<PersonFilmography.Name>?): MutableList<NameViewBean> {
            return mutableListOf<NameViewBean>().apply {
                list?.forEach {
                    // Null or empty names are dropped, so the result can be shorter than the
                    // input, and a null list yields an empty list.
                    if (it.name.orEmpty().isNotEmpty()) {
                        this.add(NameViewBean(it.name.orEmpty()))
                    }
                }
            }
        }

        /**
         * Each binder receives the year of the item before it (the first one gets [lastYear]).
         */
        fun createItemBinders(
            hasAward: Boolean,
            roleId: Long,
            lastYear: String,
            list: List<PersonFilmography>?
        ): List<ItemBinder<*>> {

            val binders = mutableListOf<ItemBinder<*>>()
            var previousYear = lastYear
            // A null list produces no binders, and the method returns an empty list.
            list?.forEach {
                val type = toViewBean(it)
                binders.add(PersonFilmographyItemBinder(type, roleId, hasAward, previousYear))
                // type.year is already non-null (it is "" when the entity's year was null). With
                // lastYear "2020" and years 2019 and 2018, the binders receive "2020" and then
                // "2019".
                previousYear = type.year
            }
            return binders
        }

    }

    /**
     * 简单姓名
     */
    data class NameViewBean(
        var name: String = ""
    ) : ProguardRule

    data class AwardViewBean(
        var eventName: String = "",
        var year: String = "",
        var awardName: String = ""
    ) : ProguardRule
}
