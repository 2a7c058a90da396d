/*
 * Outcome passed to share callbacks: success, failure or cancellation.
 */
package com.kotlin.android.share

enum class ShareState {
    SUCCESS, FAILURE, CANCEL
}
