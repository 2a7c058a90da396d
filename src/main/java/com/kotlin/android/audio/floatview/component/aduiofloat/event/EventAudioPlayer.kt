package com.kotlin.android.audio.floatview.component.aduiofloat.event

import com.kotlin.android.audio.floatview.component.aduiofloat.bean.AudioBean

/**
 * 音频播放的命令与回报（[action] 为 audio_action_*，时长均为毫秒，[bufferPercent] 0–100）
 */
data class EventAudioPlayer(
    var action: String = "",
    var audioInfo: AudioBean? = null,
    var seekToPosition: Long = 0L,
    var totalDuration: Long = 0L,
    var type: Int = 0,
    var isCurrentAudio: Boolean = false,
    var currentRequestContentId: Long = 0L,
    var isPlaying: Boolean = false,
    var bufferPercent: Int = 0
)
