package com.kotlin.android.app.data.ext

/**
 * Values the app shares between its modules while it runs.
 */
object VariateExt
