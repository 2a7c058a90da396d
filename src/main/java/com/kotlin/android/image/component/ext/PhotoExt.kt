/*
 * Loads the device's MediaStore images grouped into albums, and builds upright thumbnails for
 * them, with the blocking work done off the main thread. The Activity, Fragment and DialogFragment
 * entry points ask for storage permission behind a guide dialog. They then run queryPhotoMap on
 * the IO dispatcher and hand the map back on the main thread. queryPhotoMap turns each cursor row
 * into a PhotoInfo, puts recently modified images into a leading recent bucket, files every image
 * under its album, then sets each album's count and cover. loadThumbnail does the same for
 * createThumbnail, whose bitmap is turned upright by rotateBitmap.
 */
package com.kotlin.android.image.component.ext

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.util.TypedValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.photo.PhotoSelectionConfig
import com.kotlin.android.image.component.photo.PhotoBucket
import android.net.Uri
import java.io.File
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import com.kotlin.android.ktx.ext.permission.requestPermissionList
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * description:照片相关扩展类
 */

fun DialogFragment.getAllPhotoMap(
        config: PhotoSelectionConfig? = null,
        completed: (map: LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>) -> Unit
) {
    (context as? FragmentActivity)?.getAllPhotoMap(config, completed)
}

/**
 * The host activity comes from context, so a detached fragment or a host that is not a
 * FragmentActivity does nothing, and completed is never called.
 */
fun Fragment.getAllPhotoMap(
        config: PhotoSelectionConfig? = null,
        completed: (map: LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>) -> Unit
) {
    (context as? FragmentActivity)?.getAllPhotoMap(config, completed)
}

/**
 * completed runs only after the guide dialog, the permission request and a recheck of the storage
 * permission all pass; on denial it is never called.
 */
fun FragmentActivity.getAllPhotoMap(
        config: PhotoSelectionConfig? = null,
        completed: (map: LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>) -> Unit
) {
    showPermissionGuideDialog(PermissionType.PHOTO) {
        requestPermissionList(
                *arrayOf(
                    PermissionChecker.storagePermission(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        ) {
            granted {
                // 已授权读写权限
                if (PermissionChecker.hasPermissions(this@getAllPhotoMap, PermissionChecker.storagePermission())){
                    // Each call gets its own MainScope, and it is cancelled right after completed
                    // runs, so the scope ends with this single load.
                    val main = MainScope()
                    main.launch(Dispatchers.Main) {
                        // The query and cursor walk block, so they run on IO; await resumes on
                        // Main, which makes completed run on the main thread.
                        val data = async(Dispatchers.IO) {
                            queryPhotoMap(config)
                        }.await()
                        completed.invoke(data)
                        main.cancel()
                    }
                }
            }
        }
    }
}

/**
 * Exceptions are caught, so the caller always gets a map, possibly partial. Insertion order is the
 * recent bucket first, then albums in the order their first image appears under config.orderBy.
 */
fun Context.queryPhotoMap(
    config: PhotoSelectionConfig? = null
): LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>> {
    // A null config falls back to PhotoSelectionConfig.getDefault().
    val config = config?:PhotoSelectionConfig.getDefault()
    var cursor: Cursor? = null
    // Any groupBy other than BUCKET_ID groups albums by display name, so two folders with the same
    // name share one bucket.
    val isGroupBucketId = config.groupBy == MediaStore.Images.Media.BUCKET_ID
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    calendar.add(Calendar.YEAR, -1)
    // DATE_MODIFIED is in seconds, so the cutoff is converted from milliseconds. For a 365-day
    // year, now = 1,700,000,000,000 ms gives endDate = 1,668,464,000.
    val endDate = calendar.time.time/1000
    // 先放入一个 最近项目,然后过滤的时候过滤一年以内的图片
    val recentBucketInfo = PhotoBucket(-1,"最近项目")
    val map = LinkedHashMap<PhotoBucket, ArrayList<PhotoInfo>>().apply {
        put(recentBucketInfo, ArrayList())
    }
    try {
        // 查询字段集合, 根据需求返回查询字段信息
        val projection = arrayListOf<String>().apply {
            add(MediaStore.Images.Media.BUCKET_ID)
            add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            add(MediaStore.Images.Media._ID)
            add(MediaStore.Images.Media.DATA)
            add(MediaStore.Images.Media.ORIENTATION)
            add(MediaStore.Images.Media.DISPLAY_NAME)
            add(MediaStore.Images.Media.WIDTH)
            add(MediaStore.Images.Media.HEIGHT)
            add(MediaStore.Images.Media.SIZE)
            add(MediaStore.Images.Media.DATE_ADDED)
            add(MediaStore.Images.Media.DATE_MODIFIED)

            // These columns exist only from API 29. The read at the matching check below must use
            // the same condition, or getColumnIndexOrThrow throws and the load stops early.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(MediaStore.Images.Media.DURATION)
                add(MediaStore.Images.Media.ORIGINAL_DOCUMENT_ID)
                add(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
                add(MediaStore.Images.Media.VOLUME_NAME)
            }
        }

        // The selection and its arguments come from config. orderBy sets the order of photos
        // inside every bucket, and therefore which photo becomes the cover.
        cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection.toTypedArray(),
            config.buildSizeClause(),
            config.buildSelectionArgs(),
            config.orderBy
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val bucketNameIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val pIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val pDataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val pOrientationIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
                val pTitleIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val pWidthIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val pHeightIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                val pSizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val pDateAddedIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val pDateModifiedIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                val bucketId = cursor.getLong(bucketIdIndex)
                val bucketName = cursor.getString(bucketNameIndex)
                val pId = cursor.getLong(pIdIndex)
                val pData = cursor.getString(pDataIndex)
                val pOrientation = cursor.getInt(pOrientationIndex)
                val pTitle = cursor.getString(pTitleIndex)
                val pWidth = cursor.getInt(pWidthIndex)
                val pHeight = cursor.getInt(pHeightIndex)
                val pSize = cursor.getLong(pSizeIndex)
                val pDateAdded = cursor.getLong(pDateAddedIndex)
                val pDateModified = cursor.getLong(pDateModifiedIndex)

                var pDuration = 0
                var pOriginalDocumentId: String? = null
                var pOwnerPackageName: String? = null
                var pVolumeName: String? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val pDurationIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DURATION)
                    val pOriginalDocumentIdIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIGINAL_DOCUMENT_ID)
                    val pOwnerPackageNameIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.OWNER_PACKAGE_NAME)
                    val pVolumeNameIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.VOLUME_NAME)

                    pDuration = cursor.getInt(pDurationIndex)
                    pOriginalDocumentId = cursor.getString(pOriginalDocumentIdIndex)
                    pOwnerPackageName = cursor.getString(pOwnerPackageNameIndex)
                    pVolumeName = cursor.getString(pVolumeNameIndex)
                }

                // Rows with no positive width or height are dropped completely, from the recent
                // bucket as well as from their album.
                if (pWidth <= 0 || pHeight <= 0) {
                    continue
                }

                // For 90 or 270 degrees the stored size is swapped into the local size. For
                // example, a stored 4000x3000 image becomes localWidth 3000 and localHeight 4000,
                // while imageWidth and imageHeight keep 4000x3000.
                val orientation = if (pOrientation == 90 || pOrientation == 270) {
                    Pair(pHeight, pWidth)
                } else {
                    Pair(pWidth, pHeight)
                }
                // The uri is a file uri built from the DATA path. The format is the text after the
                // last dot, so "a.jpg" gives "jpg"; with no dot, lastIndexOf returns -1 and the
                // whole name is kept.
                val uri = Uri.fromFile(File(pData))
                val format = uri?.lastPathSegment?.run {
                    substring(lastIndexOf(".") + 1)
                } ?: ""
                val photo = PhotoInfo(
                    id = pId,
                    name = pTitle,
                    bucketId = bucketId,
                    bucketName = bucketName,
                    uri = uri,
                    originalPath = pData,
                    path = pData,
                    orientation = pOrientation,
                    localWidth = orientation.first,
                    localHeight = orientation.second,
                    localSize = pSize,
                    dateAdded = pDateAdded,
                    dateModified = pDateModified,
                    duration = pDuration,
                    originalDocumentId = pOriginalDocumentId,
                    ownerPackageName = pOwnerPackageName,
                    volumeName = pVolumeName,
                    ext = pSize,
                    imageWidth = pWidth,
                    imageHeight = pHeight,
                    imageFormat = format
                )
                LogUtil.e(photo)
                LogUtil.d("endDate=$endDate")
                // 只取一年内已修改的图片放入最近项目
                if (pDateModified >= endDate){
                    map[recentBucketInfo]?.add(photo)
                }

                // A linear search over the keys on every row. A new key takes the id and name of
                // the first row seen for that album.
                val bucket = map.keys.find {
                    if (isGroupBucketId) {
                        it.id == bucketId
                    } else {
                        it.name == bucketName
                    }
                }
                if (bucket == null) {
                    map[PhotoBucket(bucketId, bucketName)] = arrayListOf(photo)
                } else {
                    map[bucket]?.add(photo)
                }
            }
        }
        // 补充 图集数量 和 封面 信息
        map.forEach { (bucket, photos) ->
            bucket.count = photos.size
            // The cover is the album's first photo in cursor order. An empty recent bucket gets
            // count 0 and a null cover.
            bucket.photoInfo = photos.firstOrNull()
        }
        map.forEach { (k, _) ->
            LogUtil.d("bID=${k.id} bName=${k.name} count=${k.count}")
        }
    } catch (e: Exception) {
        // Any failure stops the loop. Photos added so far stay in the map, but if the failure is
        // inside the loop, this function never fills in counts or covers.
        e.printStackTrace()
    } finally {
        // The cursor is closed on success and on failure alike.
        cursor?.close()
    }
    return map
}

/**
 * Returns null when the photo has no uri or when loading fails. Otherwise the bitmap is rotated by
 * the photo's stored orientation.
 */
fun Context.createThumbnail(data: PhotoInfo, outWidth: Int, outHeight: Int): Bitmap? {
    val uri = data.uri ?: return null
    var thumbnail: Bitmap? = null
    try {
        // From Q onward the thumbnail is loaded by its MediaStore content uri (a file uri has no
        // provider), while earlier versions look it up by MediaStore id.
        thumbnail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver.loadThumbnail(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, data.id), Size(outWidth, outHeight), null)
        } else {
            val options = BitmapFactory.Options()
            // Before Q, the MINI_KIND thumbnail is fetched by MediaStore id and then reduced to
            // fit the requested box.
            val mini = MediaStore.Images.Thumbnails.getThumbnail(
                contentResolver,
                data.id,
                MediaStore.Images.Thumbnails.MINI_KIND,
                options
            )
            // The scale only shrinks and keeps the aspect ratio. For example, a 512x384 thumbnail
            // with an 80x80 request gives min(1, 0.156, 0.208) = 0.15625, so the result is 80x60.
            // coerceAtLeast(1) stops either side from rounding down to zero.
            val scale = if (mini == null) 1f else minOf(1f, outWidth.toFloat() / mini.width, outHeight.toFloat() / mini.height)
            if (mini == null || scale >= 1f) mini else Bitmap.createScaledBitmap(
                mini,
                (mini.width * scale).toInt().coerceAtLeast(1),
                (mini.height * scale).toInt().coerceAtLeast(1),
                true
            )
        }
    } catch (e: Exception) {
        // On failure the photo is logged and thumbnail stays null, so null is returned.
        LogUtil.d(data)
        e.printStackTrace()
    }

    // 根据照片的方向旋转一下
    return thumbnail?.rotateBitmap(data.orientation)
}

/**
 * Both sizes default to 80dp, measured with the system display metrics; at density 3.0 that is 240
 * px. completed runs on the main thread and may receive null.
 */
fun Context.loadThumbnail(
    data: PhotoInfo,
    width: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt(),
    height: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt(),
    completed: (it: Bitmap?) -> Unit
) {
    // Uses the same pattern as getAllPhotoMap: a one-off MainScope, the decode on IO, the callback
    // on Main, then the scope is cancelled.
    val main = MainScope()
    main.launch(Dispatchers.Main) {
        val bm = async(Dispatchers.IO) {
            createThumbnail(data, width, height)
        }.await()
        completed.invoke(bm)
        main.cancel()
    }
}

/**
 * An angle of 0 returns the receiver unchanged. Any other angle returns a new rotated bitmap and
 * recycles the receiver, so callers must use only the returned bitmap.
 */
fun Bitmap.rotateBitmap(angle: Int): Bitmap {
    if (angle == 0){
        return this
    }
    val matrix = Matrix()
    matrix.postRotate(angle.toFloat())
    LogUtil.d("选择图片：angle = $angle")
    // Passing the rotation matrix swaps the output size for 90 or 270 degrees; for example, 80x60
    // becomes 60x80.
    val bitmap = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    this.recycle()
    return bitmap
}
