/*
 * Maps a top-groups result to simple family entries (id, name, logo path), one per group in source
 * order. A null group list gives an empty list, never null.
 */
package com.kotlin.android.derivative.ui.family.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult

data class RecommendFamily(
    val familyID: Long? = null,
    val familyName: String? = null,
    val img: String? = null
) : ProguardRule{

    companion object {
        fun buildFamilyList(result: DerivativeTopGroupsResult): ArrayList<RecommendFamily> {
            val tempArray = arrayListOf<RecommendFamily>()
            result.groupList?.forEach {
                tempArray.add(RecommendFamily(it.groupId, it.name, it.logoPath))
            }
            return tempArray
        }
    }
}
