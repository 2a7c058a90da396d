/*
 * Holds the display fields for one tablet row and turns a MyCreateFilmListResult into item binders
 * for the add dialog's list. createBinders maps each entry of myCreates to a bean with selected
 * set to false. It wraps each bean with the same selectIdState and click callback, so every row
 * shares one selection state.
 */
package com.kotlin.tablet.ui.add.dialog

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult

class AddToTabletViewBean(
    var img: String? = null,
    var tabletId: Long? = null,
    var tabletName: String? = null,
    var tabletCount: String? = null,
    var selected: Boolean = false
) : ProguardRule {

    companion object {
        fun createBinders(
            result: MyCreateFilmListResult,
            selectIdState: MutableLiveData<Long>,
            clickBinder: (Long?) -> Unit
        ): MutableList<ItemAddToTabletBinder> {
            val binders = mutableListOf<ItemAddToTabletBinder>()

            // A null myCreates yields an empty list, not an error.
            result.myCreates?.forEach {
                val data = AddToTabletViewBean(
                    img = it.coverUrl,
                    tabletId = it.filmListId,
                    tabletName = it.title,
                    tabletCount = "${it.numMovie}部影片",
                    selected = false
                )
                binders.add(ItemAddToTabletBinder(data, selectIdState, clickBinder))
            }
            return binders
        }
    }
}
