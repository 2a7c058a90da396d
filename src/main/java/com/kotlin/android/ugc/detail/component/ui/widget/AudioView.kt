/*
 * A widget that controls audio playback by posting EventAudioPlayer commands on AudioEventBus and
 * redraws its play button, seek bar and time labels from events arriving on the same bus. setData
 * must run before playback commands are useful, because it builds the audioBean that sendCmd
 * attaches to every command. A selected play button means paused and an unselected one means
 * playing; isPlaying reads that inverted state. The bus observer is registered in the constructor,
 * removed on detach and added again on attach.
 */
package com.kotlin.android.ugc.detail.component.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.kotlin.android.audio.floatview.component.aduiofloat.bean.AudioBean
import com.kotlin.android.audio.floatview.component.aduiofloat.event.EventAudioPlayer
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.utils.LogUtils
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcAudioViewBean
import com.kotlin.android.ugc.detail.component.databinding.ViewAudioBinding
import event.AudioEventBus
import app.util.TimeUtils

/**
 * 音频播放控件
 */
class AudioView : FrameLayout {

    /**
     * Inflated in the constructor; every access still goes through ?.
     */
    var binding: ViewAudioBinding? = null

    var ctx: Context
    var attrs: AttributeSet?=null
    var defStr: Int = 0

    /**
     * Null until setData runs; checkAudio returns early while it is null.
     */
    private var audioBean: AudioBean?=null

    /**
     * Kept so that onAttachedToWindow and onDetachedFromWindow re-add and remove the same observer
     * instance.
     */
    private var audioObserver: Observer<EventAudioPlayer?>? = null

    /**
     * Chosen once from the first seek-duration event's total, then reused for every label, so a
     * later longer track keeps the first format.
     */
    private  var mTimeFormat: String?=null

    @JvmOverloads
    constructor(ctx: Context,attrs: AttributeSet? = null,defStr:Int = 0):super(ctx,attrs,defStr){
        this.ctx = ctx
        this.attrs = attrs
        this.defStr = defStr
        removeAllViews()

        // Inflated without a parent, then added as the only child with MATCH_PARENT params.
        binding = ViewAudioBinding.inflate(LayoutInflater.from(ctx))
        addView(binding?.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))

        initView()
        startObserve()
    }

    /**
     * 初始化View以及相关监听
     */
    private fun initView(){
        binding?.playIv?.setOnThrottleClickListener {
            // Toggles first, then picks the action from the new state: a playing button
            // (unselected) becomes selected after a tap, so "audio_action_pause" is sent with the
            // bar's current progress, and isPlaying inside sendCmd already reports false.
            binding?.playIv?.apply { isSelected = !isSelected }

            val action = if (binding?.playIv?.isSelected == true){
                "audio_action_pause"
            }else{
                "audio_action_play"
            }
            val progress = binding?.audioSeekBar?.progress?:0
            sendCmd(action, progress.toLong())
        }

        binding?.audioSeekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update the start label live; programmatic progress changes from
                // seek-duration events set the label themselves.
                if (fromUser){
                    binding?.startDurationTv?.text = TimeUtils.formatDuration(mTimeFormat, progress.toLong())
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The seek is sent once on release, in the bar's units, which come from the
                // player's totalDuration.
                val progress = seekBar?.progress?:0
                sendCmd("audio_action_seek",progress.toLong())
            }
        })
    }

    /**
     * 播放完成处理
     */
    private fun playComplete(player: EventAudioPlayer) {
        // Shows the event's position, switches the button to paused and rewinds the bar to 0.
        binding?.startDurationTv?.text = TimeUtils.formatDuration(mTimeFormat, player.seekToPosition)
        binding?.playIv?.isSelected = true
        binding?.audioSeekBar?.progress = 0
    }

    /**
     * 播放当前Audio
     */
    private fun playThisAudio() {
        binding?.playIv?.isSelected = false
        val progress = binding?.audioSeekBar?.progress?:0
        // Re-initialises playback from wherever the bar currently sits.
        sendCmd("audio_action_init", progress.toLong())
    }

    /**
     * 发送播放控制命令
     */
    private fun sendCmd(action: String = "", progress: Long = 0, max: Long = 0, type:Int = 0,contentId: Long = 0){
        // Every command carries the current audioBean and the play state as it stands at the
        // moment of posting.
        AudioEventBus.post(EventAudioPlayer(action,audioBean,progress,max,type,false,contentId,isPlaying()))
    }

    /**
     * 接收 EventAudioPlayer 事件
     */
    private fun startObserve(){
        val observer = Observer<EventAudioPlayer?> observeForever@{ player ->
            player ?: return@observeForever
            // Answer to checkAudio: if this view's content was the one asked about and it is not
            // the audio currently playing, playback of this content starts here, unless its id is
            // 0.
            if (player.action == "audio_action_reply_is_current_info") {
                // 是否是当前正在播放的audio reply
                if (!player.isCurrentAudio && player.currentRequestContentId == audioBean?.contentId) {
                    if (audioBean?.contentId != 0L) {
                        playThisAudio()
                    }
                }
                return@observeForever
            }
            // An event about different audio, with neither id 0, only resets this button to paused
            // and is otherwise ignored.
            val isOld = audioBean?.contentId == player.audioInfo?.contentId
            if (!isOld && audioBean?.contentId != 0L && player.audioInfo?.contentId != 0L) {
                binding?.playIv?.isSelected = true
                return@observeForever
            }
            when (player.action) {
                "audio_action_play" -> {
                    binding?.playIv?.isSelected = false
                }
                "audio_action_buffer_progress" -> {
                    // Scales a percentage onto the bar; for example bufferPercent 50 with max
                    // 200000 gives secondaryProgress 100000.
                    binding?.audioSeekBar?.secondaryProgress =
                        (player.bufferPercent * (binding?.audioSeekBar?.max?:0) / 100.0f).toInt()
                }
                "audio_action_pause", "audio_action_close" -> {
                    binding?.playIv?.isSelected = true
                }
                "audio_action_seek_duration" -> {
                    binding?.playIv?.isSelected = false
                    if (mTimeFormat == null) {
                        mTimeFormat = TimeUtils.isOverAnHour(player.totalDuration)
                    }
                    binding?.startDurationTv?.text = TimeUtils.formatDuration(mTimeFormat, player.seekToPosition)
                    binding?.totalDurationTv?.text = TimeUtils.formatDuration(mTimeFormat, player.totalDuration)
                    // The duration and position are narrowed to Int for the bar.
                    binding?.audioSeekBar?.max = player.totalDuration.toInt()
                    binding?.audioSeekBar?.progress = player.seekToPosition.toInt()
                    LogUtils.log("播放器--max:${binding?.audioSeekBar?.max} --- progress:${binding?.audioSeekBar?.progress}")
                }
                "audio_action_play_error" -> {
                    context?.let {
                        val toastStr = it.getString(R.string.ugc_detail_component_play_audio_error)
                        // The toast is shown only when the error text is non-empty; the controls
                        // are reset by playComplete either way.
                        if (toastStr.isNotEmpty()) {
                            val toast = Toast(it.applicationContext)
                            val view = LayoutInflater.from(it.applicationContext).inflate(
                                com.kotlin.android.mtime.ktx.R.layout.view_toast,
                                null
                            )
                            val toastTxt = view as TextView
                            ViewBackgroundBuilder.setRoundedBackgroundRes(toastTxt, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                            toastTxt.text = toastStr
                            toast.view = toastTxt
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                    playComplete(player)
                }
                "audio_action_play_complete" -> {
                    playComplete(player)
                }
            }
        }
        audioObserver = observer
        AudioEventBus.liveData().observeForever(observer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding an observer that is already registered through observeForever has no effect in
        // LiveData, so the first attach after construction changes nothing.
        audioObserver?.let { AudioEventBus.liveData().observeForever(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the bus from delivering events to a view that is no longer on screen.
        audioObserver?.let { AudioEventBus.liveData().removeObserver(it) }
    }

    /**
     * 是否播放的是当前Audio
     */
    fun checkAudio(){
        audioBean ?: return
        // The answer arrives asynchronously in the "audio_action_reply_is_current_info" branch of
        // the observer.
        sendCmd("audio_action_request_is_current_info",contentId = audioBean?.contentId?:0)
    }

    /**
     * Audio是否正在播放
     */
    fun isPlaying():Boolean{
        // An unselected button counts as playing.
        return binding?.playIv?.isSelected != true
    }

    /**
     * 填充Audio数据
     */
    fun setData(bean: UgcAudioViewBean){
        // Both images are requested at 220dp converted to pixels with the system display metrics;
        // only the background is blurred.
        binding?.bgImg?.loadImage(bean.audioImg,
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220F, Resources.getSystem().displayMetrics).toInt(),
            height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220F, Resources.getSystem().displayMetrics).toInt(),
            blurRadius = 10F, blurSampling = 4F)
        binding?.coverIv?.loadImage(bean.audioImg,
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220F, Resources.getSystem().displayMetrics).toInt(),
            height =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220F, Resources.getSystem().displayMetrics).toInt())
        // Replaces any previous audio, posts init directly without the play-state flag, then shows
        // the button as playing.
        audioBean = AudioBean(bean.contentId,bean.audioUrl,bean.des,bean.audioImg)
        AudioEventBus.post(EventAudioPlayer("audio_action_init",audioBean))
        binding?.playIv?.isSelected = false
    }

    /**
     * 更新当前的 EventAudioPlayer 的进度补偿操作
     */
    fun updateInfo(){
        // Resends the bar's position and max so that the player side can sync with this view; both
        // are 0 if the bar is missing.
        val currentDuration:Long = binding?.audioSeekBar?.progress?.toLong()?:0
        val allDuration:Long = binding?.audioSeekBar?.max?.toLong()?:0
        sendCmd("audio_action_update_info", currentDuration, allDuration)
    }
}
