/*
 * Single audio player driven entirely through AudioEventBus after start registers its observer. An
 * init or play command loads the URL with prepareAsync; the prepared callback applies any start
 * position and starts playback if play is still wanted. While playing, tick reports progress every
 * second. Every report is posted through the main-thread handler and remembered in lastReport, so
 * the observer recognises and skips it. Errors release the player but keep the audio, so a later
 * play command reloads it.
 */
package com.kotlin.android.audio.floatview.component.aduiofloat

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.kotlin.android.audio.floatview.component.aduiofloat.bean.AudioBean
import com.kotlin.android.audio.floatview.component.aduiofloat.event.EventAudioPlayer
import event.AudioEventBus

/**
 * 音频播放器：在 [AudioEventBus] 上接收 audio_action_init/play/pause/seek，用 [MediaPlayer] 播放
 * audioUrl，并把开始、缓冲、进度（每秒一次 seek_duration）、完成与出错回报到同一通道
 */
object AudioPlayer {

    /**
     * Main-looper handler used both for the per-second tick and for deferring reports.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var audio: AudioBean? = null
    /**
     * MediaPlayer state; start, pause, seek and position calls are only made once this is true,
     * and release resets it.
     */
    private var prepared = false
    /**
     * Remembers a play or pause request that arrives while preparation is still running; the
     * prepared callback reads it.
     */
    private var wantPlay = false
    /**
     * Compared by identity, so a command equal in content but a different object is still handled.
     */
    private var lastReport: EventAudioPlayer? = null
    private var started = false

    /**
     * Stops on its own once playback is no longer running, and otherwise reschedules itself.
     * Example: at 3000 ms into a 60000 ms clip it reports position 3000 and total 60000.
     */
    private val tick = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (!prepared || !p.isPlaying) return
            report("audio_action_seek_duration", p.currentPosition.toLong(), p.duration.toLong())
            handler.postDelayed(this, 1000L)
        }
    }

    @JvmStatic
    fun start() {
        // Guards against registering a second observer, which would handle every command twice.
        if (started) return
        started = true
        AudioEventBus.liveData().observeForever { event ->
            // Its own reports come back on the same channel and are skipped.
            if (event == null || event === lastReport) return@observeForever
            when (event.action) {
                "audio_action_init" -> load(event.audioInfo, event.seekToPosition)
                "audio_action_play" -> if (player == null) load(audio, event.seekToPosition) else {
                    wantPlay = true
                    if (prepared) begin()
                }
                "audio_action_pause" -> {
                    wantPlay = false
                    handler.removeCallbacks(tick)
                    if (prepared && player?.isPlaying == true) player?.pause()
                }
                "audio_action_seek" -> if (prepared) player?.seekTo(event.seekToPosition.toInt())
            }
        }
    }

    /**
     * A null bean leaves the current player untouched; otherwise the old player is released first,
     * and wantPlay is set so an init command starts playback once ready.
     */
    private fun load(bean: AudioBean?, position: Long) {
        bean ?: return
        release()
        audio = bean
        wantPlay = true
        val p = MediaPlayer()
        player = p
        p.setOnPreparedListener {
            prepared = true
            // Position 0 or less plays from the start without a seek.
            if (position > 0) it.seekTo(position.toInt())
            if (wantPlay) begin()
        }
        p.setOnBufferingUpdateListener { _, percent -> report("audio_action_buffer_progress", percent = percent) }
        p.setOnCompletionListener {
            handler.removeCallbacks(tick)
            report("audio_action_play_complete", 0L, it.duration.toLong())
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        p.setOnErrorListener { _, _, _ ->
            fail()
            true
        }
        // setDataSource can throw for an unusable URL; that path reports the same error as the
        // error listener.
        try {
            p.setDataSource(bean.audioUrl)
            p.prepareAsync()
        } catch (e: Exception) {
            fail()
        }
    }

    private fun begin() {
        player?.start()
        report("audio_action_play")
        // Removing pending ticks before posting keeps a single tick chain running when play is
        // requested repeatedly.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    private fun fail() {
        release()
        report("audio_action_play_error")
    }

    /**
     * Clears the player but keeps audio and wantPlay, which the play command relies on to reload.
     */
    private fun release() {
        handler.removeCallbacks(tick)
        player?.release()
        player = null
        prepared = false
    }

    private fun report(action: String, position: Long = 0L, total: Long = 0L, percent: Int = 0) {
        // isPlaying is taken when the report is built, not when it is posted.
        val event = EventAudioPlayer(action, audio, position, total, isPlaying = prepared && player?.isPlaying == true, bufferPercent = percent)
        // Posted after the command that caused it has reached every listener.
        handler.post {
            lastReport = event
            AudioEventBus.post(event)
        }
    }
}
