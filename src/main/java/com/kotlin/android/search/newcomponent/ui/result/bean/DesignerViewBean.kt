/*
 * Turns search-result Designer entities into list item binders for the result adapter.
 * createItemBinders maps each entity through fromDesigner, which replaces null fields with 0 or
 * empty strings, then wraps it with the search keyword, a first-item flag and a top margin chosen
 * by showType.
 */
package com.kotlin.android.search.newcomponent.ui.result.bean

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.Designer
import com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultDesignerItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

data class DesignerViewBean(
    var userId: Long = 0,
    var nickName: String = "",
    var headImage: String = "",
    var sign: String = ""
) : ProguardRule {
    companion object {
        /**
         * Both margins are computed once, from system display metrics, when the companion is first
         * used; 8dp at density 2.0 gives 16px, and toInt drops any fraction.
         */
        private val mFirstMarginTopAll =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt()

        private val mFirstMarginTopType =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                Resources.getSystem().displayMetrics
            ).toInt()


        private fun fromDesigner(designer: Designer): DesignerViewBean {
            return DesignerViewBean(
                designer.userId ?: 0,
                designer.nickName ?: "",
                designer.headImage ?: "",
                designer.sign ?: ""
            )
        }

        fun createItemBinders(
            showType: Long,
            keyword: String,
            data: MutableList<Designer>
        ): MutableList<ItemBinder<*>> {
            val designerItemBinderList = mutableListOf<ItemBinder<*>>()
            // Only index 0 is flagged first, and empty data yields an empty list; showType 3
            // selects the 8dp margin, any other value the 4dp one.
            data.forEachIndexed { index, designer ->
                val isFirst = (index == 0)
                designerItemBinderList.add(
                    SearchResultDesignerItemBinder(
                        keyword,
                        fromDesigner(designer),
                        isFirst,
                        if (showType == 3L) mFirstMarginTopAll else mFirstMarginTopType
                    )
                )
            }
            return designerItemBinderList
        }
    }
}
