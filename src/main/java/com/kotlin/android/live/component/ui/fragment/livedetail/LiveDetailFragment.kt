/*
 * Shows the intro tab of a live detail screen: a horizontal list of live videos, the live title
 * and start time, a movie card with a ticket button, and a list of live news. initListener hides
 * every section and creates the two list adapters. initData reads the detail from the hosting
 * LiveDetailActivity, stores the movie id and live status, binds videos, info and movie, and then
 * asks the view model for news, which comes back through uiState. Taps on a video and play-next
 * events both go through selectVideo, which keeps selectedIndex and videoBinders in step with
 * videos. A status-change event clears the video state and rebinds it from the activity's current
 * detail.
 */
package com.kotlin.android.live.component.ui.fragment.livedetail

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.entity.live.LiveDetail
import com.kotlin.android.app.data.entity.live.LiveNewsList
import com.kotlin.android.app.router.liveevent.event.LiveDetailVideoPlayState
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.FragmentLiveDetailBinding
import com.kotlin.android.live.component.databinding.ItemLiveDetailVideoBinding
import com.kotlin.android.live.component.ui.adapter.LiveNewsBinder
import com.kotlin.android.live.component.ui.adapter.LiveVideoBinder
import com.kotlin.android.live.component.ui.detail.LiveDetailActivity
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.resolveColor
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import app.routing.getProvider
import app.image.ImageBindingAdapter.loadImage

/**
 * @Description: Tab(简介) 详情页
 */
class LiveDetailFragment : BaseVMFragment<LiveDetailFragmentViewModel, FragmentLiveDetailBinding>(),
    LiveVideoBinder.OnVideoClickListener {

    /**
     * May be null, in which case the movie card click does nothing.
     */
    private val ticketProvider: ITicketProvider? = getProvider(ITicketProvider::class.java)
    /**
     * Holds one binder per entry of videos, in the same order; setVideoSelected replaces entries
     * by index, so this list must match videos in length and order.
     */
    private val videoBinders = mutableListOf<MultiTypeBinder<ItemLiveDetailVideoBinding>>()

    /**
     * Stays 0 when the detail carries no movie.
     */
    private var movieId = 0L    //电影id
    /**
     * -1 means no video is selected; otherwise it is an index into videos and videoBinders.
     */
    private var selectedIndex = -1
    /**
     * Stays -1 until a detail is read; statuses 1 and 4 are the only ones that show the video
     * list, and 4 also selects the long start-time pattern.
     */
    private var liveStatus = -1L
    private var videos: List<LiveDetail.Video>? = null
    private var newsAdapter: MultiTypeAdapter? = null
    private var videoAdapter: MultiTypeAdapter? = null

    /**
     * Registers the news, play-next and status-change observers.
     */
    override fun initView() {
        observeNewsList()
        observeVideoPlayNext()
        observeLiveStatusChange()
    }

    /**
     * 购票
     */
    private fun initTicketClick() {
        // Throttled, so rapid repeated taps do not open several movie detail screens; it uses the
        // movieId saved in initData.
        binding?.movieLayoutCv?.setOnThrottleClickListener {
            //跳转电影详情
            ticketProvider?.startMovieDetailsActivity(movieId)
        }
    }

    private fun observeLiveStatusChange() {
        // The event payload is ignored; the handler rereads the current detail from the activity.
        LiveEventBus.get("live_detail_change_status", Any::class.java)
            .observe(this) {
                (activity as? LiveDetailActivity)?.getDetail()?.run {
                    //重置简介页所有数据
                    videos = null
                    // Both resets are needed because bindVideos appends to videoBinders; without
                    // clear() the list would keep the old binders and indices would no longer
                    // match videos.
                    selectedIndex = -1
                    videoBinders.clear()
                    this@LiveDetailFragment.liveStatus = liveStatus
                    // Any other status, or status 1 or 4 with no videos, hides the video section.
                    if (this@LiveDetailFragment.liveStatus == 1L || this@LiveDetailFragment.liveStatus == 4L) {
                        videos = this.video
                        if (!videos.isNullOrEmpty()) {
                            bindVideos()
                        } else {
                            setVideoSectionVisible(false)
                        }
                    } else {
                        setVideoSectionVisible(false)
                    }
                }
            }
    }

    /**
     * 实时新闻列表
     */
    private fun observeNewsList() {
        // Only a success payload is bound; other states are ignored here.
        viewModel?.uiState?.observe(this) { newsData ->
            newsData.success?.let { bindNews(it) }
        }
    }

    /**
     * 视频切换
     */
    private fun observeVideoPlayNext() {
        // The status is checked once, when this runs, so the play-next observer is registered only
        // if liveStatus is already 1 or 4 at that moment.
        if (liveStatus == 1L || liveStatus == 4L) {
            LiveEventBus.get("live_detail_video_play_next", LiveDetailVideoPlayState::class.java)
                .observe(this) { state ->
                    videos?.let { videos ->
                        val index = videos.indexOfFirst { it.videoId == state.videoId }
                        // indexOfFirst gives -1 when the announced video id is not in the list,
                        // and such events are dropped.
                        if (index > -1) {
                            selectVideo(index)
                        }
                    }
                }
        }
    }

    override fun createViewModel(): LiveDetailFragmentViewModel {
        // Uses the fragment-scoped viewModels delegate and reads its value at once.
        return viewModels<LiveDetailFragmentViewModel>().value
    }

    override fun releaseResources() {
    }

    /**
     * 直播视频、直播简介、电影信息、实况快讯
     * 已结束的直播开始时间格式：yyyy年MM月dd日 HH:mm，其余：MM月dd日 HH:mm
     */
    override fun initData() {
        (activity as? LiveDetailActivity)?.getDetail()?.run {
            // Keeps movieId at 0 when movie is null.
            movie?.let { this@LiveDetailFragment.movieId = it.movieId }   //保存电影id
            this@LiveDetailFragment.liveStatus = liveStatus
            //设置直播视频信息
            if (liveStatus == 1L || liveStatus == 4L) {
                this@LiveDetailFragment.videos = video
                // Cleared before bindVideos so its appended binders start at index 0.
                videoBinders.clear()
                bindVideos()
            }
            //直播信息
            bindDetailInfo(this)
            //绑定电影信息
            bindMovieInfo(this)
            //拉取最新消息
            viewModel?.getLiveNews(liveId)
        }
    }

    override fun initListener() {
        // Starts with every section hidden; the bind methods reveal only those that have data.
        setVideoSectionVisible(false)
        binding?.run {
            introTitleTv.visibility = View.GONE
            startTimeTv.visibility = View.GONE
            movieLayoutTitleTv.visibility = View.GONE
            movieLayoutCv.visibility = View.GONE
            movieRatingWantSeeLayout.visibility = View.GONE
            movieLengthTypeTv.visibility = View.GONE
            movieReleaseTv.visibility = View.GONE
            movieTicketTv.visibility = View.GONE
            newsTitleTv.visibility = View.GONE
            newsRv.visibility = View.GONE
            //渐变背景色
            applyGradient(shadowView)
            // Both views get the same top-to-bottom gradient built in applyGradient.
            applyGradient(newsTitleTv)
            //视频列表
            videoAdapter = videoRv.setupRecyclerView(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
            //最新消息列表
            newsAdapter = newsRv.setupRecyclerView(LinearLayoutManager(mContext))
        }

        //初始化购票
        initTicketClick()
    }

    /**
     * Updates the highlight locally first, then posts the video id so the player side can start
     * that video.
     */
    override fun onVideoClick(bean: LiveDetail.Video, index: Int) {
        selectVideo(index)
        //播放视频
        LiveEventBus.get("live_detail_video_click", LiveDetailVideoPlayState::class.java).post(
            LiveDetailVideoPlayState(
                videoId = bean.videoId
            )
        )
    }

    /**
     * 直播基本信息
     */
    private fun bindDetailInfo(liveDetail: LiveDetail) {
        binding?.run {
            //标题
            introTitleTv.text = liveDetail.title ?: ""
            // A null title becomes an empty string, which hides the view.
            introTitleTv.visibility = if (introTitleTv.text.isNotEmpty()) View.VISIBLE else View.GONE
            // startTime is treated as seconds and multiplied by 1000 for formatting; an ended live
            // (status 4) includes the year, others show only month, day and time.
            if (liveDetail.startTime > 0) {
                startTimeTv.text =
                    getString(R.string.live_component_live_detail_start_time, TimeExt.formatTime(liveDetail.startTime * 1000, if (liveStatus == 4L) DATE_PATTERN_LONG else DATE_PATTERN_SHORT))
            }
            // A zero or negative start time hides the row and leaves its text untouched.
            startTimeTv.visibility = if (liveDetail.startTime > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * 电影信息
     */
    private fun bindMovieInfo(liveDetail: LiveDetail) {
        // The whole movie card is shown only when movieIsShow is 1.
        val isShow = liveDetail.movieIsShow == 1L
        binding?.run {
            movieLayoutTitleTv.visibility = if (isShow) View.VISIBLE else View.GONE
            movieLayoutCv.visibility = if (isShow) View.VISIBLE else View.GONE
            if (isShow) {
                //根据购票状态设置按钮
                val ticketText = when (liveDetail.ticketStatus) {
                    // Status 1 and 2 get button text; every other status leaves it empty, which
                    // hides the button.
                    1L -> getString(R.string.live_component_live_detail_movie_ticket)    //在售
                    2L -> getString(R.string.live_component_live_detail_movie_presell)  //预售
                    else -> ""
                }
                // These flags stay false when movie is null, so every movie sub-row stays hidden
                // while the card itself is shown.
                var isRating = false
                var isWantSee = false
                var isMins = false
                var isRelease = false
                liveDetail.movie?.let { movie ->
                    movie.name?.let { moveName ->
                        movieNameTv.text = if (moveName.isEmpty()) movie.nameEn ?: "" else movie.name
                    }
                    // The image is loaded at the POSTER_WIDTH by POSTER_HEIGHT size.
                    movie.img?.let { img ->
                        loadImage(movieImgIv, img, POSTER_WIDTH, POSTER_HEIGHT)
                    }
                    // A rating of 0 or less hides the rating label and value.
                    isRating = movie.overallRating > 0.0f
                    if (isRating) {
                        movieRatingTv.text = movie.overallRating.toString()
                    }
                    isWantSee = movie.wantCount > 0
                    if (isWantSee) {
                        // The count is formatted through formatCount with false as its argument.
                        movieWantSeeCountTv.text = movie.wantCount.formatCount(false)
                    }

                    // Builds the length-and-genre line: with mins "120" and types [A, B, C, D] it
                    // becomes "—A/B/C/", then "—A/B/C" after dropping the slash, shown as
                    // "120—A/B/C"; with empty mins and types [A] it is just "A".
                    var typeText = ""
                    val runTimes = movie.mins ?: ""     //时长
                    val genres = movie.type       //电影类型
                    if (runTimes.isNotEmpty()) {
                        typeText += "—"
                    }
                    genres?.take(MAX_GENRE_COUNT)?.forEach { typeText += "$it/" }
                    if (typeText.endsWith("/")) {
                        typeText = typeText.dropLast(1)
                    }
                    // The row shows if either part has text.
                    isMins = runTimes.isNotEmpty() || typeText.isNotEmpty()
                    if (isMins) {
                        movieLengthTypeTv.text = "$runTimes$typeText"
                    }
                    val date = movie.releaseDate ?: ""
                    val area = movie.releaseArea ?: ""
                    // Date and area are joined with no separator and shown only when the joined
                    // text is non-empty.
                    isRelease = "$date$area".isNotEmpty()
                    if (isRelease) {
                        movieReleaseTv.text = getString(R.string.live_component_live_detail_movie_release, "$date$area")
                    }

                    // Presale (status 2) gets a top-to-bottom gradient and on-sale gets a
                    // bottom-left to top-right one, both with corner value 27.
                    if (ticketText.isNotEmpty()) {
                        movieTicketTv.text = ticketText
                        if (liveDetail.ticketStatus == 2L) {
                            ViewBackgroundBuilder.setGradientBackgroundColor(
                                movieTicketTv,
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                R.color.color_afd956.resolveColor(),
                                R.color.color_c0dc4d.resolveColor(),
                                27
                            )
                        } else {
                            ViewBackgroundBuilder.setGradientBackgroundColor(
                                movieTicketTv,
                                GradientDrawable.Orientation.BL_TR,
                                R.color.color_20a0da.resolveColor(),
                                R.color.color_1bafe0.resolveColor(),
                                27
                            )
                        }
                    }
                }


                // The rating/want-see row shows when either part has data.
                movieRatingWantSeeLayout.visibility = if (isRating || isWantSee) View.VISIBLE else View.GONE
                // The divider appears only when both rating and want-see count are shown.
                movieWantSeeSplitView.visibility = if (isRating && isWantSee) View.VISIBLE else View.GONE
                movieRatingTipTv.visibility = if (isRating) View.VISIBLE else View.GONE
                movieRatingTv.visibility = if (isRating) View.VISIBLE else View.GONE
                movieWantSeeCountTv.visibility = if (isWantSee) View.VISIBLE else View.GONE
                movieWantSeeCountTipTv.visibility = if (isWantSee) View.VISIBLE else View.GONE
                movieLengthTypeTv.visibility = if (isMins) View.VISIBLE else View.GONE
                movieReleaseTv.visibility = if (isRelease) View.VISIBLE else View.GONE
                // The button hides whenever the ticket status gave no text.
                movieTicketTv.visibility = if (ticketText.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 直播快讯
     */
    private fun bindNews(liveNewsList: LiveNewsList?) {
        liveNewsList?.news?.run {
            // addBinders appends, so each successful emission adds its items after those already
            // shown; an empty or null list leaves the section hidden.
            if (isNotEmpty()) {
                binding?.newsTitleTv?.visibility = View.VISIBLE
                binding?.newsRv?.visibility = View.VISIBLE
                //绑定数据
                val list = mutableListOf<LiveNewsBinder>()
                this.forEach {
                    list.add(LiveNewsBinder(it))
                }
                newsAdapter?.addBinders(list)
            }
        }
    }

    /**
     * 直播视频
     */
    private fun bindVideos() {
        // A null or empty list leaves the section in its current visibility.
        videos?.let { vs ->
            if (vs.isNotEmpty()) {
                setVideoSectionVisible(true)
                // The title is formatted with the number of videos.
                binding?.videoTitleTv?.text = getString(R.string.live_component_live_detail_video, vs.size)
                //绑定数据
                vs.forEach {
                    videoBinders.add(LiveVideoBinder(it).also { binder ->
                        binder.listener = this
                    })
                }
                // Hands the adapter the whole accumulated binder list.
                videoAdapter?.replaceBinders(videoBinders)
            }
        }
    }

    /**
     * Gives a view a top-to-bottom gradient between two light colors.
     */
    private fun applyGradient(view: View) {
        ViewBackgroundBuilder.setGradientBackgroundColor(
            view,
            GradientDrawable.Orientation.TOP_BOTTOM,
            R.color.color_f9f9fb.resolveColor(),
            R.color.color_ffffff.resolveColor()
        )
    }

    /**
     * Clears the old highlight before setting the new one, e.g. with selectedIndex 2 and a tap on
     * 5, item 2 is unselected, item 5 selected and selectedIndex becomes 5.
     */
    private fun selectVideo(index: Int) {
        if (selectedIndex > -1) {
            setVideoSelected(selectedIndex, false)
        }
        setVideoSelected(index, true)
        selectedIndex = index
        // Scrolls the list so the selected item comes into view.
        binding?.videoRv?.smoothScrollToPosition(index)
    }

    /**
     * Out-of-range indexes are ignored; otherwise the Video's isSelect flag is changed in place
     * and a fresh binder replaces the old one so that position redraws with the new state.
     */
    private fun setVideoSelected(index: Int, select: Boolean) {
        videos?.let { data ->
            if (index > -1 && index < data.size) {
                data[index].isSelect = select
                videoBinders[index] = LiveVideoBinder(data[index]).also { it.listener = this }
                videoAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Toggles the video title and list together.
     */
    private fun setVideoSectionVisible(visible: Boolean) {
        binding?.run {
            videoTitleTv.visibility = if (visible) View.VISIBLE else View.GONE
            videoRv.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_ID = 1L
        /**
         * Poster size passed to loadImage for the movie card image.
         */
        const val POSTER_WIDTH = 50
        const val POSTER_HEIGHT = 75
        const val MAX_GENRE_COUNT = 3
        /**
         * Used for lives that are not ended, e.g. "07月02日 20:00".
         */
        const val DATE_PATTERN_SHORT = "MM月dd日 HH:mm" //7月2日 20:00
        const val DATE_PATTERN_LONG = "yyyy年MM月dd日 HH:mm"
    }
}
