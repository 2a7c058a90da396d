/*
 * Runs the BaseVideoView player inside a plain Activity with the base receiver group from
 * ReceiverGroupManager, whose covers are fetched by key. An MTimeDataProvider is given a callback
 * that fires when the view asks for a video's address. The test answers that request later with
 * setVideoPlayUrlList. Media registered in ShadowMediaPlayer before the address list is handed
 * over lets preparation, progress and scheduled errors run on Robolectric's looper clock. Each
 * test keeps the same order: receiver group, then provider and data source, then start, then the
 * addresses.
 */
package com.kotlin.android.player

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler
import com.kk.taurus.playerbase.receiver.BaseCover
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.player.bean.MTimeVideoData
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Playing a video by id: the video view asks the data provider for the play address, the
 * provider hands on the clearest one, and a failed look-up shows the error cover; a tap on the
 * play icon (which has room to be tapped) asks the video view to go on; the error cover offers a retry.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun theClearestAddressIsPlayedAndAFailedLookUpShowsTheError() {
        // setContentView attaches the video view to the activity's window, so its covers can be
        // found through it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val videoView = BaseVideoView(activity)
        activity.setContentView(videoView)
        val group = ReceiverGroupManager.getBaseReceiverGroup(activity)
        // The group is set on the view before any cover is fetched from it, so the covers belong
        // to this view.
        videoView.setReceiverGroup(group)

        val asked = ArrayList<MTimeVideoData>()
        // The callback records each MTimeVideoData it is asked about; the same object is read back
        // later, so its data field shows which address was handed on.
        val provider = MTimeDataProvider { asked.add(it) }
        videoView.setDataProvider(provider)
        videoView.setDataSource(MTimeVideoData(videoId = 5, videoSource = 1))
        videoView.start()
        // start() raises exactly one request, for video 5.
        assertEquals(listOf(5L), asked.map { it.videoId })

        // the clearest address holds a playable video (the platform player's shadow serves it)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/high.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The entries carry resolution types 1, 9 and 3, and the assertion below expects the type
        // 3 address rather than the type 9 or type 1 one.
        provider.setVideoPlayUrlList(
            VideoPlayList(
                listOf(
                    VideoPlayList.PlayUrl("http://127.0.0.1/low.mp4", resolutionType = 1),
                    VideoPlayList.PlayUrl("", resolutionType = 9),
                    VideoPlayList.PlayUrl("http://127.0.0.1/high.mp4", resolutionType = 3)
                )
            )
        )
        // Draining the looper lets the handoff and the player's preparation run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://127.0.0.1/high.mp4", asked[0].data)
        val error = group.getReceiver<BaseCover>(ReceiverGroupManager.KEY_ERROR_COVER)
        // After a successful look-up the error cover stays GONE.
        assertEquals(View.GONE, error.view.visibility)

        // the next video has no address: the error cover comes up
        provider.updateSourceData(6, 1)
        videoView.setDataSource(MTimeVideoData(videoId = 6, videoSource = 1))
        provider.setVideoPlayUrlList(VideoPlayList(emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, error.view.visibility)
        // The retry view's text is compared with the literal label the error cover shows.
        assertEquals("重试", error.view.findViewById<android.widget.TextView>(R.id.video_layout_player_retry_tv).text.toString())
    }

    @Test
    fun aTapOnThePlayIconAsksToResume() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val videoView = BaseVideoView(activity)
        activity.setContentView(videoView)
        val group = ReceiverGroupManager.getBaseReceiverGroup(activity)
        videoView.setReceiverGroup(group)
        val events = ArrayList<Int>()
        // Every receiver event code is recorded, so the assertion can require that the tap
        // produced only the resume request.
        videoView.setOnReceiverEventListener { code, _ -> events.add(code) }

        // the tap lands on the first view above the icon that takes clicks: the play/pause frame
        var target: View = group.getReceiver<BaseCover>(ReceiverGroupManager.KEY_CONTROLLER_COVER).view
            .findViewById(R.id.layout_controller_cover_play_pause_tb)
        // Climbs parent by parent until a view has a click listener; if none has, the climb
        // reaches a parent that is not a View and the cast throws.
        while (!target.hasOnClickListeners()) target = target.parent as View
        // the frame and the full-screen switch have room to be tapped in a 16:9 player
        videoView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(270, View.MeasureSpec.EXACTLY))
        // An exact 480 by 270 measure and layout gives a 16:9 player whatever the emulated screen
        // size, so the heights checked next come from this layout.
        videoView.layout(0, 0, 480, 270)
        assertTrue(target.height > 0)
        val switch = target.rootView.findViewById<View>(R.id.video_layout_player_screen_switch_iv)
        // The full-screen switch must have a height and end no lower than the player's 270 px.
        assertTrue(switch.height > 0 && switch.bottom <= videoView.height)
        target.performClick()
        // performClick delivers the event synchronously, so exactly one code, CODE_REQUEST_RESUME,
        // is already recorded.
        assertEquals(listOf(OnVideoViewEventHandler.CODE_REQUEST_RESUME), events)
    }

    @Test
    fun theSeekBarAndTimeMoveOnWhileTheVideoPlays() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val videoView = BaseVideoView(activity)
        activity.setContentView(videoView)
        val group = ReceiverGroupManager.getBaseReceiverGroup(activity)
        videoView.setReceiverGroup(group)
        // An empty callback: this test does not need to see the request.
        val provider = MTimeDataProvider { }
        videoView.setDataProvider(provider)
        videoView.setDataSource(MTimeVideoData(videoId = 5, videoSource = 1))
        videoView.start()
        // Registers a 60,000 ms media file at the address handed over on the next line.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/trailer.mp4"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        provider.setVideoPlayUrlList(VideoPlayList(listOf(VideoPlayList.PlayUrl("http://127.0.0.1/trailer.mp4", resolutionType = 1))))

        // three and a half seconds of playing, with no pause or other tap in between
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        // ShadowMediaPlayer ties the playing position to the looper clock, which idleFor has moved
        // 3500 ms.
        val controller = group.getReceiver<BaseCover>(ReceiverGroupManager.KEY_CONTROLLER_COVER).view
        val seekBar = controller.findViewById<SeekBar>(R.id.cover_player_controller_seek_bar)
        assertTrue(videoView.isPlaying)
        // The assertion treats progress as milliseconds: 3500 ms of play must show at least 3000.
        assertTrue("progress ${seekBar.progress}", seekBar.progress >= 3000)
        // 3500 ms appears as "00:03", so the time text drops the part of a second rather than
        // rounding up to "00:04".
        assertEquals("00:03", controller.findViewById<TextView>(R.id.cover_player_controller_text_view_curr_time).text.toString())
    }

    @Test
    fun aRetryAfterAnErrorGoesOnFromWhereTheVideoBrokeOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val videoView = BaseVideoView(activity)
        activity.setContentView(videoView)
        val group = ReceiverGroupManager.getBaseReceiverGroup(activity)
        videoView.setReceiverGroup(group)
        // An event handler is set here, unlike in the tap test, so the error cover's retry is
        // acted on by the view and not only reported.
        videoView.setEventHandler(OnVideoViewEventHandler())
        val provider = MTimeDataProvider { }
        videoView.setDataProvider(provider)
        // The same address list is handed over twice, once at start and again after the retry.
        val addresses = VideoPlayList(listOf(VideoPlayList.PlayUrl("http://127.0.0.1/feature.mp4", resolutionType = 1)))
        // the stream breaks off four and a half seconds in
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/feature.mp4"),
            ShadowMediaPlayer.MediaInfo(60_000, 0).apply { scheduleErrorAtOffset(4500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) })
        // The media info with its error at 4500 ms is registered before the data source is set and
        // playback starts.
        videoView.setDataSource(MTimeVideoData(videoId = 5, videoSource = 1))
        videoView.start()
        provider.setVideoPlayUrlList(addresses)
        // Five seconds of looper time pass the 4500 ms error, so the error cover is up by the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val error = group.getReceiver<BaseCover>(ReceiverGroupManager.KEY_ERROR_COVER)
        assertEquals(View.VISIBLE, error.view.visibility)

        error.view.findViewById<TextView>(R.id.video_layout_player_retry_tv).performClick()
        // The retry goes back to the provider for the address, so the list is handed over a second
        // time before draining the looper.
        provider.setVideoPlayUrlList(addresses)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(videoView.isPlaying)
        // A position of at least 4000 ms shows playback went on near the 4500 ms break rather than
        // from 0.
        assertTrue("went on at ${videoView.currentPosition}", videoView.currentPosition >= 4000)
    }
}
