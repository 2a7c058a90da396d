/*
 * Turns a weekly hot-post result into a theme that holds every item of the week and a current
 * selection, which starts at the first item. A null result means there is no data, and
 * HotPostViewBean then drops the theme binder.
 */
package com.kotlin.android.derivative.ui.family.viewBean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.derivative.ThemeWeekHotPostResult

data class RecommendTheme(
    var currentTheme: RecommendThemeItem,
    val themeList: ArrayList<RecommendThemeItem>? = null
) :ProguardRule{


    companion object {

        fun buildTheme(result: ThemeWeekHotPostResult):RecommendTheme?{

            val themeOfTheWeekList = result.themeOfTheWeekList

            // This early return guarantees at least one element below, so tempArray[0] cannot go
            // out of range.
            if(themeOfTheWeekList.isNullOrEmpty()){
                return null
            }

            val tempArray = arrayListOf<RecommendThemeItem>()

            result.themeOfTheWeekList?.forEach {
                // Missing ids, counts and praise flags default to 0, 0 and false. A missing type
                // defaults to 1, which praiseType passes through as 1. A null name still appears
                // in the theme label as the text null.
                tempArray.add(
                    RecommendThemeItem(
                        contentId = it.contentId ?: 0L,
                        contentType = it.contentType ?: 1L,
                        theme = "本期主题：${it.name}",
                        img = it.coverPicture,
                        date = it.recommendDate,
                        title = it.title,
                        content = it.describe,
                        userId = it.publisherId ?: 0L,
                        head = it.publisherPicture,
                        name = it.publisherNickname,
                        praiseCount = it.praiseAmount ?: 0L,
                        isPraise = it.praise ?: false
                    )
                )
            }

            // currentTheme is the same object as the list's first element, so changing its var
            // fields also changes that element in themeList.
            return RecommendTheme(tempArray[0], tempArray)
        }
    }

}
