package com.kotlin.android.retrofit

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Request cancel tags: a tag cancelled is seen as cancelled.
 */
class CancelTagManagerTest {

    @Test
    fun aCancelledTagIsSeenAsCancelled() {
        CancelTagManager.cancel("detail")

        assertTrue(CancelTagManager.isCancelled("detail"))
        CancelTagManager.removeTag("detail")
    }
}
