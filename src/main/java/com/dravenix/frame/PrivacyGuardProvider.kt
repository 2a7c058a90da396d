/*
 * A content provider used only for its onCreate hook, which turns off JCollectionAuth collection
 * for the application context. Android creates providers before Application.onCreate, so this runs
 * early in process startup. Every data operation does nothing and returns null or zero.
 */
package com.dravenix.frame

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.database.Cursor
import cn.jiguang.api.utils.JCollectionAuth

class PrivacyGuardProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // If no context is attached, the call is skipped.
        context?.applicationContext?.let {
            JCollectionAuth.setAuth(it, false)
        }
        // Returning true reports that the provider loaded.
        return true
    }

    /**
     * Inserts, queries, updates and deletes store nothing.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri, projection: Array<out String>?,
        selection: String?, selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
