/*
 * Builds the ReceiverGroup of covers that a player view is given. It is either a full set with
 * controls, or a smaller set for previews that routes taps to a listener. Each call returns a new
 * group with new cover instances. The keys name the covers inside the group so that one can be
 * looked up or replaced.
 */
package com.kotlin.android.player

import android.content.Context
import com.kk.taurus.playerbase.receiver.ReceiverGroup
import com.kotlin.android.player.receivers.ControllerCover
import com.kotlin.android.player.receivers.ErrorCover
import com.kotlin.android.player.receivers.LoadingCover
import com.kotlin.android.player.receivers.SimpleTouchGestureListener
import com.kotlin.android.player.receivers.TouchCover

/**
 * 播放器覆盖层组合
 */
object ReceiverGroupManager {

    const val KEY_LOADING_COVER = "loading_cover"
    const val KEY_CONTROLLER_COVER = "controller_cover"
    const val KEY_ERROR_COVER = "error_cover"
    const val KEY_TOUCH_COVER = "touch_cover"

    /**
     * 加载中、播放控制、出错
     */
    fun getBaseReceiverGroup(context: Context): ReceiverGroup = ReceiverGroup().apply {
        addReceiver(KEY_LOADING_COVER, LoadingCover(context))
        addReceiver(KEY_CONTROLLER_COVER, ControllerCover(context))
        addReceiver(KEY_ERROR_COVER, ErrorCover(context))
    }

    /**
     * 加载中、出错，画面手势交给 [listener]（无播放控制，如列表中的预览）
     */
    fun getLessReceiverGroup(context: Context, listener: SimpleTouchGestureListener?): ReceiverGroup =
        ReceiverGroup().apply {
            // TouchCover has the lowest cover level of the three, so the loading and error covers
            // draw above it.
            addReceiver(KEY_TOUCH_COVER, TouchCover(context, listener))
            addReceiver(KEY_LOADING_COVER, LoadingCover(context))
            addReceiver(KEY_ERROR_COVER, ErrorCover(context))
        }
}
