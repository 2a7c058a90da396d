/*
 * A vertical LinearLayout holding, in order, a 16:9 BaseVideoView that carries the cover group and
 * the start/end bar, then the appointment text, then the online-count text. The hosting screen
 * drives it through setters: it stores the share, play-URL and send-chat callbacks and calls them
 * back. Lifecycle and play calls update the fields canPlay, videoId, isPlaying and liveStatus.
 * START, RESUME and playCameraVideo need canPlay and a non-zero videoId before isPlaying turns
 * true, while playVideo and playLiveVideo set it directly.
 */
package com.kotlin.android.live.component.ui.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.live.CameraPlayUrl
import com.kotlin.android.app.data.entity.live.DanmuBean
import com.kotlin.android.app.data.entity.live.DirectorUnits
import com.kk.taurus.playerbase.receiver.ReceiverGroup
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.live.component.databinding.ViewLiveStartAndEndBinding
import com.kotlin.android.live.component.receivers.DirectorUnitsCover
import com.kotlin.android.player.DataInter
import com.kotlin.android.live.component.viewbean.AppointViewBean

/**
 * 直播播放区域。The video surface is a plain stand-in: it keeps which video the screen asked for and
 * the live state, and shows the appointment and online-count texts; no stream is decoded. Over the picture the
 * director-units cover shows the caption and images the director desk sends, and the start/end bar its share icon.
 */
class LivingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Passed to setLpLifeCycle; only BACKPRESSED uses that method's action argument.
     */
    enum class LPLifeCycle { START, RESUME, PAUSE, STOP, RELEASE, BACKPRESSED }

    /** 待播放的视频：[isLive] 为直播机位流 */
    data class PlayVideo(val videoId: Long, val isLive: Boolean)

    /**
     * Set by setLiveStatus, refreshLiveDataInfo, setPlayerData and playVideo; refreshLiveDataInfo
     * treats 2 as live.
     */
    var liveStatus: Long = 0L
        private set

    /** 当前播放（或待播放）的视频 id */
    var videoId: Long = 0L
        private set

    var isPlaying = false
        private set

    /**
     * Whether playback is allowed. The play methods and setPlayerData set it, setVideoPlayUrlError
     * clears it, and START and RESUME consult it.
     */
    private var canPlay = false
    private var shareAction: (() -> Unit)? = null
    private var playUrlAction: ((PlayVideo) -> Unit)? = null
    private var sendChatAction: ((String) -> Unit)? = null
    private var appointCount = 0L
    private val danmus = mutableListOf<DanmuBean>()

    private val appointText = TextView(context)
    private val infoText = TextView(context)

    /** The picture with its covers: the director-units cover draws the caption and images the server gives. */
    private val coverGroup = ReceiverGroup().apply {
        addReceiver(DataInter.Key.KEY_LIVE_DIRECTOR_UNITS, DirectorUnitsCover(context))
    }
    private val videoView = BaseVideoView(context).apply { setReceiverGroup(coverGroup) }

    /** The start/end bar over the picture: its share icon hands on to the screen's share action. */
    private val startAndEnd = ViewLiveStartAndEndBinding.inflate(LayoutInflater.from(context), videoView, true)

    init {
        orientation = VERTICAL
        // The picture is 16:9 of the screen's width.
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels * 9 / 16))
        addView(appointText)
        addView(infoText)
        // shareAction is read at click time, so a later setShareLiveAction or updateAppointView
        // still takes effect.
        startAndEnd.shareIv.setOnClickListener { shareAction?.invoke() }
    }

    fun setLpLifeCycle(state: LPLifeCycle, action: (() -> Unit)? = null) {
        when (state) {
            LPLifeCycle.PAUSE, LPLifeCycle.STOP, LPLifeCycle.RELEASE -> isPlaying = false
            // With canPlay true but videoId still 0, isPlaying stays false.
            LPLifeCycle.RESUME, LPLifeCycle.START -> isPlaying = canPlay && videoId != 0L
            LPLifeCycle.BACKPRESSED -> {
                // 全屏时返回先退出全屏
                val activity = context as? Activity
                // If the context is not an Activity, the comparison sees null and fails, so action
                // runs.
                if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    action?.invoke()
                }
            }
        }
    }

    fun setConfig(view: View?, newConfig: Configuration) {
        val portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        // In landscape only the appointment text goes; the online-count text stays.
        appointText.visibility = if (portrait) VISIBLE else GONE
    }

    fun setShareLiveAction(action: () -> Unit) {
        shareAction = action
    }

    fun setPlayUrlAction(action: (PlayVideo) -> Unit) {
        playUrlAction = action
    }

    fun setSendChatAction(action: (String) -> Unit) {
        sendChatAction = action
    }

    fun setLiveStatus(status: Long) {
        liveStatus = status
    }

    fun updateAppointView(
        bean: AppointViewBean,
        backAction: () -> Unit,
        appointAction: () -> Unit,
        shareAction: () -> Unit
    ) {
        appointCount = bean.appointCount
        appointText.text = bean.startTime
        // The captured bean is read on each click, so appointStatus 1 turns clicks into no-ops.
        appointText.setOnClickListener { if (bean.appointStatus != 1) appointAction() }
        // Overwrites whatever setShareLiveAction stored, since both write the same field.
        this.shareAction = shareAction
    }

    fun appointSuccess(count: Long) {
        appointCount = count
        // Removing the listener stops further appointment clicks after success.
        appointText.setOnClickListener(null)
    }

    fun showBgImageView(url: String?) {
    }

    fun refreshLiveDataInfo(status: Long, onlineCount: Long) {
        liveStatus = status
        // For example, (2, 1500) shows "1500", while (3, 1500) clears the text.
        infoText.text = if (status == 2L) onlineCount.toString() else ""
    }

    fun setPlayerData(canPlay: Boolean, status: Long) {
        this.canPlay = canPlay
        liveStatus = status
        // Turning playback off stops it, but turning it on does not start it; that needs a play
        // call or START/RESUME.
        if (!canPlay) isPlaying = false
    }

    fun playVideo(videoId: Long, liveStatus: Long, isAPIVideo: Boolean) {
        this.videoId = videoId
        this.liveStatus = liveStatus
        canPlay = true
        isPlaying = true
    }

    fun playReleateVideo(videoId: Long, isAutoPlay: Boolean = false) {
        // The elvis branch runs only when no URL action is set, because invoke returns Unit
        // otherwise. With an action the screen is asked for the address and local state stays as
        // it was. Without one, playVideo marks the video as playing at once, keeping the current
        // liveStatus.
        playUrlAction?.invoke(PlayVideo(videoId, false)) ?: playVideo(videoId, liveStatus, true)
    }

    fun playCameraVideo(videoId: Long, isCanPlay: Boolean, isAutoPlay: Boolean) {
        this.videoId = videoId
        canPlay = isCanPlay
        // For example, (42, true, false) asks for the stream but leaves isPlaying false.
        if (isCanPlay && videoId != 0L) {
            playUrlAction?.invoke(PlayVideo(videoId, true))
        }
        isPlaying = isAutoPlay && isCanPlay && videoId != 0L
    }

    fun playLiveVideo(playUrl: CameraPlayUrl) {
        videoId = playUrl.videoId
        // A null or empty URL both forbids and stops playback.
        canPlay = !playUrl.playUrl.isNullOrEmpty()
        isPlaying = canPlay
    }

    fun setVideoPlayUrlError() {
        canPlay = false
        isPlaying = false
    }

    fun refreshCameraStandList() {
    }

    fun cameraStreamUrlChange(videoId: Long) {
        // Unlike playCameraVideo, the fields are left as they are; only the screen is asked for
        // the new stream.
        playUrlAction?.invoke(PlayVideo(videoId, true))
    }

    fun updateDanmu(danmu: DanmuBean) {
        danmus.add(danmu)
    }

    fun sendChat(content: String) {
        // Only empty text is dropped; text of spaces is still passed on.
        if (content.isNotEmpty()) sendChatAction?.invoke(content)
    }

    fun updateDirectorUnits(directorUnits: DirectorUnits) {
        // Stored under the same key the DirectorUnitsCover was added with, in the value store the
        // group's receivers share.
        coverGroup.groupValue.putObject(DataInter.Key.KEY_LIVE_DIRECTOR_UNITS, directorUnits)
    }
}
