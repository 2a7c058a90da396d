package com.kotlin.android.ugc.detail.component

import android.content.Intent
import android.os.Looper
import android.widget.SeekBar
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.audio.floatview.component.aduiofloat.event.EventAudioPlayer
import com.kotlin.android.router.RouterManager
import com.kotlin.android.ugc.detail.component.ui.mediadetail.UgcMediaDetailActivity
import com.kotlin.android.ugc.detail.component.ui.widget.AudioView
import com.sun.net.httpserver.HttpServer
import event.AudioEventBus
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import router.ServiceLocator

/**
 * An audio card (type 6) opened through the ugc provider: the player plays the content's audioUrl
 * and reports its progress to the audio view; the play button pauses and resumes it.
 */
@RunWith(RobolectricTestRunner::class)
class UgcAudioPlayTest {

    private lateinit var server: HttpServer
    private lateinit var url: String
    private val events = mutableListOf<EventAudioPlayer>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        url = "http://127.0.0.1:${server.address.port}/tape.mp3"
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/community/content.api") {
                """{"code":0,"data":{"contentId":66,"type":6,"title":"Tape","audio":{"audioUrl":"$url"}}}"""
            } else {
                """{"code":0,"data":null}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        ARouter.openDebug()
        runCatching { ARouter.getInstance().destroy() }
        RouterManager.instance.init(RuntimeEnvironment.getApplication(), false)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun playButtonPausesAndResumesTheContentsAudio() {
        val app = RuntimeEnvironment.getApplication()
        AudioEventBus.liveData().observeForever { it?.let(events::add) }
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(66, 6L)
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup().get()
        val audioView = activity.findViewById<AudioView>(R.id.audioView)

        waitFor { progressReports().isNotEmpty() }
        val report = progressReports().last()
        assertEquals(url, report.audioInfo?.audioUrl)
        assertEquals(60_000L, report.totalDuration)
        assertEquals(60_000, audioView.findViewById<SeekBar>(R.id.audioSeekBar).max)

        audioView.binding!!.playIv.performClick()
        events.clear()
        waitFor(2_000) { false }
        assertFalse(audioView.isPlaying())
        assertEquals(emptyList<EventAudioPlayer>(), progressReports())

        audioView.binding!!.playIv.performClick()
        waitFor { progressReports().any { it.isPlaying } }
        assertTrue(progressReports().any { it.isPlaying })
    }

    private fun progressReports() = events.filter { it.action == "audio_action_seek_duration" }

    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
