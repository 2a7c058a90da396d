/*
 * Fills the media store with photoCount identical rows pointing at one small JPEG, and lets a test
 * pick photos from the album screen. install writes the file, stores the count and path in this
 * object's fields, registers Rows as the provider for the "media" authority and grants the photo
 * permissions. Rows.query reads those fields on each query, so install must run before the album
 * loads. pick waits for the album list to fill, lays it out, ticks positions 1 through count and
 * presses confirm.
 */
package com.kotlin.android.image.component

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Photos on the device for the album: [install] puts [count] rows of one small jpeg in the media
 * store (a local provider) and grants the photo permissions; [pick] ticks the first photos in the
 * showing album and confirms.
 */
object DevicePhotos {

    /**
     * Answers every query with the same rows, ignoring the uri, the selection and the sort.
     */
    class Rows : ContentProvider() {
        override fun onCreate() = true
        /**
         * Fills each row by the requested column names, so a projection is required. For example,
         * count 3 gives ids 1, 2 and 3, all with the same path, a 4×3 size, 1234 bytes and the
         * bucket "Camera".
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                (1..photoCount).forEach { id ->
                    addRow(projection!!.map {
                        when (it) {
                            Media._ID -> id.toLong()
                            Media.DATA -> photoPath
                            Media.WIDTH -> 4
                            Media.HEIGHT -> 3
                            Media.SIZE -> 1234L
                            Media.BUCKET_DISPLAY_NAME -> "Camera"
                            // Both dates are the current time in seconds. Any column not listed is
                            // null.
                            Media.DATE_ADDED, Media.DATE_MODIFIED -> System.currentTimeMillis() / 1000
                            else -> null
                        }
                    })
                }
            }
        /**
         * Nothing is written: inserts return null and deletes and updates report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Set by install and read by Rows.query on every query.
     */
    private var photoCount = 0
    private var photoPath = ""

    fun install(count: Int) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        // The 4×3 bitmap matches the WIDTH and HEIGHT columns the rows report.
        file.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        photoCount = count
        photoPath = file.path
        // "media" is the media store's authority, so media queries reach Rows.
        Robolectric.setupContentProvider(Rows::class.java, "media")
        // The photo permissions plus write access are granted, so the album does not ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            *PermissionChecker.photoPermissions(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun pick(activity: FragmentActivity, count: Int) {
        // The !! fails the pick at once if the activity is not showing the album.
        val album = activity.findPhotoAlbumFragment()!!
        val list = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // the photos are read off the main thread: wait for them up to a deadline, not a number of turns
        val end = System.currentTimeMillis() + 10_000
        // Waits until there are more than count items, because position 0 is not clicked. For
        // example, count 2 waits for 3 items and then ticks positions 1 and 2.
        while ((list.adapter?.itemCount ?: 0) <= count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle delivers any last updates before the layout.
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes unspecified specs. A 1080×1920 layout then creates the holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (1..count).forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.icon).performClick() }
        // Confirming ends the pick with the ticked photos.
        album.requireView().findViewById<View>(R.id.confirm).performClick()
    }
}
