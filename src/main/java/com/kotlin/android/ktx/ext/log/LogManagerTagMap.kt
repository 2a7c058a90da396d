package com.kotlin.android.ktx.ext.log

/**
 * Each call returns a new empty map, so nothing is shared between calls.
 */
internal val LogManagerTagMap: () -> HashMap<String, String> = { HashMap() }
