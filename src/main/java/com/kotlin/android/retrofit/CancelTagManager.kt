package com.kotlin.android.retrofit

import java.util.concurrent.ConcurrentHashMap

object CancelTagManager {

    const val cancelTag = "CancelTag"

    private val cancelTags = ConcurrentHashMap<String, Boolean>()

    /**
     * Only tags already present can be marked, and nothing here adds one, so unknown tags never
     * cancel.
     */
    fun cancel(tag: String) {
        if (cancelTags.containsKey(tag)) {
            cancelTags[tag] = true
        }
    }

    fun isCancelled(tag: String): Boolean {
        return cancelTags.containsKey(tag) && cancelTags[tag] == true
    }

    fun removeTag(tag: String) {
        cancelTags.remove(tag)
    }
}
