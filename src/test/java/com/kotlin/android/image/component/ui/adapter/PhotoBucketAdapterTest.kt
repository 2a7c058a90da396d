/*
 * Places a PhotoBucketAdapter in a RecyclerView with a LinearLayoutManager inside a bare activity.
 * It gives the adapter three buckets, then replaces them with one. After each assignment it idles
 * the main looper and measures and lays out again, so the change reaches the attached children.
 * Reading the title of every child checks that no row from the longer list survives the shrink.
 */
package com.kotlin.android.image.component.ui.adapter

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.image.component.R
import com.kotlin.android.image.component.photo.PhotoBucket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The album's bucket list shows one row per bucket of the list it is given last.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoBucketAdapterTest {

    @Test
    fun aShorterBucketListShowsOnlyItsBuckets() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The click callback is empty, since clicks are not under test.
        val adapter = PhotoBucketAdapter {}
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.buckets = arrayListOf(
            PhotoBucket(id = 1, name = "Camera", count = 2),
            PhotoBucket(id = 2, name = "Screenshots", count = 5),
            PhotoBucket(id = 3, name = "Download", count = 1)
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Raw ints used as measure specs carry the UNSPECIFIED mode, so the layout call that
        // follows is what sets the list's bounds.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        adapter.buckets = arrayListOf(PhotoBucket(id = 1, name = "Camera", count = 2))
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        // Each row's title reads name then count in parentheses, so bucket Camera with 2 photos
        // shows as "Camera (2)".
        assertEquals(listOf("Camera (2)"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
    }
}
