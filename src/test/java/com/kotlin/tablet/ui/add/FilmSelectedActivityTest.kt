/*
 * Opens the selected-films screen through its router path under Robolectric and checks it against
 * the shared FilmCart. Each test empties the cart and puts in one movie before the screen starts.
 * It then polls the main looper until the single row appears, since the adapter diffs on a
 * background thread.
 */
package com.kotlin.tablet.ui.add

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.tablet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The selected-films route lists the cart; a row's delete button takes its movie out; confirming marks the cart as
 * confirmed and closes.
 */
@RunWith(RobolectricTestRunner::class)
class FilmSelectedActivityTest {

    @Test
    fun confirmingTheCartClosesTheScreen() {
        FilmCart.instance.clear()
        // Toggling a movie that is not in the freshly cleared cart adds it.
        FilmCart.instance.toggleMovie(Movie(movieId = 5, name = "雨夜"))
        // Reset so the assertion below shows that the confirm click is what set it.
        FilmCart.isSure = false

        // Completion resolves the route to the activity class, and its extras, including
        // key_film_list_id, go into the intent.
        val postcard = ARouter.getInstance().build("/tablet/FilmSelectedActivity").withLong("key_film_list_id", 3L)
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val activity = Robolectric.buildActivity(FilmSelectedActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mSearchRv)
        // the list adapter diffs the new rows on a background thread
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter?.itemCount != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(1, list.adapter?.itemCount)

        // The click's effects are asserted without idling, so confirming has to set isSure and
        // finish the screen within the click itself.
        activity.findViewById<android.view.View>(R.id.mConfirmBtn).performClick()
        assertTrue(FilmCart.isSure)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletingARowTakesItsMovieOutOfTheCart() {
        FilmCart.instance.clear()
        FilmCart.instance.toggleMovie(Movie(movieId = 5, name = "雨夜"))

        val postcard = ARouter.getInstance().build("/tablet/FilmSelectedActivity")
        LogisticsCenter.completion(postcard)
        val activity = Robolectric.buildActivity(FilmSelectedActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mSearchRv)
        // the row comes after the adapter's background diff
        val shown = System.currentTimeMillis() + 10_000
        while (list.adapter?.itemCount != 1 && System.currentTimeMillis() < shown) {
            Thread.sleep(20)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Measure and layout create the row view that holds the delete button.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<android.view.View>(R.id.mDelBtn).performClick()
        val end = System.currentTimeMillis() + 10_000
        // The emptied list also comes through the background diff, so the row count is polled
        // again.
        while (list.adapter?.itemCount != 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        // Both the cart and the shown list must be empty after the delete.
        assertTrue(FilmCart.instance.movies.isEmpty())
        assertEquals(0, list.adapter?.itemCount)
    }
}
