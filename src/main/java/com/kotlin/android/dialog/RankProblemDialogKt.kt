/*
 * Reuses the RankProblemDialog registered under a fixed tag, or shows a new one, then loads title,
 * callback and help list into it before refreshing its content.
 */
package com.kotlin.android.dialog

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.mine.HelpInfoList

const val tagRankProblems = "tag_activity_rank_problems"

fun FragmentActivity.findRankProblemDialog() =
    supportFragmentManager.findFragmentByTag(tagRankProblems) as? RankProblemDialog

/**
 * showNow commits at once, so a later lookup by tag finds this dialog.
 */
fun FragmentActivity.getOrShowRankProblemDialog() = findRankProblemDialog() ?: RankProblemDialog().apply {
    showNow(supportFragmentManager, tagRankProblems)
}

fun FragmentActivity.showRankProblemDialog(
    title: String?,
    helpInfoList: HelpInfoList?,
    cancelable: Boolean = false,
    callback: (() -> Unit)? = null
) = getOrShowRankProblemDialog().apply {
    this.isCancelable = cancelable
    this.setTitleText(title)
    this.setCallback(callback)
    this.setHelpInfoList(helpInfoList)
    // Called last so the refresh sees every value set above.
    this.updateContent()
}
