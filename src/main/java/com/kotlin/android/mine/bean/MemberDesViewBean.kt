package com.kotlin.android.mine.bean

/**
 * One description card of the member centre: [title] with the tags [desList], a button
 * [gotoContent] that opens the area named by [type] (1 film, 2 community, 3 card game) and a
 * "more" link to [mBeanUrl]. [showBigTitle] shows the section title above the card.
 */
data class MemberDesViewBean(
    var title: String? = null,
    var showBigTitle: Boolean = false,
    var desList: List<String> = emptyList(),
    var gotoContent: String? = null,
    var type: Long = 0L,
    var mBeanUrl: String = ""
)
