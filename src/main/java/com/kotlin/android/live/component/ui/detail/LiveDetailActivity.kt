/*
 * Shows the detail screen of one live class: the live id read from the intent drives every request
 * to LiveDetailViewModel, and each successful detail result rebuilds the player view, the tabs and
 * the ticket button. Observers registered in initData carry view model and LiveEventBus results to
 * the LivingView, and the activity's lifecycle callbacks are passed to that view as LPLifeCycle
 * values. A Handler polls room signalling every 10 seconds unless the status is 4. Poll results
 * and status changes feed back into requestLiveData and scheduleRefresh, which keeps the loop
 * running. While the status is 2, chat messages from HuanxinMessageManager are turned into danmu
 * on the player.
 */
package com.kotlin.android.live.component.ui.detail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import app.display.StatusBarHelper
import app.routing.getProvider
import share.ShareHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.entity.live.CameraStandList
import com.kotlin.android.app.data.entity.live.LiveDetail
import com.kotlin.android.app.router.liveevent.event.LiveDetailVideoPlayState
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.app.router.provider.live.ILiveProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ActivityLiveDetailBinding
import com.kotlin.android.live.component.observer.BaseObserver
import com.kotlin.android.live.component.ui.fragment.comment.CommentListFragment
import com.kotlin.android.live.component.ui.fragment.livedetail.LiveDetailFragment
import com.kotlin.android.live.component.ui.widget.LiveFragmentPageAdapter
import com.kotlin.android.live.component.ui.widget.LivingView
import com.kotlin.android.live.component.viewbean.AppointViewBean
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.player.splayer.PreviewVideoPlayer
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.observer.ShareObserver
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import com.kotlin.chat_component.ChatroomFragment
import com.kotlin.chat_component.HuanxinConnector
import com.kotlin.chat_component.HuanxinMessageManager
import chat.ChatSendListener
import keyboard.KeyboardResizer
import keyboard.KeyboardUtil as SoftInputUtils
import livereport.LiveReporter

/**
 * Registered under this router path so other modules can open the screen by path; callers put the
 * live id under EXTRA_LIVE_ID.
 */
@Route(path = "/live/LiveDetailActivity")
class LiveDetailActivity: BaseVMActivity<LiveDetailViewModel, ActivityLiveDetailBinding>() {

    companion object {
        /**
         * Intent extra key for the live id, read as a Long in onAfterCreate; a missing extra
         * yields -1.
         */
        const val EXTRA_LIVE_ID = "class_live_id"


        /**
         * 默认刷新时间
         */
        private const val REFRESH_INTERVAL = 10 * 1000L

        /**
         * 刷新消息
         */
        private const val MSG_REFRESH = 1001
    }

    /** 直播详情 */
    var liveDetail: LiveDetail? = null
        /**
         * Assigned only in updateDetailUI, so it stays null until the first successful detail
         * result.
         */
        private set

    /**
     * Set to true when a signal poll starts; while it is true, setErrorState leaves the state view
     * unchanged and only reschedules polling.
     */
    private var loading = false

    /**
     * Live id sent with the detail, camera, director-unit, share and enter-room requests; stays -1
     * until onAfterCreate reads the intent.
     */
    private var classLiveId = -1L

    /** adapter */
    private var pageAdapter: LiveFragmentPageAdapter? = null

    /**
     * Created on the first connectHuanxin call and reused afterwards; onDestroy removes this
     * instance from HuanxinMessageManager.
     */
    private var messageListener: HuanxinMessageManager.MessageListener? = null

    /**
     * Last known live status, -1 before the first detail. scheduleRefresh reads it to decide
     * whether to poll, and onStatusChanged compares it with new values.
     */
    private var liveStatus: Long = -1L


    fun getDetail(): LiveDetail? = liveDetail

    /**
     * The viewModels delegate gives an activity-scoped instance that lives across configuration
     * changes.
     */
    override fun createViewModel(): LiveDetailViewModel = viewModels<LiveDetailViewModel>().value

    override fun onAfterCreate() {
        super.onAfterCreate()
        // Every later request reads classLiveId, so the intent value has to be stored here before
        // any fetch runs.
        classLiveId = intent.getLongExtra(EXTRA_LIVE_ID, -1)

    }

    override fun initView() {
        // First detail fetch, with isFromLogin false; the result comes back through detailUiState
        // in observeUiState.
        requestLiveData(false)
    }

    /**
     * Back is handled in two stages. A CommentListFragment on the first tab can consume it through
     * resetInputStyle. Otherwise the LivingView gets BACKPRESSED, and super.onBackPressed runs
     * only from its callback, so the view decides whether the activity really goes back.
     */
    override fun onBackPressed() {
        pageAdapter?.let { adapter ->
            if (adapter.count > 0) {
                // If the first page has not been created yet, the type check fails and control
                // falls through to the player.
                val fragment = adapter.getCachedFragment(0)
                if (fragment is CommentListFragment && fragment.resetInputStyle()) {
                    return
                }
            }
        }
        binding?.livingView?.setLpLifeCycle(LivingView.LPLifeCycle.BACKPRESSED) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The player gets the new configuration first so it can switch its layout between portrait
        // and landscape.
        binding?.livingView?.setConfig(binding?.livingView, newConfig)
        // The second argument is true only in portrait, so the status bar mode follows the new
        // orientation.
        StatusBarHelper.setStatusBarMode(this, newConfig.orientation == Configuration.ORIENTATION_PORTRAIT, false)
        SoftInputUtils.hideSoftInput(this)
        // After rotation the root layout is forced back to match_parent in both directions and the
        // params are set again so the change applies.
        binding?.rootLayout?.layoutParams?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding?.rootLayout?.layoutParams = params
        }
    }

    override fun onDestroy() {
        // The player is released and the reporter cleared before super.onDestroy.
        binding?.livingView?.setLpLifeCycle(LivingView.LPLifeCycle.RELEASE)
        LiveReporter.release()
        // Dropping the queued MSG_REFRESH stops a delayed poll from calling into a destroyed
        // activity.
        refreshHandler.removeCallbacksAndMessages(null)
        messageListener?.let { HuanxinMessageManager.removeListener(it) }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.livingView?.setLpLifeCycle(LivingView.LPLifeCycle.PAUSE)
    }

    override fun onResume() {
        super.onResume()
        binding?.livingView?.setLpLifeCycle(LivingView.LPLifeCycle.RESUME)
    }

    override fun onStart() {
        super.onStart()
        binding?.livingView?.setLpLifeCycle(LivingView.LPLifeCycle.START)
    }

    override fun onStop() {
        super.onStop()
        binding?.livingView?.setLpLifeCycle(LivingView.LPLifeCycle.STOP)
    }

    override fun initListener() {

        // Attaches the shared preview player to this activity with an empty string as the second
        // argument.
        PreviewVideoPlayer.get()?.attachActivity(this, "")
        KeyboardResizer.attach(this, true)
        StatusBarHelper.setStatusBarMode(this, true, false)
        ImmersiveHelper.with(this).setStatusBarColor(getColor(R.color.transparent))
        // The listener fires when the state is set. Entering the error or no-net state therefore
        // issues another detail request at once.
        binding?.stateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(@MultiStateView.ViewState state: Int) {
                // 错误或网络错误时重试
                if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
                    requestLiveData(false)
                }
            }
        })

        binding?.livingView?.let { livingView ->
            livingView.setShareLiveAction {
                showShareDialog()
            }
            // Every chosen video is first broadcast by id. A live video, or any video while the
            // status is 2, fetches a camera stream URL plus director units. Other videos play
            // directly.
            livingView.setPlayUrlAction { video ->
                LiveEventBus.get("live_detail_video_play_next", LiveDetailVideoPlayState::class.java)
                    .post(LiveDetailVideoPlayState(video.videoId))
                if (video.isLive || livingView.liveStatus == 2L) {
                    mViewModel?.fetchCameraPlayUrl(video.videoId)
                    mViewModel?.fetchDirectorUnits(classLiveId)
                } else {
                    val videoId = video.videoId
                    val liveStatus = livingView.liveStatus
                    // isAPIVideo is true when the reporter has no record of the id or the record's
                    // source is 0. For example, a null record gives source 0 and true, while
                    // source 3 gives false.
                    val cameraVideo = LiveReporter.findVideo(video.videoId)
                    val isAPIVideo = (cameraVideo?.source ?: 0L) == 0L
                    binding?.livingView?.playVideo(videoId, liveStatus, isAPIVideo)
                }
            }
            livingView.setSendChatAction { content ->
                sendChatMessage(content)
            }
        }

        // Run last, after the player view's actions are set.
        adjustTopMargin()
    }

    override fun initData() {
        // Each observer is bound to this activity's lifecycle. All of them are registered here,
        // before results can arrive.
        observeShare()
        observeUiState()
        observeAppoint()
        observeCameraStandList()
        observeCameraVideoPlayUrl()
        observeVideoClick()
        observeCameraStream()
        observeStatusChange()
        observeOnlineCount()
        observeLoginState()
        observePolling()
        observeDirectorUnits()
    }

    /**
     * 播放View顶部留出状态栏高度
     */
    private fun adjustTopMargin() {
        val layoutParams = binding?.livingView?.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            // The status bar height comes from the system dimen resource. When that gives zero or
            // less, the id is read from the internal R class by reflection, and any exception
            // there sets the height to 0.
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            var height = Resources.getSystem().getDimensionPixelSize(resourceId)
            if (height <= 0) {
                try {
                    val clazz = Class.forName("com.android.internal.R\$dimen")
                    val `object` = clazz.newInstance()
                    val statusBarHeight = java.lang.Integer.parseInt(clazz.getField("status_bar_height").get(`object`).toString())
                    height = Resources.getSystem().getDimensionPixelSize(statusBarHeight)
                } catch (e: Exception) {
                    e.printStackTrace()
                    height = 0
                }
            }
            // The status bar is made transparent in initListener, so this top margin keeps the
            // player below it.
            layoutParams.topMargin = height
        }
        binding?.livingView?.layoutParams = layoutParams
    }

    /**
     * 更新详情UI
     */
    private fun updateDetailUI(detail: LiveDetail, isFromLogin: Boolean) {
        // Stored first because setupChatTabs and the later steps read liveDetail.
        liveDetail = detail
        // The player is paused while its status, appoint view and tabs are rebuilt.
        binding?.livingView?.setLpLifeCycle(LivingView.LPLifeCycle.PAUSE)
        binding?.livingView?.setLiveStatus(detail.liveStatus)
        var videoId = 0L

        binding?.livingView?.let { livingView ->
            livingView.updateAppointView(
                AppointViewBean(
                    if (detail.startTime <= 0) "" else getString(R.string.live_component_live_start_time_format,
                            TimeExt.formatTime(detail.startTime * 1000, "MM月dd日 HH:mm")),
                    if (detail.appointed) 1 else 0,
                    detail.appointCount
                ),
                { onBackPressed() },
                {
                    // The appoint request runs only after requireLogin has confirmed a login.
                    requireLogin {
                        mViewModel?.requestLiveAppoint(detail.liveId)
                    }
                },
                {
                    showShareDialog()
                }
            )
        }
        binding?.livingView?.showBgImageView(detail.appointedImage)

        // With status 2 and a connected chat client, the tabs are chat and detail; with status 2
        // and no connection, only the detail tab is shown. Any other status shows comment and
        // detail tabs.
        when(detail.liveStatus) {
            2L -> {
                setupChatTabs()
                if (HuanxinConnector.instance.isConnected()) {
                    onChatroomReady()
                    connectHuanxin()
                } else {
                    showDetailOnly()
                }
            }
            else -> {
                val pages = FragPagerItems(this)
                pages.add("评论", 0, "",  CommentListFragment::class.java, 0f, Bundle())
                pages.add("详情", 0, "",  LiveDetailFragment::class.java, 0f, Bundle())
                pageAdapter = LiveFragmentPageAdapter(supportFragmentManager, pages)
                binding?.livingVP?.adapter = pageAdapter
                binding?.livingTab?.apply {
                    setViewPager(binding?.livingVP)
                    //初始化tab下划线
                    attachAnimListener()
                }
            }
        }

        // post一个空对象，通知直播状态变化
        LiveEventBus.get("live_detail_change_status", Any::class.java).post(Any())

        // Shown when ticketStatus is nonzero. A click opens movie details, using movie id 0 when
        // the detail has no movie.
        binding?.ticketBtn?.let { ticketButton ->
            ticketButton.setVisibleOrGone(detail.ticketStatus != 0L)
            ticketButton.setOnThrottleClickListener {
                getProvider(ITicketProvider::class.java)?.startMovieDetailsActivity(detail.movie?.movieId ?: 0L)
            }
        }

        // 初始化直播上报信息
        LiveReporter.reportDetail(detail)

        // Shows the status and online count from the detail; later counts arrive through
        // observeOnlineCount.
        binding?.livingView?.refreshLiveDataInfo(status = detail.liveStatus, onlineCount = detail.onlineCount)

        //根据直播状态去判断
        when(detail.liveStatus) {
            // Fetches the camera list with isUpdate true, which observeCameraStandList passes on
            // as isCanPlay.
            2L -> requestDetailData()
            // For status 4, the first entry of a non-empty list plays as a related video, and a
            // null first entry gives id 0. A null or empty list leaves the player as it is.
            4L -> {
                detail.video?.run {
                    if (isNotEmpty()) {
                        binding?.livingView?.setPlayerData(false, 4L)
                        videoId = this[0]?.videoId ?: 0L
                        binding?.livingView?.playReleateVideo(videoId, true)
                    }
                }
            }
        }
        // Must be assigned before scheduleRefresh, which reads it. With status 4 no poll is
        // queued.
        liveStatus = detail.liveStatus
        scheduleRefresh()

        // A reload shown in landscape switches the screen back to portrait.
        if (requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 加载详情ViewPager
     */
    private fun setupChatTabs() {
        // The chat tab's arguments take easeMobRoomNum from liveDetail, which updateDetailUI has
        // already set.
        val pages = FragPagerItems(this)
        pages.add("聊天", 0, "", ChatroomFragment::class.java, 0f,
            ChatroomFragment.createArguments(liveDetail?.easeMobRoomNum)
        )
        pages.add("详情", 0, "", LiveDetailFragment::class.java, 0f, Bundle())
        pageAdapter = LiveFragmentPageAdapter(supportFragmentManager, pages)
        binding?.livingVP?.adapter = pageAdapter
        binding?.livingTab?.apply {
            setViewPager(binding?.livingVP)
            //初始化tab下划线
            attachAnimListener()
        }
        // The listener is attached only if getCachedFragment(0) already returns the
        // ChatroomFragment.
        setMessageSendListener()
    }

    private fun showDetailOnly() {
        // Runs at once when called on the main thread and is posted to it otherwise.
        runOnUiThread {
            val pages = FragPagerItems(this)
            pages.add("详情", 0, "", LiveDetailFragment::class.java, 0f, Bundle())
            pageAdapter = LiveFragmentPageAdapter(supportFragmentManager, pages)
            binding?.livingVP?.adapter = pageAdapter
            binding?.livingTab?.apply {
                setViewPager(binding?.livingVP)
                //初始化tab下划线
                attachAnimListener()
            }
        }
    }

    /**
     * 队列刷新数据
     */
    private fun scheduleRefresh() {
        // Removing before sending keeps at most one MSG_REFRESH queued, 10 * 1000 = 10000 ms
        // ahead. With status 4 nothing is posted and polling stops.
        refreshHandler.removeMessages(MSG_REFRESH)
        if (liveStatus != 4L) {
            refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_INTERVAL)
        }
    }

    /**
     * 刷新
     */
    private val refreshHandler = @SuppressLint("HandlerLeak")
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Each refresh message starts one poll; observePolling reschedules the next one,
                // which keeps the loop going.
                MSG_REFRESH -> requestRoomDetail()
            }
        }
    }

    /**
     * 轮询房间信令
     */
    private fun requestRoomDetail() {
        loading = true
        // Before any detail has arrived, roomNum falls back to an empty string.
        mViewModel?.fetchSignalPolling(liveDetail?.roomNum ?: "")
    }

    /**
     * 聊天消息发送监听
     */
    private fun setMessageSendListener() {
        // A message this user sends is parsed with true and added as danmu right after a
        // successful send.
        val fragment = pageAdapter?.getCachedFragment(0)
        if (fragment is ChatroomFragment) {
            fragment.sendListener = object : ChatSendListener {
                override fun onSendSuccess(message: EMMessage) {
                    mViewModel?.parseDanmuMessages(listOf(message), true) {
                        binding?.livingView?.updateDanmu(it)
                    }
                }
            }
        }
    }

    /**
     * Only works while the first tab is a ChatroomFragment; otherwise the content is not sent.
     */
    private fun sendChatMessage(content: String) {
        val fragment = pageAdapter?.getCachedFragment(0)
        if (fragment is ChatroomFragment) {
            fragment.chatLayout?.sendTextMessage(content)
            binding?.livingView?.sendChat("")
        }
    }

    /**
     * 切换多状态
     */
    private fun setMultiState(@MultiStateView.ViewState state: Int) {
        binding?.stateView?.setViewState(state)
    }

    /**
     * 未开始轮询时显示错误状态，并继续刷新
     */
    private fun setErrorState(@MultiStateView.ViewState state: Int) {
        // Once polling has started, later detail failures do not replace the visible content; only
        // the next poll is scheduled.
        if (!loading) {
            setMultiState(state)
        }
        scheduleRefresh()
    }

    /**
     * 分享平台点击处理
     */
    private val shareAction: ((SharePlatform) -> Unit)? = {
        when(it) {
            // These platforms request share data from the view model, and the result is handled by
            // the ShareObserver from observeShare.
            SharePlatform.WE_CHAT,
            SharePlatform.WE_CHAT_TIMELINE,
            SharePlatform.WEI_BO,
            SharePlatform.QQ,
            SharePlatform.COPY_LINK -> mViewModel?.fetchShareInfo(classLiveId, it)
            // The poster option prepares ShareHelper and opens the live room for classLiveId
            // through ILiveProvider.
            SharePlatform.POSTER -> {
                ShareHelper.prepare(this@LiveDetailActivity)
                getProvider(ILiveProvider::class.java)?.enterLiveRoom(classLiveId)
            }
            else -> { }
        }
    }

    /**
     * 监听详情状态
     */
    private fun observeUiState() {
        // One model can set several fields. Success shows content and rebuilds the UI, and each of
        // netError, error and isEmpty calls setErrorState, which also reschedules polling.
        mViewModel?.detailUiState?.observe(this) {
            it?.let { model ->
                toggleProgress(model.showLoading)
                model.success?.let { extra ->
                    setMultiState(MultiStateView.VIEW_STATE_CONTENT)
                    updateDetailUI(extra.bean, extra.isFromLogin)
                }
                if (model.netError != null) {
                    setErrorState(MultiStateView.VIEW_STATE_NO_NET)
                }

                if (model.error != null) {
                    setErrorState(MultiStateView.VIEW_STATE_ERROR)
                }

                if (model.isEmpty) {
                    setErrorState(MultiStateView.VIEW_STATE_EMPTY)
                }
            }
        }

    }

    /**
     * 监听预约状态
     */
    private fun observeAppoint() {
        // 预约失败提示
        val action: (String) -> Unit = {
            val context = CoreApp.instance
            if (it.isNotEmpty() && context != null) {
                // The toast uses the application context, a custom TextView layout and a black
                // rounded background with radius 6. An empty message shows nothing.
                val toast = Toast(context.applicationContext)
                val view = LayoutInflater.from(context.applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ViewBackgroundBuilder.setRoundBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                view.text = it
                toast.view = view
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
        // The none and error cases both show the message toast, and success updates the appoint
        // count on the player.
        mViewModel?.liveAppointUiState?.observe(this,
            BaseObserver(this,
                action, // none
                action, // error
                { // success
                    binding?.livingView?.appointSuccess(it.appointCount)
                }))
    }

    private fun observeLoginState() {
        // Any login state change fetches the detail again with isFromLogin true.
        LiveEventBus.get("login_state", LoginState::class.java)
            .observe(this) {
                requestLiveData(true)
            }
    }

    // 监听轮询信令结果
    private fun observePolling() {
        // Every outcome reschedules, so a failed poll does not stop the loop. On success the list
        // goes to the view model together with the current detail and status.
        mViewModel?.signalPollingUiState?.observe(this,
            BaseObserver(this,
                { scheduleRefresh() },   // none
                { scheduleRefresh() },   // error
                { // success
                    mViewModel?.handleSignalPollingList(liveDetail, it, liveStatus)
                    scheduleRefresh()
                }))
    }

    private fun requestDetailData() {
        // The true flag reaches the success result as isUpdate.
        mViewModel?.fetchCameraStandList(classLiveId, true)
    }

    private fun requestLiveData(isFromLogin: Boolean) {
        mViewModel?.fetchLiveDetail(classLiveId, isFromLogin)
    }

    // 监听机位列表
    private fun observeCameraStandList() {
        mViewModel?.cameraStandListUiState?.observe(this,
            BaseObserver(this,
                { // none
                    binding?.livingView?.setVideoPlayUrlError()
                    binding?.livingView?.playCameraVideo(videoId = 0, isCanPlay = false, isAutoPlay = false)
                },
                { // error
                    binding?.livingView?.setVideoPlayUrlError()
                    binding?.livingView?.playCameraVideo(videoId = 0, isCanPlay = false, isAutoPlay = false)
                },
                { // success
                    val cameraList = it.bean as CameraStandList
                    LiveReporter.reportCameraStandList(cameraList)
                    val list = cameraList.cameraList
                    if (!list.isNullOrEmpty()) {
                        // The first camera is prepared without autoplay. Whether it can play comes
                        // from isUpdate.
                        binding?.livingView?.playCameraVideo(videoId = list[0].videoId, isCanPlay = it.isUpdate, isAutoPlay = false)
                    } else {
                        // An empty or missing camera list leaves the player unplayable with video
                        // id 0 and asks the view to refresh its camera list.
                        binding?.livingView?.playCameraVideo(videoId = 0, isCanPlay = false, isAutoPlay = false)
                        binding?.livingView?.refreshCameraStandList()
                    }
                }))
    }

    // 监听机位视频流地址
    private fun observeCameraVideoPlayUrl() {
        // Both failure cases mark the URL as failed and reset the player with the current status;
        // success plays the stream.
        mViewModel?.cameraPlayUrlUiState?.observe(this, BaseObserver(
            activity = this,
            netErrorAction = { // none
                binding?.livingView?.setVideoPlayUrlError()
                binding?.livingView?.setPlayerData(false, liveStatus)
            },
            errorAction = { // error
                binding?.livingView?.setVideoPlayUrlError()
                binding?.livingView?.setPlayerData(false, liveStatus)
            },
            action = { // success
                binding?.livingView?.playLiveVideo(it)
            }
        ))
    }

    private fun observeVideoClick() {
        // A video click posted elsewhere on the bus plays that video as a related video.
        LiveEventBus.get("live_detail_video_click", LiveDetailVideoPlayState::class.java)
            .observe(this) {
                binding?.livingView?.playReleateVideo(it.videoId)
            }
    }


    private fun observeCameraStream() {
        mViewModel?.videoIdData?.observe(this) {
            binding?.livingView?.cameraStreamUrlChange(it)
        }
    }

    private fun observeStatusChange() {
        mViewModel?.liveStatusData?.observe(this) {
            onStatusChanged(it)
        }
    }


    /**
     * A status change triggers a full detail reload, and scheduleRefresh runs before the new value
     * is stored. For example, going from 2 to 4 still queues one poll under 2. The reload's
     * updateDetailUI then sets 4, and its scheduleRefresh removes that poll.
     */
    private fun onStatusChanged(status: Long) {
        if (liveStatus != status) {
            requestLiveData(false)
        }
        // 状态再次轮训
        scheduleRefresh()
        liveStatus = status
    }


    private fun observeOnlineCount() {
        // The new count is shown with the last known status.
        mViewModel?.personNumData?.observe(this) {
            binding?.livingView?.refreshLiveDataInfo(status = liveStatus, onlineCount = it)
        }
    }

    private fun onChatroomReady() {
    }

    private fun connectHuanxin() {
        if (messageListener == null) {
            messageListener = object : HuanxinMessageManager.MessageListener {
                override fun onMessageReceived(messages: List<EMMessage>?) {
                    // Incoming messages are parsed with false, while this user's own sends use
                    // true in setMessageSendListener.
                    mViewModel?.parseDanmuMessages(messages, false) {
                        binding?.livingView?.updateDanmu(it)
                    }
                }

                override fun onCmdMessageReceived(messages: List<EMMessage>?) {
                   // Command messages go to the view model with the current detail and status.
                   mViewModel?.handleCmdMessages(messages, liveDetail, liveStatus)
                }

                override fun onMessageDelivered(messages: List<EMMessage>?) {

                }

            }
        }
        messageListener?.let { HuanxinMessageManager.addListener(it) }
        refreshChatroom()
    }

    /**
     * 刷新部分组件
     */
    private fun refreshChatroom() {
        // Clears the chat tab's loading view once a chat connection has been set up, if that tab
        // is cached at index 0.
        val fragment = pageAdapter?.getCachedFragment(0)
        if (fragment is ChatroomFragment) {
            fragment.hideLoadingView()
        }
    }



    /**
     * 监听分享回调
     */
    private fun observeShare() {
        mViewModel?.shareExtendUiState?.observe(this, ShareObserver(this))
    }

    /**
     * 拉起分享弹窗
     */
    private fun showShareDialog() {
        // The dialog offers only copy link and poster; the chosen platform goes to shareAction.
        ShareHelper.showShareDialog(
            this,
            null,
            ShareFragment.LaunchMode.ADVANCED,
            *arrayOf(SharePlatform.COPY_LINK, SharePlatform.POSTER),
            shareAction = shareAction
        )
    }

    private fun observeDirectorUnits() {
        // Only success results reach the player; units are requested together with a camera stream
        // URL in the play-URL action.
        mViewModel?.directorUnitsUiState?.observe(this) {
            it?.let { model ->
                model.success?.let { directorUnits ->
                    binding?.livingView?.updateDirectorUnits(directorUnits)
                }
            }
        }
    }
}
