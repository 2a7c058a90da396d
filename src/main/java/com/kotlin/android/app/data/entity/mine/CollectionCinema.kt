/*
 * Holds a list of collected cinemas, each Item wrapping one cinema's code, id, name, address and
 * telephone.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 影院收藏
 */
data class CollectionCinema(
        var items: MutableList<Item>? = mutableListOf()
) : CollectionBase() , ProguardRule {

    data class Item(
            var obj:Obj? = null
    ): ProguardRule

    /**
     * Strings default to empty and id to 0, so a no-argument Obj is blank.
     */
    data class Obj(
            var address:String? = "",
            var cinemaCode:String? = "",
            var id:Long = 0L,
            var name:String? = "",
            var telephone:String? = ""
    ) :ProguardRule
}
