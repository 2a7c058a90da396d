/*
 * Converts a list query result into a list of item beans plus a flag that controls showing a menu.
 * fromMyNftList copies each item's fields, in order, into MyNftItemViewBean and maps the item id
 * to collectionId. The list stays empty when data or items is null.
 */
package com.kotlin.digital_collectibles_component.ui.viewbean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.nft.MyNftListResult

import java.util.ArrayList

data class MyNftListViewBean(
        val list: ArrayList<MyNftItemViewBean>,
        val displayMenu: Boolean
        ) : ProguardRule {

    companion object {
        fun fromMyNftList(myNftList: MyNftListResult): MyNftListViewBean {
            val list = ArrayList<MyNftItemViewBean>()
            myNftList.data?.items?.let { items ->
                for (item in items) {
                    // Fields are passed by position, so this argument order must match the
                    // MyNftItemViewBean constructor.
                    list.add(MyNftItemViewBean(
                            item.id,
                            item.collectionImage,
                            item.name,
                            item.type,
                            item.author,
                            item.status,
                            item.collectionCode,
                            item.limitQuantity
                            ))
                }
            }
            // displayMenu is true only when the result's value equals 1. Null or any other number
            // gives false.
            return MyNftListViewBean(
                    list,
                    if (null != myNftList.displayMenu && myNftList.displayMenu == 1) true else false
                    )
        }
    }

    data class MyNftItemViewBean(
        val collectionId: String?,
        val collectionImage: String?,
        val name: String?,
        val type: String?,
        val author: String?,
        val status: Int? = null,
        val collectionCode: String?,
        val limitQuantity: String?,
    ): ProguardRule
}
