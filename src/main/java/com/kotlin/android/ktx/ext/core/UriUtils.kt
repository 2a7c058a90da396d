package com.kotlin.android.ktx.ext.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Uri 与文件路径的互转。FileProvider 的 authority 为 "<包名>.fileprovider"。
 */
object UriUtils {

    /**
     * file:// 取路径；content:// 查 MediaStore 的 DATA 列；取不到时为 null
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            // A Uri with no scheme is treated as a plain path.
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> try {
                // use closes the cursor. A missing DATA column, an empty result or any exception
                // during the query all give null.
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                    val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && it.moveToFirst()) it.getString(index) else null
                }
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    fun getRealPath(context: Context, uri: Uri): String? = getFilePath(context, uri)

    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    fun getUriForPath(context: Context, path: String): Uri = getUriForFile(context, File(path))
}
