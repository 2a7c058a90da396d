/*
 * Holds a list of collected articles, each Item wrapping one summary with id, title, images and
 * creator, or null.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.CommContent

data class CollectionArticle(
        var items: MutableList<Item>? = mutableListOf()
): CollectionBase() , ProguardRule {

    data class Item(
            var obj: CollectionSummar?
    ): ProguardRule

    /**
     * Every field has a default, so a summary can be built with no arguments.
     */
    data class CollectionSummar(
            var contentId:Long = 0L,
            var title: String? = "",
            var images: MutableList<CommContent.Image>? = mutableListOf(),
            var createUser: CommContent.User? = null
    ):ProguardRule
}
