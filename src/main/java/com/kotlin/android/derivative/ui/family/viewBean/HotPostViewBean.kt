/*
 * Collects up to two list item binders for the hot-post screen and flattens them into one list.
 * The companion factories turn network results into binders and return null when there is nothing
 * to show. binders() skips the null slots, so the family binder, when present, always comes before
 * the theme binder.
 */
package com.kotlin.android.derivative.ui.family.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.app.data.entity.derivative.ThemeWeekHotPostResult
import com.kotlin.android.derivative.ui.family.binder.RecommendFamilyBinder
import com.kotlin.android.derivative.ui.family.binder.HotPostRecommendThemeBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

data class HotPostViewBean(
    var familyBinder: RecommendFamilyBinder? = null,
    var themeBinder: HotPostRecommendThemeBinder?= null
) : ProguardRule {

    companion object {
        fun createFamilyBinder(result: DerivativeTopGroupsResult): RecommendFamilyBinder? {
            var temp = RecommendFamily.buildFamilyList(result)
            // An empty family list yields null rather than an empty binder, so binders() leaves it
            // out of the list.
            return if(temp.isNullOrEmpty()) null else RecommendFamilyBinder(temp)
        }

        fun createThemeBinder(result: ThemeWeekHotPostResult): HotPostRecommendThemeBinder? {
            // buildTheme returns null for an empty weekly list, and run wraps only a non-null
            // theme.
            return RecommendTheme.buildTheme(result)?.run { HotPostRecommendThemeBinder(this) }
        }
    }

    fun binders(): MutableList<ItemBinder<*>> {
        val binders = mutableListOf<ItemBinder<*>>()

        //添加推介圈子
        familyBinder?.let {
            binders.add(it)
        }

        //添加本周推介
        themeBinder?.let {
            binders.add(it)
        }
        // The list is empty when both slots are null.
        return binders

    }

}
