/*
 * Shows the play controls and keeps them in step with player events. Clicks and seek-bar releases
 * are sent out as receiver events. Start, pause, stop, completion and error events update the
 * local playing flag, the selected state of the play button and the time display. The timer
 * callback refreshes progress from playerStateGetter unless the user is holding the seek bar.
 */
package com.kotlin.android.player.receivers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover
import com.kotlin.android.player.DataInter
import com.kotlin.android.player.databinding.ViewPlayerNewControllerCoverBinding
import java.util.Locale

/**
 * 播放控制：播放/暂停、拖动进度、全屏切换、返回
 */
class ControllerCover(context: Context) : BaseCover(context) {

    private var binding: ViewPlayerNewControllerCoverBinding? = null
    private var playing = false

    override fun onCreateCoverView(context: Context?): View {
        val binding = ViewPlayerNewControllerCoverBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        // The request depends on the playing flag, which only player events change. So a click
        // asks for pause while playing and resume otherwise, and the button's look changes only
        // once the player reports the new state.
        binding.layoutControllerCoverPlayPauseRl.setOnClickListener {
            notifyReceiverEvent(
                if (playing) OnVideoViewEventHandler.CODE_REQUEST_PAUSE else OnVideoViewEventHandler.CODE_REQUEST_RESUME,
                null
            )
        }
        binding.videoLayoutPlayerScreenSwitchIv.setOnClickListener {
            notifyReceiverEvent(DataInter.ReceiverEvent.EVENT_REQUEST_TOGGLE_SCREEN_STATE, null)
        }
        binding.playerBackIcon.setOnClickListener {
            notifyReceiverEvent(DataInter.ReceiverEvent.EVENT_REQUEST_BACK, null)
        }
        binding.coverPlayerControllerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // While dragging, only the time label follows the thumb. The player is told once,
                // on release.
                if (fromUser) {
                    binding.coverPlayerControllerTextViewCurrTime.text = formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek bar's max is set from state.duration in updateTime, so progress is on
                // the same scale and is sent directly as the seek target under the key int_data.
                notifyReceiverEvent(OnVideoViewEventHandler.CODE_REQUEST_SEEK, Bundle().apply {
                    putInt("int_data", seekBar.progress)
                })
            }
        })
        return binding.root
    }

    override fun getCoverLevel(): Int = levelLow(1)

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_START,
            OnPlayerEventListener.PLAYER_EVENT_ON_RESUME -> setPlaying(true)

            OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE,
            OnPlayerEventListener.PLAYER_EVENT_ON_STOP,
            OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> setPlaying(false)

            OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED -> updateTime()
        }
    }

    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {
        setPlaying(false)
    }

    override fun dispatchTimer(currentPosition: Int, duration: Int, bufferPercentage: Int) {
        // isPressed is true while the user holds the thumb. Skipping the update then keeps the
        // timer from snapping the thumb back to the playing position mid-drag.
        if (binding?.coverPlayerControllerSeekBar?.isPressed != true) updateTime()
    }

    private fun setPlaying(playing: Boolean) {
        this.playing = playing
        binding?.layoutControllerCoverPlayPauseTb?.isSelected = playing
        updateTime()
    }

    private fun updateTime() {
        // Nothing is shown until the cover has a player state getter.
        val state = playerStateGetter ?: return
        binding?.apply {
            coverPlayerControllerSeekBar.max = state.duration
            coverPlayerControllerSeekBar.progress = state.currentPosition
            coverPlayerControllerTextViewCurrTime.text = formatTime(state.currentPosition)
            coverPlayerControllerTextViewTotalTime.text = formatTime(state.duration)
        }
    }

    private fun formatTime(millis: Int): String {
        val seconds = millis / 1000
        // Minutes are not capped at 60. 3725000 ms is 3725 s, which shows as 62:05. Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
