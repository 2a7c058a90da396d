/*
 * Singleton created lazily on first access to instance, holding no state.
 */
package com.kotlin.android.share

class ShareRepository private constructor() {

    companion object {
        val instance: ShareRepository by lazy {
            ShareRepository()
        }
    }
}
