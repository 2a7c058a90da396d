/*
 * Checks the paging of the local video list by serving a fake media store. MediaProvider,
 * registered under the "media" authority, answers every query with the same 25 rows and keeps the
 * selection arguments it was given in its companion. Each test calls getAllVideoData with true and
 * then with false, waiting on uiStateLiveData between calls. It expects 20 rows and then the
 * remaining 5, starting again from the first page after a later call with true.
 */
package com.kotlin.android.publish.component.ui.selectedvideo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import com.kotlin.android.core.CoreApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The local video picker: 25 videos on the device come as a page of 20, then the last 5, and the
 * scan asks the media store for mp4 files of at most 5 minutes and 50M.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class SelectVideoViewModelTest {

    /**
     * Ignores the URI, selection and sort order, so every query sees the same 25 rows whatever
     * filter it asks for.
     */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            // Stored in the companion so the test can read what the view model asked for; each
            // query overwrites it, and it stays set across tests.
            args = selectionArgs?.toList()
            // Row values fill the projection's columns by position, not by name.
            return MatrixCursor(projection).apply {
                (1..25).forEach { addRow(arrayOf<Any>(it, "/v/$it.mp4", "video/mp4", 1000, 10, 64, 48)) }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            var args: List<String>? = null
        }
    }

    /**
     * Uses idle(), which runs only the tasks already due and does not move the looper clock
     * forward.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun localVideosArePagedByTwenty() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val viewModel = SelectVideoViewModel()
        viewModel.getAllVideoData(true)
        waitFor { viewModel.uiStateLiveData.value?.success != null }
        assertEquals(20, viewModel.uiStateLiveData.value!!.success!!.size)
        // The expected arguments are the 5-minute limit in milliseconds (5 × 60 × 1000 = 300000),
        // 50 × 1024 × 1024 = 52428800 bytes, and the mp4 mime type.
        assertEquals(listOf("300000", (50 * 1024 * 1024L).toString(), "video/mp4"), MediaProvider.args)

        viewModel.getAllVideoData(false)
        // Waits on a size of 5 and not on a non-null value, because the first page's result is
        // already present.
        waitFor { viewModel.uiStateLiveData.value?.success?.size == 5 }
        // The second page starts at the 21st row, right after the 20 already shown.
        assertEquals("/v/21.mp4", viewModel.uiStateLiveData.value!!.success!!.first().realPath)
    }

    @Test
    fun loadMoreAfterARefreshGoesOnFromTheFirstPage() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val viewModel = SelectVideoViewModel()
        viewModel.getAllVideoData(true)
        waitFor { viewModel.uiStateLiveData.value?.success != null }
        viewModel.getAllVideoData(false)
        waitFor { viewModel.uiStateLiveData.value?.success != null }
        assertEquals(5, viewModel.uiStateLiveData.value!!.success!!.size)

        // Calling with true again must start from the first page, even though paging had already
        // reached the end.
        viewModel.getAllVideoData(true)
        waitFor { viewModel.uiStateLiveData.value?.success != null }
        assertEquals(20, viewModel.uiStateLiveData.value!!.success!!.size)
        viewModel.getAllVideoData(false)
        waitFor { viewModel.uiStateLiveData.value?.success != null }
        val page = viewModel.uiStateLiveData.value!!.success!!
        assertEquals("the page after a refresh holds the last 5 videos", 5, page.size)
        assertEquals("/v/21.mp4", page.first().realPath)
    }
}
