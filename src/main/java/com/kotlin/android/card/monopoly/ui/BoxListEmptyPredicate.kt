/*
 * Reports a box list as empty only when the common, activity and limit lists are all non-null and
 * empty and there is no bought box.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.BoxList

object BoxListEmptyPredicate : Function1<BoxList, Boolean> {
    override fun invoke(it: BoxList): Boolean {
        val commonBoxList = it.commonBoxList
        val activityBoxList = it.activityBoxList
        val boughtBox = it.boughtBox
        val limitBoxList = it.limitBoxList
        return commonBoxList?.isEmpty() == true && activityBoxList?.isEmpty() == true && boughtBox == null && limitBoxList?.isEmpty() == true
    }
}
