/*
 * Drives an auto-playing trailer video inside a RecyclerView row, with a horizontal strip of
 * thumbnails that picks which entry of items plays. Four flags (visible, resumed, attached,
 * inView) plus the player's error_show_state group value decide shouldAutoPlay. Scrolling, page
 * show/hide, attach/detach, lifecycle events and player events each update their flag and then
 * call syncPlayback, which resumes or pauses the player. playItem switches the source and
 * highlights its thumbnail, and playNext wraps to the start when a clip ends. onBind has to run
 * first, since it creates the thumbnail adapter, receiver group and listeners the later steps use.
 */
package com.kotlin.android.home.ui.superlivev2

import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kk.taurus.playerbase.event.OnErrorEventListener
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.GroupValue
import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.app.router.provider.video.IVideoProvider
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.SuperLiveTrailerPreviewBinding
import com.kotlin.android.home.ui.RcmdTrailerListActivity
import com.kotlin.android.home.ui.recommend.bean.TrailerItem
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.player.DataInter
import com.kotlin.android.player.ReceiverGroupManager
import com.kotlin.android.player.bean.MTimeVideoData
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.player.receivers.SimpleTouchGestureListener
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import kotlin.math.abs
import provider.ServiceLocator

/**
 * superLIVE 预告片预览 Binder
 *
 * 使用 videoId/videoSource 字段播放，支持缩略图列表切换和静音切换。
 */
class SuperLiveTrailerPreviewBinder(
    private val items: List<TrailerItem>,
    private val lifecycle: Lifecycle,
    private val recyclerView: RecyclerView,
    private val dataProvider: MTimeDataProvider
) : ItemBinder<SuperLiveTrailerPreviewBinding>(), OnPlayerEventListener, OnErrorEventListener, LifecycleObserver, SimpleTouchGestureListener {

    /**
     * Set from the host lifecycle: true only between ON_RESUME and ON_PAUSE or ON_DESTROY.
     */
    private var resumed = false
    /**
     * Page-level visibility pushed in by the host through showPage, hidePage or setPageVisible.
     */
    private var visible = false
    private var attached = false
    /**
     * True only when the whole video view is on screen, as measured by updateInView.
     */
    private var inView = false
    /**
     * Comes from the receiver group created in initVideoView and stays null until then, so
     * shouldAutoPlay treats the error state as false before binding.
     */
    private var groupValues: GroupValue? = null
    /**
     * Despite the name, true means the player is currently muted and the next tap on the volume
     * button unmutes it.
     */
    private var soundOn = true
    /**
     * Index into items of the clip now loaded; -1 means none, which lets playItem(0) run after a
     * reset.
     */
    private var currentIndex = -1
    private var adapter: SuperLiveTrailerThumbAdapter? = null

    /**
     * Resolved on first use only; a null result makes taps on the video do nothing.
     */
    private val videoProvider: IVideoProvider? by lazy {
        ServiceLocator.get(IVideoProvider::class.java)
    }

    init {
        // Takes the lifecycle state at construction so a binder created on an already resumed
        // screen can play without waiting for ON_RESUME.
        resumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    // region RecyclerView 可见性检测

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        private val outRect = Rect()

        // 仅当视频区域完全可见时才算在屏幕内
        fun updateInView(view: View): Boolean {
            // getLocalVisibleRect fills outRect with the part of the view that is not clipped by
            // its parents.
            val localVisible = view.getLocalVisibleRect(outRect)
            // Example: a 300px tall view with 250px showing gives outRect height 250, so inView is
            // false and playback pauses.
            inView = localVisible
                    && view.width > 0
                    && view.height > 0
                    && outRect.width() == view.width
                    && outRect.height() == view.height
            return inView
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val binding = getBinding() ?: return
            updateInView(binding.superLiveTrailerVideoView)
            // Called on every scroll step, so the player pauses as soon as any edge of the video
            // leaves the screen.
            syncPlayback()
        }
    }

    // endregion

    // region 视频播放逻辑

    fun hidePage() {
        setPageVisible(false)
    }

    fun showPage() {
        setPageVisible(true)
    }

    fun setPageVisible(visible: Boolean) {
        this.visible = visible
        // Re-measures first, because inView may be stale after the page was hidden.
        checkVisibility()
        syncPlayback()
    }

    private fun shouldAutoPlay(): Boolean {
        // An error shown by the receiver group blocks autoplay, so a failed clip is not resumed or
        // advanced.
        val hasError = groupValues?.getBoolean("error_show_state", false) ?: false
        return visible && resumed && attached && inView && !hasError
    }

    private fun syncPlayback() {
        val binding = getBinding() ?: return
        val videoView = binding.superLiveTrailerVideoView
        if (shouldAutoPlay()) {
            // Only these two states are acted on; any other state is left running as it is.
            when (videoView.state) {
                // 暂停中：继续播放
                4 -> videoView.resume()
                // 播放结束：切到下一个
                6 -> playNext()
            }
        } else {
            // Pausing keeps the loaded source, so a later resume continues from the same position.
            videoView.pause()
        }
    }

    private fun playItem(index: Int) {
        // Out-of-range indexes are ignored, and so is the clip already playing, so a repeated
        // selection does not restart it.
        if (index < 0 || index >= items.size || index == currentIndex) return
        val binding = getBinding() ?: return
        currentIndex = index
        adapter?.setSelectedPosition(index)

        // 滚动缩略图列表到选中位置
        val thumbRecyclerView = binding.root.findViewById<RecyclerView>(R.id.superLiveTrailerThumbs)
        // The safe cast leaves the strip unscrolled if its layout manager is not linear.
        val lm = thumbRecyclerView.layoutManager as? LinearLayoutManager
        // Puts the selected thumbnail 16dp from the start edge, converted with system display
        // metrics rather than the view's own context.
        lm?.scrollToPositionWithOffset(
            index,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
        )

        // 切换视频
        val videoView = binding.superLiveTrailerVideoView
        // The old source is stopped before the new one is set, so only one clip is loaded at a
        // time.
        videoView.stop()
        videoView.setDataProvider(dataProvider)
        videoView.setDataSource(
            MTimeVideoData(
                videoId = items[index].videoId,
                videoSource = items[index].videoSource
            )
        )
        videoView.start()
        // start() begins playback even when autoplay is not allowed, so syncPlayback runs right
        // after to pause it if needed.
        syncPlayback()
    }

    private fun playNext() {
        // Wraps around: with 3 items, currentIndex 2 gives next 0; with an empty list, -1 also
        // gives 0, which playItem then rejects.
        val next = if (currentIndex == items.size - 1) 0 else currentIndex + 1
        // With a single item next equals currentIndex (0), so the index is reset to -1, otherwise
        // playItem's guard would skip the replay.
        if (next == currentIndex) currentIndex = -1
        playItem(next)
    }

    private fun toggleVolume() {
        val binding = getBinding() ?: return
        val videoView = binding.superLiveTrailerVideoView
        if (soundOn) {
            videoView.setVolume(1f, 1f)
            binding.superLiveTrailerVideoVolume.setImageResource(R.drawable.ic_home_volume_on)
        } else {
            videoView.setVolume(0f, 0f)
            binding.superLiveTrailerVideoVolume.setImageResource(R.drawable.ic_home_volume_off)
        }
        // Flipped after applying, so the flag always describes the state the next tap will switch
        // to.
        soundOn = !soundOn
    }

    // endregion

    // region ItemBinder 生命周期

    override fun getLayoutRes(): Int {
        return R.layout.super_live_trailer_preview
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // Two binders count as the same when their trailer lists are equal, so a refresh with the
        // same list does not rebind.
        return other is SuperLiveTrailerPreviewBinder && other.items == items
    }

    override fun onBind(binding: SuperLiveTrailerPreviewBinding, position: Int) {
        super.onBind(binding, position)

        // 设置全行 span（瀑布流）
        val root = binding.root
        // Only in a staggered grid does the row span every column; other layout managers are left
        // alone.
        if (root.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val params = root.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        }

        // 点击事件
        binding.superLiveTrailerMore.click {
            val context = this.context
            context.startActivity(Intent(context, RcmdTrailerListActivity::class.java))
        }

        // Removing before adding keeps exactly one registration even when onBind and onAttached
        // both run for the same row.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
        // Refreshed here because the lifecycle may have moved on since construction.
        resumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        // 初始化视频播放器
        initVideoView(binding)

        // 设置触摸拦截
        setupTouchIntercept(binding)

        // 设置缩略图列表
        setupThumbList(binding)

        // 重置并播放第一个
        currentIndex = -1
        // currentIndex is reset just before this so the first clip always reloads on rebind, even
        // if index 0 was already current.
        playItem(0)

        // Posted so visibility is measured after layout, when the view has a real width and
        // height.
        binding.superLiveTrailerVideoView.post {
            checkVisibility()
            syncPlayback()
        }
    }

    override fun onAttached(binding: SuperLiveTrailerPreviewBinding, position: Int) {
        // attached becomes true before the posted check, so the first sync can start playback.
        attached = true
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
        resumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        val videoView = binding.superLiveTrailerVideoView
        videoView.post {
            checkVisibility()
            syncPlayback()
        }
    }

    /**
     * Detaching only pauses and keeps the current source. Full stop happens in onUnbind.
     */
    override fun onDetached(binding: SuperLiveTrailerPreviewBinding, position: Int) {
        attached = false
        // Clearing inView keeps shouldAutoPlay false until a fresh measurement after reattach.
        inView = false
        recyclerView.removeOnScrollListener(scrollListener)
        lifecycle.removeObserver(this)
        binding.superLiveTrailerVideoView.pause()
    }

    override fun onUnbind(binding: SuperLiveTrailerPreviewBinding?) {
        // Flags are cleared even with a null binding, but the player and listeners are released
        // only when the binding exists.
        attached = false
        inView = false
        if (binding != null) {
            binding.superLiveTrailerVideoView.stop()
            recyclerView.removeOnScrollListener(scrollListener)
            lifecycle.removeObserver(this)
        }
    }

    // endregion

    // region 初始化

    private fun initVideoView(binding: SuperLiveTrailerPreviewBinding) {
        // 静音按钮
        binding.superLiveTrailerVideoVolume.setImageResource(R.drawable.ic_home_volume_off)

        val videoView = binding.superLiveTrailerVideoView
        videoView.setOnPlayerEventListener(this)
        videoView.setOnErrorEventListener(this)

        // ReceiverGroup
        val simpleReceiverGroup = ReceiverGroupManager.getLessReceiverGroup(binding.root.context, this)
        // Kept so shouldAutoPlay can read the receiver group's error flag.
        groupValues = simpleReceiverGroup.groupValue
        videoView.setReceiverGroup(simpleReceiverGroup)

        // 反馈回调
        videoView.setOnReceiverEventListener { eventCode, _ ->
            when (eventCode) {
                // The feedback action from the error layer opens a post through the UGC provider,
                // if one is registered.
                DataInter.ReceiverEvent.EVENT_CODE_ERROR_FEED_BACK -> {
                    ServiceLocator.use(IUgcProvider::class.java) {
                        launchDetail(VariateExt.feedbackPostId, 2L)
                    }
                }
            }
        }

        // Every bind starts muted with soundOn true, matching the volume-off icon set above.
        videoView.setVolume(0f, 0f)
        soundOn = true
        // Clears any earlier source; playItem loads the real one afterwards.
        videoView.stop()
    }

    private fun setupThumbList(binding: SuperLiveTrailerPreviewBinding) {
        // Taps on the current thumbnail are dropped here as well as in playItem.
        adapter = SuperLiveTrailerThumbAdapter(items) { index ->
            if (index != currentIndex) {
                playItem(index)
            }
        }

        val rv = binding.root.findViewById<RecyclerView>(R.id.superLiveTrailerThumbs)
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
    }

    private fun setupTouchIntercept(binding: SuperLiveTrailerPreviewBinding) {
        val rv = binding.root.findViewById<RecyclerView>(R.id.superLiveTrailerThumbs)
        val tag = rv.getTag(R.id.superLiveTrailerThumbs)
        // The tag on the view marks that the touch listener is present, so rebinding the same view
        // does not stack more listeners.
        if (tag == true) return // 防止重复添加
        rv.setTag(R.id.superLiveTrailerThumbs, true)

        val touchSlop = ViewConfiguration.get(rv.context).scaledTouchSlop
        var downX = 0f
        var downY = 0f

        rv.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = e.rawX
                        downY = e.rawY
                        // On touch down every ancestor is told not to intercept, so the thumbnail
                        // strip gets the gesture first.
                        requestDisallowParents(rv, true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx: Float = abs(e.rawX - downX)
                        val dy: Float = abs(e.rawY - downY)
                        // A mainly horizontal drag past the touch slop keeps the gesture in the
                        // strip; a mainly vertical one hands it back so the outer list can scroll.
                        if (dx > touchSlop && dx > dy) {
                            requestDisallowParents(rv, true)
                        } else if (dy > touchSlop && dy > dx) {
                            requestDisallowParents(rv, false)
                        }
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE -> {
                        requestDisallowParents(rv, false)
                    }
                }
                // Never intercepts, so the strip's own scrolling and item clicks work as usual.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
    }

    /**
     * Walks up to the root, because an outer scrolling container may sit several levels above the
     * direct parent.
     */
    private fun requestDisallowParents(view: View, disallow: Boolean) {
        var parent = view.parent
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow)
            parent = parent.parent
        }
    }

    private fun checkVisibility() {
        val binding = getBinding() ?: return
        scrollListener.updateInView(binding.superLiveTrailerVideoView)
    }

    // endregion

    // region 播放器事件回调

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // 播放完成
            -99016 -> {
                // When a clip completes, the next one plays only if autoplay is allowed; otherwise
                // the player is paused in place and syncPlayback advances it later from its
                // completed state.
                if (shouldAutoPlay()) {
                    playNext()
                } else {
                    syncPlayback()
                }
            }

            -99015 -> {
                // Visibility is measured again before syncing for this event code.
                checkVisibility()
                syncPlayback()
            }
        }
    }

    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {
        // 不处理错误事件
    }

    // endregion

    // region SimpleTouchGestureListener

    override fun onSingleTapConfirmed(e: MotionEvent?) {
        val idx = currentIndex
        // Opens the current trailer by its videoId; taps before any clip is loaded are ignored.
        if (idx > -1) {
            videoProvider?.playVideo(items[idx].videoId)
        }
    }

    // endregion

    // region 点击

    override fun onClick(v: View) {
        when (v.id) {
            // Only the volume button is handled here; other views fall through to ItemBinder.
            R.id.superLiveTrailerVideoVolume -> toggleVolume()
            else -> super.onClick(v)
        }
    }

    // endregion

    // region Lifecycle 监听

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releaseVideoView() {
        // All flags go false so later callbacks cannot start the released player.
        resumed = false
        visible = false
        attached = false
        getBinding()?.superLiveTrailerVideoView?.stop()
        getBinding()?.superLiveTrailerVideoView?.stopPlayback()
        // The binder stops observing, so no further lifecycle events reach it after destroy.
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startPlay() {
        resumed = true
        // The view may have scrolled while paused, so inView is re-measured before deciding.
        checkVisibility()
        syncPlayback()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopPlay() {
        // The lifecycle is no longer resumed, so syncPlayback always pauses here.
        resumed = false
        syncPlayback()
    }

    // endregion
}
