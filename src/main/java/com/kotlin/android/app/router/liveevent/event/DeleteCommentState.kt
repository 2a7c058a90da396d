/*
 * Event with a comment id, defaulting to 0, and a flag defaulting to false.
 */
package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class DeleteCommentState(var commentId: Long = 0, var isCommentPositive: Boolean = false):LiveEvent
