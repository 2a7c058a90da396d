package com.kotlin.tablet.ui.success

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.tablet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tablet.TabletProvider

/**
 * After a film list is created, its route opens the success screen with the new list, whose
 * title and synopsis show; closing it finishes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class FilmListCreateSuccessActivityTest {

    @Test
    fun theCreatedListShowsAndCloseFinishes() {
        // The route the tablet provider opens (the tablet group's table), with the extra it passes.
        val postcard = ARouter.getInstance().build("/tablet/FilmListCreateSuccessActivity")
        LogisticsCenter.completion(postcard)
        assertEquals(FilmListCreateSuccessActivity::class.java, postcard.destination)
        val info = FilmListCreateResult.SimpleFilmListInfo(7L, "周末片单", "雨天看的电影", null)
        val started = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
            .putExtra(TabletProvider.KEY_FILM_LIST_INFO, info)

        val activity = Robolectric.buildActivity(FilmListCreateSuccessActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("周末片单", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("雨天看的电影", activity.findViewById<TextView>(R.id.synopsisTv).text.toString())

        activity.findViewById<TextView>(R.id.closeBtn).performClick()
        assertTrue(activity.isFinishing)
    }
}
