package com.kotlin.android.retrofit

import java.util.concurrent.ConcurrentHashMap

object CancelTagManager {

    const val cancelTag = "CancelTag"

    private val cancelTags = ConcurrentHashMap<String, Boolean>()

    /**
     * Marks the tag as cancelled until removeTag is called for it.
     */
    fun cancel(tag: String) {
        cancelTags[tag] = true
    }

    fun isCancelled(tag: String): Boolean {
        return cancelTags.containsKey(tag) && cancelTags[tag] == true
    }

    fun removeTag(tag: String) {
        cancelTags.remove(tag)
    }
}
