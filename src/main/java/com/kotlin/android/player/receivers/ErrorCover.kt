/*
 * Appears on any error event and is hidden otherwise. It remembers the last timer position so that
 * a retry can resume there. Setting a new data source hides the cover and resets the position to
 * 0, so a retry after switching videos starts from the beginning.
 */
package com.kotlin.android.player.receivers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.BaseCover
import com.kotlin.android.player.DataInter
import com.kotlin.android.player.databinding.ViewPlayerErrorCoverBinding

/**
 * 播放出错时显示：重试从出错位置重新播放，返回交给宿主
 */
class ErrorCover(context: Context) : BaseCover(context) {

    private var binding: ViewPlayerErrorCoverBinding? = null

    private var currentPosition: Int = 0

    override fun onCreateCoverView(context: Context?): View {
        val binding = ViewPlayerErrorCoverBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        binding.videoLayoutPlayerRetryTv.setOnClickListener {
            // The cover is hidden before the retry request so it does not stay over the video
            // while it reloads. The saved position goes under the key int_data.
            setCoverVisibility(View.GONE)
            val retryBundle = Bundle()
            retryBundle.putInt("int_data", currentPosition)
            notifyReceiverEvent(OnVideoViewEventHandler.CODE_REQUEST_RETRY, retryBundle)
        }
        binding.videoLayoutPlayerErrorBackIcon.setOnClickListener {
            notifyReceiverEvent(DataInter.ReceiverEvent.EVENT_REQUEST_BACK, null)
        }
        return binding.root
    }

    override fun onReceiverBind() {
        super.onReceiverBind()
        // Starts hidden as soon as the cover is bound to a group.
        setCoverVisibility(View.GONE)
    }

    /**
     * levelHigh keeps it above the loading and control covers.
     */
    override fun getCoverLevel(): Int = levelHigh(1)

    override fun dispatchTimer(curr: Int, duration: Int, bufferPercentage: Int) {
        currentPosition = curr
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) {
            setCoverVisibility(View.GONE)
            currentPosition = 0
        }
    }

    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {
        setCoverVisibility(View.VISIBLE)
    }
}
