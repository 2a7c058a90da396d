/*
 * Builds a MediaStore video query from the config's limits, joining each active condition with
 * AND. It returns the matches newest first as LocalMedia, with isChecked left false.
 */
package com.kotlin.android.publish.component.widget.selector

import android.provider.MediaStore
import com.kotlin.android.core.CoreApp

/**
 * 按 [config] 的条件查本机的视频，新拍的在前
 */
fun selectMedia(config: PictureSelectionConfig): List<LocalMedia> {
    val selection = StringBuilder()
    val args = arrayListOf<String>()
    if (config.selectMaxDurationSecond > 0) {
        selection.append("${MediaStore.Video.Media.DURATION} <= ?")
        // Seconds are converted to milliseconds to match the DURATION column, e.g. 60 gives 60000.
        args.add((config.selectMaxDurationSecond * 1000L).toString())
    }
    if (config.selectMaxFileSize > 0) {
        // Each condition after the first gets an AND prefix, which keeps the clauses and args in
        // the same order.
        if (selection.isNotEmpty()) selection.append(" AND ")
        selection.append("${MediaStore.Video.Media.SIZE} <= ?")
        args.add(config.selectMaxFileSize.toString())
    }
    if (config.mp4) {
        if (selection.isNotEmpty()) selection.append(" AND ")
        selection.append("${MediaStore.Video.Media.MIME_TYPE} = ?")
        args.add("video/mp4")
    }
    val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT
    )
    val list = arrayListOf<LocalMedia>()
    // With no active limit, both selection and args are null, so every external video is returned;
    // a null cursor yields an empty list.
    CoreApp.instance.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        projection,
        selection.toString().ifEmpty { null },
        args.toTypedArray().takeIf { it.isNotEmpty() },
        "${MediaStore.Video.Media.DATE_ADDED} DESC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            // Column indexes follow the projection order, so reordering the projection needs the
            // same change here; null paths or types become empty strings.
            list.add(
                LocalMedia(
                    id = cursor.getLong(0),
                    realPath = cursor.getString(1) ?: "",
                    mimeType = cursor.getString(2) ?: "",
                    duration = cursor.getLong(3),
                    size = cursor.getLong(4),
                    width = cursor.getInt(5),
                    height = cursor.getInt(6)
                )
            )
        }
    }
    return list
}
