/*
 * Shares the latest audio player event with observers through LiveData.
 */
package event

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.audio.floatview.component.aduiofloat.event.EventAudioPlayer

/**
 * 音频播放命令与回报的通道
 */
object AudioEventBus {

    private val data = MutableLiveData<EventAudioPlayer?>()

    fun liveData(): LiveData<EventAudioPlayer?> = data

    fun post(event: EventAudioPlayer) {
        // On the main thread the value is set at once. Other threads use postValue, which keeps
        // only the latest pending value.
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = event else data.postValue(event)
    }
}
