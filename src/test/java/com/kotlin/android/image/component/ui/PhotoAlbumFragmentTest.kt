/*
 * Opens PhotoAlbumFragment as a dialog in a bare FragmentActivity and waits for its grid to fill.
 * The first test registers MediaStoreRows under the media store authority and grants the photo
 * permissions, so the album's query is answered by the two rows below. The second test calls
 * DevicePhotos.install(40) instead and waits for more than 40 items. Both tests poll with
 * idleUntil, because loading finishes off the main thread and posts back to the main looper. Only
 * then do they lay out, click and read views.
 */
package com.kotlin.android.image.component.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.DevicePhotos
import com.kotlin.android.image.component.R
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Picking a photo in the album: the device's images (the media store, here a local provider) are
 * listed after the camera tile, rows without a size are left out, and the picked one is handed to
 * the confirm callback as a PhotoInfo with its id, path, format and displayed size. A full album keeps its title bar
 * (the close button) above the grid, each photo fills its tile, and a picked one shows its mark.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoAlbumFragmentTest {

    /**
     * Answers every query with the same two rows whatever the uri or selection. Row 42 is a full
     * 400x300 image turned by 90 degrees; row 43 has zero size and dimensions, which the first
     * test expects the album to drop.
     */
    class MediaStoreRows : ContentProvider() {
        private val rows = listOf(
            mapOf(MediaStore.Images.Media._ID to 42L, MediaStore.Images.Media.DATA to "/sdcard/DCIM/a.jpg",
                MediaStore.Images.Media.ORIENTATION to 90, MediaStore.Images.Media.WIDTH to 400,
                MediaStore.Images.Media.HEIGHT to 300, MediaStore.Images.Media.SIZE to 1234L),
            mapOf(MediaStore.Images.Media._ID to 43L, MediaStore.Images.Media.DATA to "/sdcard/DCIM/b.png",
                MediaStore.Images.Media.ORIENTATION to 0, MediaStore.Images.Media.WIDTH to 0,
                MediaStore.Images.Media.HEIGHT to 0, MediaStore.Images.Media.SIZE to 0L)
        )

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // The cursor has exactly the requested columns, so the album sees only what it asked
            // for.
            val cursor = MatrixCursor(projection)
            // DATE_ADDED and DATE_MODIFIED are kept in seconds, hence the division of the
            // millisecond clock by 1000.
            val now = System.currentTimeMillis() / 1000
            rows.forEach { row ->
                cursor.addRow(projection!!.map { column ->
                    row[column] ?: when (column) {
                        MediaStore.Images.Media.BUCKET_ID -> 10L
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> "Camera"
                        MediaStore.Images.Media.DISPLAY_NAME -> "photo"
                        MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED -> now
                        MediaStore.Images.Media.DURATION -> 0
                        else -> null
                    }
                })
            }
            return cursor
        }
        /**
         * Writes are ignored and report nothing changed, since the album only reads.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Idles before checking, so a condition met after one pass returns at once; on timeout it
     * returns silently and the caller's assertions report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000 // a deadline, not a number of turns
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun thePickedPhotoIsHandedBackAsPhotoInfo() {
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
        // Granted before the fragment opens, so no permission request has to be answered during
        // the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            *PermissionChecker.photoPermissions(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val album = PhotoAlbumFragment(limitedCount = 1L)
        var picked: ArrayList<PhotoInfo>? = null
        album.onConfirmCallback = { picked = it }
        album.showNow(activity.supportFragmentManager, "album")

        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than one item means at least one photo has joined the camera tile at position 0;
        // exactly 2 then shows row 43 was left out.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        assertEquals(2, list.adapter!!.itemCount)

        list.measure(0, 0)
        // Without this layout the list has no view holders, and findViewHolderForAdapterPosition
        // would return null.
        list.layout(0, 0, 1080, 1920)
        // Position 1 is the first photo, row 42, since position 0 holds the camera tile.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.icon).performClick()
        album.requireView().findViewById<TextView>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val photo = picked!!.single()
        assertEquals(42L, photo.id)
        assertEquals("/sdcard/DCIM/a.jpg", photo.path)
        assertEquals("jpg", photo.imageFormat)
        // Row 42 is stored as 400 wide and 300 high with orientation 90, so the displayed size
        // swaps to 300 wide and 400 high.
        assertEquals(300, photo.localWidth)
        assertEquals(400, photo.localHeight)
        assertEquals(1234L, photo.localSize)
    }

    @Test
    fun aFullAlbumKeepsItsTitleBarAndMarksThePickedPhoto() {
        DevicePhotos.install(40)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val album = PhotoAlbumFragment(limitedCount = 9L)
        album.showNow(activity.supportFragmentManager, "album")
        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // 40 installed photos plus the camera tile give more than 40 items, and more than one
        // child means tiles have actually been laid out.
        idleUntil { (list.adapter?.itemCount ?: 0) > 40 && list.childCount > 1 }

        // A height of zero would mean the full grid had squeezed the title bar, with its close
        // button, out of view.
        assertTrue(album.requireView().findViewById<android.view.View>(R.id.titleBar).height > 0)
        val tile = list.findViewHolderForAdapterPosition(1)!!.itemView
        val photo = tile.findViewById<android.view.View>(R.id.icon)
        assertEquals(tile.width, photo.width)
        photo.performClick()
        // Looked up afresh on each call, because after the click position 1 may be rebound into a
        // different view holder.
        val mark = { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.action) }
        idleUntil { mark().height > 0 }
        assertTrue(mark().height > 0)
    }
}
