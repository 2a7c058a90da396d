/*
 * Shows a loading view while the player waits for data and hides it once frames arrive or play
 * ends. It is driven entirely by player and error events and keeps no state of its own.
 */
package com.kotlin.android.player.receivers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover
import com.kotlin.android.player.databinding.ViewPlayerLoadingCoverBinding

/**
 * 取地址、缓冲时显示加载中，开始播放、出错或停止时隐藏
 */
class LoadingCover(context: Context) : BaseCover(context) {

    override fun onCreateCoverView(context: Context?): View =
        ViewPlayerLoadingCoverBinding.inflate(LayoutInflater.from(context)).root

    override fun getCoverLevel(): Int = levelMedium(1)

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // Seek start shows the view and seek completion hides it, the same pairing as
            // buffering start and end.
            OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET,
            OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START,
            OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO -> setCoverVisibility(View.VISIBLE)

            OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START,
            OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END,
            OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE,
            OnPlayerEventListener.PLAYER_EVENT_ON_STOP,
            OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> setCoverVisibility(View.GONE)
        }
    }

    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {
        // Hidden on any error so it does not stay shown after play has failed.
        setCoverVisibility(View.GONE)
    }
}
