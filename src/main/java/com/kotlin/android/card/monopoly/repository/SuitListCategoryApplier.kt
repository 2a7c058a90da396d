/*
 * Stamps one category ID onto every suit in a SuitList and returns the same list, changed in
 * place.
 */
package com.kotlin.android.card.monopoly.repository

import com.kotlin.android.app.data.entity.monopoly.SuitList

/**
 * 为列表中的每个套装设置分类ID
 *
 * @param categoryId Long 套装分类ID
 */
internal class SuitListCategoryApplier(private val categoryId: Long) : (SuitList) -> SuitList? {
    override fun invoke(it: SuitList): SuitList? {
        val id = categoryId
        // A null suitList leaves the object unchanged.
        it.suitList?.forEach {
            it.suitCategoryId = id
        }
        return it
    }
}
