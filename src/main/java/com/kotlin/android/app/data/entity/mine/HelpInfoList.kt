/*
 * Holds a mutable list of help entries, starting empty, each with a nullable id, name and details
 * text.
 */
package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

data class HelpInfoList(
    var helpInfos: MutableList<HelpInfos>? = mutableListOf()
) : ProguardRule {

    data class HelpInfos(

        val helpId: Long?,

        val helpName: String?,

        val details: String?
    ) : ProguardRule
}
