/*
 * Backs a live-stream detail screen. It loads detail, share, appointment, camera and director data
 * through LiveDetailRepository, and publishes each result as its own BaseUIModel state. It also
 * turns live commands into LiveData updates, toasts and camera-list reloads. Commands reach
 * processCommand either from Hyphenate chat command messages, via handleCmdMessages, or from
 * server polling results, via handleSignalPollingList. Both paths first ask isTtlNewer whether a
 * command beats the one cached for the same code. Text chat messages are converted separately into
 * DanmuBean items and handed to a callback supplied by the caller.
 */
package com.kotlin.android.live.component.ui.detail

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.ShareResultExtend
import com.kotlin.android.app.data.entity.live.CameraPlayUrl
import com.kotlin.android.app.data.entity.live.DanmuBean
import com.kotlin.android.app.data.entity.live.DirectorUnits
import com.kotlin.android.app.data.entity.live.LiveAppointResult
import com.kotlin.android.app.data.entity.live.LiveCmdHuanxin
import com.kotlin.android.app.data.entity.live.LiveCommand
import com.kotlin.android.app.data.entity.live.LiveDetail
import com.kotlin.android.app.data.entity.live.SignalPolling
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.live.component.repository.LiveDetailRepository
import com.kotlin.android.live.component.viewbean.LiveDetailExtraBean
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.user.UserManager
import kotlinx.coroutines.launch
import org.json.JSONObject
import live.video.LiveVideoExtra

/**
 * Every fetch method launches on viewModelScope with dispatcher() and wraps the repository call in
 * request. It then passes the resulting page state to checkResultAndEmitUIState of the matching UI
 * model.
 */
class LiveDetailViewModel : BaseViewModel() {

    private val repository: LiveDetailRepository by lazy { LiveDetailRepository() }

    /**
     * Each private BaseUIModel is reachable from outside only through its public uiState, and both
     * are created lazily on first access.
     */
    private val shareExtendUiModel: BaseUIModel<ShareResultExtend<Any>> by lazy { BaseUIModel() }
    val shareExtendUiState by lazy { shareExtendUiModel.uiState }

    private val detailUiModel: BaseUIModel<LiveDetailExtraBean> by lazy { BaseUIModel() }
    val detailUiState by lazy { detailUiModel.uiState }

    private val liveAppointUiModel: BaseUIModel<LiveAppointResult> by lazy { BaseUIModel() }
    val liveAppointUiState by lazy { liveAppointUiModel.uiState }

    private val cameraStandListUiModel: BaseUIModel<LiveVideoExtra> by lazy { BaseUIModel() }
    val cameraStandListUiState by lazy { cameraStandListUiModel.uiState }

    private val cameraPlayUrlUiModel: BaseUIModel<CameraPlayUrl> by lazy { BaseUIModel() }
    val cameraPlayUrlUiState by lazy { cameraPlayUrlUiModel.uiState }

    // 视频ID数据流
    private val _videoIdData = MutableLiveData<Long>()
    /**
     * These three streams are written only with postValue from processCommand, so a command can
     * update them from any thread. If several values arrive before the main thread runs, observers
     * may see only the latest.
     */
    val videoIdData: LiveData<Long> get() = _videoIdData

    // 直播状态数据流
    private val _liveStatusData = MutableLiveData<Long>()
    val liveStatusData: LiveData<Long> get() = _liveStatusData

    // 观看人数数据流
    private val _personNumData = MutableLiveData<Long>()
    val personNumData: LiveData<Long> get() = _personNumData

    private val signalPollingUiModel: BaseUIModel<List<SignalPolling>> by lazy { BaseUIModel() }
    val signalPollingUiState by lazy { signalPollingUiModel.uiState }

    private val directorUnitsUiModel: BaseUIModel<DirectorUnits> by lazy { BaseUIModel() }
    val directorUnitsUiState by lazy { directorUnitsUiModel.uiState }

    // 按指令码缓存最近一次的指令，用于比较 ttl
    private val commandCache = HashMap<Long, LiveCommand>()

    /**
     * Unlike the detail, share, camera list and appointment requests, no loading state is emitted
     * first, so observers get only the final result.
     */
    fun fetchDirectorUnits(liveId: Long) {
        viewModelScope.launch(dispatcher()) {
            val pageState = request { repository.getDirectorUnits(liveId) }
            directorUnitsUiModel.checkResultAndEmitUIState(pageState)
        }
    }

    /**
     * 获取直播详情
     */
    fun fetchLiveDetail(liveId: Long, isFromLogin: Boolean) {
        viewModelScope.launch(dispatcher()) {
            // The loading state goes out before the request starts, so observers see loading and
            // then the success or failure state built from pageState.
            detailUiModel.emitUIState(showLoading = true)
            val pageState = request { repository.getLiveDetail(liveId, isFromLogin) }
            detailUiModel.checkResultAndEmitUIState(pageState)
        }
    }

    /**
     * 获取分享信息
     */
    fun fetchShareInfo(liveId: Long, extend: Any) {
        viewModelScope.launch(dispatcher()) {
            shareExtendUiModel.emitUIState(showLoading = true)
            val pageState = request { repository.getShareInfo(liveId, extend) }
            shareExtendUiModel.checkResultAndEmitUIState(pageState)
        }
    }

    /**
     * 获取信号动作
     */
    fun fetchSignalPolling(roomNum: String) {
        viewModelScope.launch(dispatcher()) {
            // The empty check runs inside the coroutine. An empty roomNum still launches a
            // coroutine, but it makes no request and leaves signalPollingUiState unchanged.
            if (TextUtils.isEmpty(roomNum)) return@launch
            val pageState = request { repository.signalPolling(roomNum) }
            signalPollingUiModel.checkResultAndEmitUIState(pageState)
        }
    }

    /**
     * Calls updateDanmuAction once per text message, in list order; a null list produces no calls.
     * Each bean carries the text, the local time of parsing rather than the send time, the
     * sender's userName and the user id from UserManager. Every bean in a batch therefore has the
     * same user id.
     */
    fun parseDanmuMessages(
        messages: List<EMMessage>?,
        isBundeSocket: Boolean,
        updateDanmuAction: (danmu: DanmuBean) -> Unit
    ) {
        messages?.forEach { message ->
            when (message.type) {
                // 文字消息
                EMMessage.Type.TXT -> {
                    // The body is cast only for TXT messages; every other type falls to the empty
                    // branch and produces no callback.
                    val txtBody = message.body as EMTextMessageBody
                    val msgContent = txtBody.message
                    val danmuBean = DanmuBean(
                        msgContent,
                        System.currentTimeMillis(),
                        message.userName,
                        UserManager.getInstanceLazy().getUserId(),
                        0,
                        isBundeSocket
                    )
                    updateDanmuAction(danmuBean)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Each message is handled in its own try block. A body that is not an EMCmdMessageBody, or an
     * action that is not valid JSON, is logged and skipped without stopping the rest of the list.
     */
    fun handleCmdMessages(messages: List<EMMessage>?, detail: LiveDetail?, liveStatus: Long) {
        messages?.forEach { message ->
            try {
                val body = message.body
                val emCmdMessageBody = body as EMCmdMessageBody
                val action = emCmdMessageBody.action()
                // A new Gson is created per message. toLiveCommand yields the same LiveCommand
                // type that the polling path builds, so both sources meet in isTtlNewer and
                // processCommand.
                val cmdHuanxin = Gson().fromJson(action, LiveCmdHuanxin::class.java)
                val cmd = cmdHuanxin.toLiveCommand()
                if (isTtlNewer(cmd)) {
                    processCommand(cmd, detail, liveStatus)
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * 获取摄像头的播放地址
     */
    fun fetchCameraPlayUrl(videoId: Long) {
        viewModelScope.launch(dispatcher()) {
            val pageState = request { repository.getCameraPlayUrl(videoId) }
            cameraPlayUrlUiModel.checkResultAndEmitUIState(pageState)
        }
    }

    /**
     * isFromPolling is only passed through to the repository; the loading state is emitted either
     * way.
     */
    fun fetchCameraStandList(liveId: Long, isFromPolling: Boolean = false) {
        viewModelScope.launch(dispatcher()) {
            cameraStandListUiModel.emitUIState(showLoading = true)
            val pageState = request { repository.getCameraStandList(liveId, isFromPolling) }
            cameraStandListUiModel.checkResultAndEmitUIState(pageState)
        }
    }

    /**
     * 发起预约
     */
    fun requestLiveAppoint(liveId: Long) {
        viewModelScope.launch(dispatcher()) {
            liveAppointUiModel.emitUIState(showLoading = true)
            val pageState = request { repository.liveAppoint(liveId) }
            liveAppointUiModel.checkResultAndEmitUIState(pageState)
        }
    }

    /**
     * 根据不同的指令类型执行相应操作
     * @param cmd 直播指令对象
     * @param detail 直播详情
     * @param liveStatus 当前直播状态
     */
    fun processCommand(cmd: LiveCommand, detail: LiveDetail?, liveStatus: Long, isPolling: Boolean = true) {
        // The lock is the class object, so calls on every instance are serialized. The command is
        // cached before any early return below, which is a return from processCommand itself. So a
        // command ignored for its status or params still blocks later copies: cached ttl 7 at
        // status 1 means a repeat with ttl 7 at status 2 fails isTtlNewer.
        synchronized(LiveDetailViewModel::class.java) {
            commandCache[cmd.cmdCode.toLong()] = cmd
            when (cmd.cmdCode.toLong()) {
                101L -> {
                    // isNotEnded is true for every status except 2, so this branch acts only when
                    // liveStatus is exactly 2. The same gate guards 102, 105 and 106, but not 104.
                    if (isNotEnded(liveStatus)) return
                    // optLong returns 0 for a value that cannot be read as a number, so a missing,
                    // zero or non-numeric videoId all end at the return below. The id is only
                    // checked here; the branch then reloads the camera list for detail.liveId
                    // instead of posting it.
                    val videoId = if (cmd.cmdParams.hasParam("videoId")) cmd.cmdParams?.optLong("videoId") ?: 0L else 0L
                    detail ?: return
                    if (videoId == 0L) return
                    viewModelScope.launch(dispatcher()) {
                        val msg = getShowMsg(cmd.cmdParams)
                        // Nothing is shown when showMsg is absent or empty, or when CoreApp has no
                        // context. The toast uses a TextView inflated from view_toast, with a
                        // rounded black background of radius 6.
                        CoreApp.getContext()?.let { context ->
                            if (msg.isNotEmpty()) {
                                val toast = Toast(context.applicationContext)
                                val inflate = LayoutInflater.from(context.applicationContext).inflate(
                                    R.layout.view_toast, null
                                ) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(inflate, R.color.color_000000, 6)
                                inflate.text = msg
                                toast.view = inflate
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }

                    this@LiveDetailViewModel.fetchCameraStandList(detail.liveId)
                }

                102L -> {
                    if (isNotEnded(liveStatus)) return
                    // Unlike 101, a null detail does not stop this branch. With liveStatus 2 and
                    // videoId 42, the toast is launched and 42 is posted to videoIdData.
                    val videoId = if (cmd.cmdParams.hasParam("videoId")) cmd.cmdParams?.optLong("videoId") ?: 0L else 0L
                    if (videoId == 0L) return
                    val msg = getShowMsg(cmd.cmdParams)

                    viewModelScope.launch {
                        CoreApp.getContext()?.let { context ->
                            if (msg.isNotEmpty()) {
                                val toast = Toast(context.applicationContext)
                                val inflate = LayoutInflater.from(context.applicationContext).inflate(
                                    R.layout.view_toast, null
                                ) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(inflate, R.color.color_000000, 6)
                                inflate.text = msg
                                toast.view = inflate
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }

                    _videoIdData.postValue(videoId)
                }

                103L -> {
                    // 无需处理
                }

                104L -> {
                    // This branch runs at any current liveStatus, since the new status comes from
                    // the command. A missing, zero or non-numeric liveStatus param returns before
                    // any toast or post.
                    val liveStatusValue = if (cmd.cmdParams.hasParam("liveStatus")) cmd.cmdParams?.optLong("liveStatus") ?: 0L else 0L
                    if (liveStatusValue == 0L) return

                    val msg = getShowMsg(cmd.cmdParams)

                    // The toast is shown on the main thread, since this can be called from a
                    // thread without a looper.
                    viewModelScope.launch {
                        CoreApp.getContext()?.let { context ->
                            if (msg.isNotEmpty()) {
                                val toast = Toast(context.applicationContext)
                                val inflate = LayoutInflater.from(context.applicationContext).inflate(
                                    R.layout.view_toast, null
                                ) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(inflate, R.color.color_000000, 6)
                                inflate.text = msg
                                toast.view = inflate
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }

                    _liveStatusData.postValue(liveStatusValue)
                }

                105L -> {
                    if (isNotEnded(liveStatus)) return
                    val personNum = if (cmd.cmdParams.hasParam("personNum")) {
                        cmd.cmdParams?.optString("personNum") ?: ""
                    } else {
                        ""
                    }

                    // personNum must be a non-empty string of digits, so "1200" posts 1200, while
                    // "-5" or "1.2k" returns. A digit string too long for Long makes toLong throw.
                    // handleCmdMessages catches that; from the polling path it reaches the caller.
                    if (TextUtils.isEmpty(personNum) || !TextUtils.isDigitsOnly(personNum)) return

                    val count = personNum.toLong()
                    if (count < 0) return
                    _personNumData.postValue(count)
                }

                106L -> {
                    if (isNotEnded(liveStatus)) return
                    val msg = getShowMsg(cmd.cmdParams)
                    viewModelScope.launch {
                        CoreApp.getContext()?.let { context ->
                            if (msg.isNotEmpty()) {
                                val toast = Toast(context.applicationContext)
                                val inflate = LayoutInflater.from(context.applicationContext).inflate(
                                    R.layout.view_toast, null
                                ) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(inflate, R.color.color_000000, 6)
                                inflate.text = msg
                                toast.view = inflate
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }

                    // With a null detail, the camera list is requested for liveId 0; branch 101
                    // instead returns when detail is null.
                    fetchCameraStandList(detail?.liveId ?: 0L)
                }
            }
        }
    }

    /**
     * Builds one LiveCommand per cmdCode, so if the list holds two items with the same code, the
     * later one wins. cmdParams are serialized with Gson into a JSONObject, matching the shape of
     * commands from chat messages.
     */
    fun handleSignalPollingList(detail: LiveDetail?, pollingList: List<SignalPolling>, liveStatus: Long) {
        val map = HashMap<Long, LiveCommand>()
        for (item in pollingList) {
            val cmd = LiveCommand(item.cmdCode.toInt(), item.roomNum ?: "", JSONObject(Gson().toJson(item.cmdParams)))
            map[item.cmdCode] = cmd
        }
        // 直播状态
        val cmdEnd = map[104L]
        // A newer 104 is handled on its own. The other codes in this poll are not executed in that
        // case, only cached if newer, and the method returns.
        if (isTtlNewer(cmdEnd) && cmdEnd != null) {
            processCommand(cmdEnd, detail, liveStatus)
            // Only poll commands newer than the cached entry are cached, as at the end.
            for (pollCmd in map.values) {
                if (isTtlNewer(pollCmd)) commandCache[pollCmd.cmdCode.toLong()] = pollCmd
            }
            return
        }

        // 视频
        val cmdVideo = map[101L]
        // The remaining codes run in fixed order: 101, 102, 103, 105, 106, each only if newer than
        // its cache entry. 103 does nothing in processCommand, but passing it there still caches
        // it.
        if (isTtlNewer(cmdVideo) && cmdVideo != null) {
            processCommand(cmdVideo, detail, liveStatus)
        }

        val cmdSign = map[102L]
        if (isTtlNewer(cmdSign) && cmdSign != null) {
            processCommand(cmdSign, detail, liveStatus)
        }

        val cmdElectroSign = map[103L]
        if (isTtlNewer(cmdElectroSign) && cmdElectroSign != null) {
            processCommand(cmdElectroSign, detail, liveStatus)
        }

        // 人数
        val cmdPersonNum = map[105L]
        if (isTtlNewer(cmdPersonNum) && cmdPersonNum != null) {
            processCommand(cmdPersonNum, detail, liveStatus)
        }

        val cmdTvChange = map[106L]
        if (isTtlNewer(cmdTvChange) && cmdTvChange != null) {
            processCommand(cmdTvChange, detail, liveStatus)
        }

        // Poll commands are cached only when newer than the cached entry, so an older poll command
        // never replaces a newer cached one.
        for (pollCmd in map.values) {
            // Commands just run through processCommand are already cached with their own ttl, so
            // they fail this check and are not written again.
            if (isTtlNewer(pollCmd)) commandCache[pollCmd.cmdCode.toLong()] = pollCmd
        }
    }

    /**
     * Returns an empty string when cmdParams is null or has no showMsg key, and callers treat that
     * as no toast.
     */
    private fun getShowMsg(cmdParams: JSONObject?) = if (cmdParams.hasParam("showMsg")) {
        cmdParams?.optString("showMsg") ?: ""
    } else {
        ""
    }

    /**
     * A null JSONObject reads as an absent key, so every opt call that follows a true result has a
     * non-null receiver.
     */
    private fun JSONObject?.hasParam(key: String): Boolean {
        return this != null && this.has(key)
    }

    private fun isTtlNewer(cmd: LiveCommand?): Boolean {
        // 判断服务端handleSignalPollingList处理是否有命令对象，如果没有则返回。
        cmd ?: return false
        // A missing ttl is read as 0.
        val ttl = if (cmd.cmdParams.hasParam("ttl")) {
            cmd.cmdParams?.optLong("ttl", 0L) ?: 0L
        } else {
            0L
        }
        // A code with no cache entry always counts as newer. Otherwise the ttl must be strictly
        // greater: cached 5 rejects 5 and accepts 6. Once a command with ttl 0 or no ttl is
        // cached, later commands without a ttl are rejected.
        val old = commandCache[cmd.cmdCode.toLong()] ?: return true

        return ttl > if (old.cmdParams.hasParam("ttl")) {
            old.cmdParams?.optLong("ttl", 0L) ?: 0L
        } else {
            0L
        }
    }

    /**
     * processCommand returns early when this is true, which is the case for every status other
     * than 2.
     */
    private fun isNotEnded(it: Long) = it != 2L
}
