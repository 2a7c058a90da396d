/*
 * Runs the contribute page under Robolectric against a loopback HTTP server that answers the
 * current-activities call with JSON built from each test's activity and talent arrays. open
 * registers that handler, starts the server, points AppConfig's API base at it and re-creates the
 * Retrofit client, then resolves the route through ARouter and launches the resulting activity.
 * rows waits until the list has items and then lays it out, so tests can read views by position:
 * row 0 is the title row, and row 1 is the first activity, or the talent block when there are no
 * activities. The server is stopped after each test.
 */
package com.kotlin.tablet.ui.contribute

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.tablet.R
import com.kotlin.tablet.ui.history.ContributeHistoryActivity
import com.kotlin.tablet.ui.mycreate.MyCreateActivity
import com.kotlin.tablet.view.findContributeBottomDialog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The contribute page lists the running activities between its title row and the talent statistics (each
 * person's name and count); a row shows the activity's title, count and dates, the title row's history entry
 * opens the past activities, and contributing to an activity offers the two ways in a list dialog, and "from
 * my created lists" opens them for that activity.
 */
@RunWith(RobolectricTestRunner::class)
class ContributeActivityTest {

    /**
     * Port 0 lets the system pick a free port, which is read back later through
     * server.address.port; a backlog of 0 asks for the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    /**
     * Polls done for up to 10 seconds of wall time. Each round sleeps 20 ms so the server thread
     * and network callbacks can run, then advances the paused main looper by 100 ms so posted and
     * delayed UI work executes. On timeout it returns silently and leaves the next assertion to
     * fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * activitys and talents are spliced raw into the JSON body, so both must be valid JSON arrays.
     * Because this registers the context and starts the server, it can be called only once per
     * test.
     */
    private fun open(activitys: String, talents: String = "[]"): ContributeActivity {
        server.createContext("/filmlist/get_curr_activities.api") { exchange ->
            val body = """{"code":0,"data":{"activitys":$activitys,"talentStatistics":$talents}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length sent in the headers must equal the bytes written; use closes the body
            // stream, which ends the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base URL has to be set before init so that the rebuilt Retrofit client targets the
        // loopback server.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val postcard = ARouter.getInstance().build("/tablet/ContributeActivity")
        // completion fills in the postcard's destination class, which becomes the explicit
        // component of the launch intent.
        LogisticsCenter.completion(postcard)
        // setup drives the activity through create, start, resume and visible before returning it.
        return Robolectric.buildActivity(ContributeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination)).setup().get()
    }

    private fun rows(activity: ContributeActivity): RecyclerView {
        // Without a measure and layout pass the RecyclerView has no child views, so getChildAt
        // would return null even after the adapter has items.
        val list = activity.findViewById<RecyclerView>(R.id.mContributeRv)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun anActivityRowShowsItsTitleCountAndWholeTimeSpan() {
        // With one activity, the title row is at position 0 and this activity is at position 1.
        // Start and end are epoch milliseconds.
        val list = rows(open("""[{"activityId":8,"title":"夏日片单","deliveryManuscriptsPersonTime":12,""" +
            """"startTime":1600000000000,"endTime":1700000000000}]"""))
        val row = list.getChildAt(1)
        assertEquals("夏日片单", row.findViewById<TextView>(R.id.tagTv).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.mCountTv).visibility)
        val time = row.findViewById<TextView>(R.id.mSubjectTimeTv).text.toString()
        // The rendered text is the failure message. Both date prefixes must appear, which shows
        // the row prints the whole span and not just one end.
        assertTrue(time, time.contains("2020/09/1") && time.contains("2023/11/1"))
    }

    @Test
    fun theTalentRowsShowEachNameAndCount() {
        val list = rows(open("[]", """[{"userId":3,"userNickName":"影迷甲","serialNumber":1,"numFinalists":7}]"""))
        // The nested mShortListRv inside the talent block holds one child per talent.
        val talent = list.getChildAt(1).findViewById<RecyclerView>(R.id.mShortListRv).getChildAt(0)
        assertEquals("影迷甲", talent.findViewById<TextView>(R.id.nicknameTv).text.toString())
        // contains rather than equals, so any wording around the count still passes.
        assertTrue(talent.findViewById<TextView>(R.id.finalistsTv).text.contains("7"))
    }

    @Test
    fun theHistoryEntryOpensThePastActivities() {
        val list = rows(open("[]"))
        // Position 0 is the title row that holds the history entry.
        list.getChildAt(0).findViewById<View>(R.id.mHistorySubjectLay).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the also keeps the value from the
        // same read; a second read would return the next launch or null.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(ContributeHistoryActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun contributingOffersTheListDialog() {
        val activity = open("""[{"activityId":8,"title":"夏日片单","synopsis":"说明"}]""")
        val list = rows(activity)
        // The title row, the one activity and the talent block make three rows, even though the
        // talent array is empty.
        assertEquals(3, list.adapter?.itemCount)
        list.getChildAt(1).findViewById<View>(R.id.mContributeTv).performClick()
        // The bottom dialog appears asynchronously, so the test waits for it before asserting.
        waitFor { activity.findContributeBottomDialog() != null }
        assertNotNull(activity.findContributeBottomDialog())

        // requireView throws if the dialog's view has not been created yet. The test waits for the
        // two choices, then lays out mBottomRv so child 0 exists and can be clicked.
        val choices = activity.findContributeBottomDialog()!!.requireView().findViewById<RecyclerView>(R.id.mBottomRv)
        waitFor { choices.adapter?.itemCount == 2 }
        choices.measure(1080, 1920)
        choices.layout(0, 0, 1080, 1920)
        // Child 0 is the "from my created lists" choice.
        choices.getChildAt(0).performClick()
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(MyCreateActivity::class.java.name, next?.component?.className)
        // 8 is the activityId from the canned row; the default of 0 would mean the extra is
        // missing.
        assertEquals(8L, next?.getLongExtra("key_contribute_activity_id", 0L))
    }

    @Test
    fun aReloadOfThePageKeepsOneDividerUnderTheTalents() {
        // No activities, so position 1 is the talent block, and its nested list gets two rows.
        val activity = open("[]", """[{"userId":3,"userNickName":"影迷甲","serialNumber":1,"numFinalists":7},""" +
            """{"userId":4,"userNickName":"影迷乙","serialNumber":2,"numFinalists":5}]""")
        val list = rows(activity)
        val dividers = mutableListOf<Int>()
        // Each round reloads the page and records the nested list's decoration count. A reload
        // that added one more divider would produce [1, 2] instead of [1, 1].
        repeat(2) {
            // The last binder before the reload identifies the data already on screen.
            val shown = (list.adapter as MultiTypeAdapter).getCurrentBinders().last()
            activity.loadData()
            // The wait ends only when the last binder is a different object, meaning the reloaded
            // rows have been submitted, and no item animation is still running.
            waitFor { (list.adapter as MultiTypeAdapter).getCurrentBinders().lastOrNull().let { it != null && it !== shown } && !list.isAnimating }
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            // The view holder is fetched by adapter position, so the lookup reaches the talent
            // block even after rebinding.
            dividers += list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.mShortListRv).itemDecorationCount
        }
        assertEquals(listOf(1, 1), dividers)
    }
}
