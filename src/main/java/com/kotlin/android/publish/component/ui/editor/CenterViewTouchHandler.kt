package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.widget.titlebar.TextTouchListener

/**
 * 处理中间View点击事件
 */
internal fun CenterViewTouchHandler(
    activity: EditorActivity
): (TextTouchListener.Data) -> Unit = {
    EditorActivityMTicketProvider2()?.startMovieDetailsActivity(activity.movieId)
}
